/*
 * Remote supplier operations; a server fault or an unreachable endpoint surfaces as
 * RemoteException.
 */
package com.sun.cb;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SupplierIF extends Remote {
     public PriceListBean getPriceList() throws RemoteException;
     public ConfirmationBean placeOrder(OrderBean order) throws RemoteException;
}
