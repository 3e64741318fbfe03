/*
 * Looks up a remote EJB home through JNDI, creates a bean, has it publish and then query by an
 * organization name from a resource bundle, and removes it. Any failure is printed rather than
 * rethrown.
 */
import java.util.ResourceBundle;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class MyAppClient {

  public static void main(String[] args) {
    (new MyAppClient()).doTest();
    // Exits with status 0 even after a failure, because doTest catches every exception.
    System.exit(0);
  }

  public void doTest() {
    // Loaded outside the try, so a missing bundle escapes doTest uncaught.
    ResourceBundle b = ResourceBundle.getBundle("PubQueryBeanExample");
    try {
      Context ctx = new InitialContext();

      System.out.println("Looking up EJB reference");

      Object objref = ctx.lookup("java:comp/env/ejb/remote/PubQuery");

      System.out.println("Looked up home");

      // A remote reference looked up over RMI-IIOP must be narrowed rather than plainly cast.
      PubQueryHome home =
        (PubQueryHome)PortableRemoteObject.narrow(objref, PubQueryHome.class);

      System.out.println("Narrowed home");

      PubQueryRemote pub = home.create();

      System.out.println("Got the EJB");
      System.out.println("See server log for bean output");
      
      pub.executePublish();
      pub.executeQuery(b.getString("org.name"));

      // Skipped if an earlier call throws.
      pub.remove();

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
