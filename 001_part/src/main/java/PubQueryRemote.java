/*
 * Remote view of the bean's publish and name-query methods.
 */
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface PubQueryRemote extends EJBObject {
  void executePublish() throws RemoteException;
  void executeQuery(String name) throws RemoteException;
}
