/*
 * Stand-in for the application server's naming service and EJB container, which can't be had
 * here. Its context looks up the EJB references configured in jndi.properties; each home's
 * create() makes the bean, calls ejbCreate() and returns a remote object that calls the bean's
 * business methods in this JVM and, on remove(), ejbRemove().
 */
package appserver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;

import javax.ejb.SessionBean;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

public class ContainerContextFactory implements InitialContextFactory {

  public Context getInitialContext(Hashtable<?, ?> environment) {
    return (Context) proxy(Context.class, (context, method, args) -> {
      if (!method.getName().equals("lookup"))
        throw new OperationNotSupportedException(method.getName());
      Object reference = environment.get(String.valueOf(args[0]));
      if (reference == null)
        throw new NameNotFoundException(String.valueOf(args[0]));
      String[] classes = reference.toString().split(" ");
      return proxy(Class.forName(classes[0]), (home, create, none) -> {
        SessionBean bean = (SessionBean) Class.forName(classes[1]).getDeclaredConstructor().newInstance();
        // Unlike an EJB container, this never calls setSessionContext before ejbCreate.
        call(bean, bean.getClass().getMethod("ejbCreate"), null);
        return proxy(create.getReturnType(), (remote, business, values) -> {
          if (business.getName().equals("remove")) {
            bean.ejbRemove();
            return null;
          }
          // Bean exceptions reach the caller as thrown, whereas a container hands remote clients a
          // RemoteException for system exceptions.
          return call(bean, bean.getClass().getMethod(business.getName(), business.getParameterTypes()), values);
        });
      });
    });
  }

  static Object proxy(Class<?> type, InvocationHandler handler) {
    return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
  }

  /** Calls the bean, throwing what the bean threw. */
  static Object call(Object bean, Method method, Object[] args) throws Throwable {
    try {
      return method.invoke(bean, args);
    } catch (InvocationTargetException e) {
      throw e.getCause();
    }
  }
}
