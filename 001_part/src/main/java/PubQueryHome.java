/*
 * Remote home whose create() yields the bean's remote interface.
 */
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PubQueryHome extends EJBHome {
  PubQueryRemote create() throws RemoteException, CreateException;
}
