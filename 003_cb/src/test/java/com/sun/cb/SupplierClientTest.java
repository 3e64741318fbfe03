/*
 * Exercises the SupplierIF client against the in-process supplier service, started once on a free
 * port and stopped after all tests. Each test takes a fresh port aimed at that URL. The tests
 * check the price list's contents and an order's confirmation. They also check that a server fault
 * and an unreachable endpoint both arrive as RemoteException.
 */
package com.sun.cb;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.rmi.RemoteException;
import java.util.Date;

import javax.xml.rpc.Stub;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import supplier.SupplierService;

public class SupplierClientTest {

     static HttpServer server;
     static String url;

     @BeforeClass
     public static void startSupplier() throws Exception {
          // Port 0 lets the system choose a free port, read back from the server's address to
          // build the URL.
          server = SupplierService.start(0);
          url = "http://127.0.0.1:" + server.getAddress().getPort() + "/jaxrpc-coffee-supplier/jaxrpc";
     }

     @AfterClass
     public static void stopSupplier() {
          server.stop(0);
     }

     static SupplierIF port(String address) {
          SupplierIF port = new Supplier_Impl().getSupplierIFPort();
          ((Stub) port)._setProperty("javax.xml.rpc.service.endpoint.address", address);
          return port;
     }

     @Test
     public void getPriceListReturnsTheDataFilesItems() throws Exception {
          PriceListBean list = port(url).getPriceList();
          PriceItemBean[] items = list.getPriceItems();
          // These values come from the pricelist.txt resource the service reads: four lines, the
          // third being Mocha Java at 4.0.
          assertEquals(4, items.length);
          assertEquals("Mocha Java", items[2].getCoffeeName());
          assertEquals(4.0, items[2].getPricePerPound(), 0);
          // The service dates the list from now to 30 days ahead, so start precedes end.
          assertTrue(list.getStartDate().before(list.getEndDate()));
     }

     @Test
     public void placeOrderConfirmsTheOrder() throws Exception {
          LineItemBean first = new LineItemBean();
          first.setCoffeeName("Arabica");
          first.setPounds(2);
          first.setPrice(9);
          LineItemBean second = new LineItemBean();
          second.setCoffeeName("Sumatra");
          second.setPounds(1);
          second.setPrice(3.75);
          OrderBean order = new OrderBean();
          order.setId("42");
          order.setLineItems(new LineItemBean[] {first, second});
          // Set by hand to 9 + 3.75 = 12.75; the service never reads it.
          order.setTotal(12.75);
          ConfirmationBean confirmation = port(url).placeOrder(order);
          assertEquals("42", confirmation.getOrderId());
          // The service ships two days after the request, so the date lies after now.
          assertTrue(confirmation.getShippingDate().after(new Date()));
     }

     @Test
     public void faultsAndAServiceThatIsDownAreRemoteExceptions() throws Exception {
          try {
               // A null order makes the service throw, and it answers with a SOAP fault and HTTP
               // 500; the client is expected to raise RemoteException.
               port(url).placeOrder(null);
               fail("a null order was confirmed");
          } catch (RemoteException expected) {
          }
          try {
               // Port 1 on the local host is assumed to have no listener, so the connection fails.
               port("http://127.0.0.1:1/jaxrpc-coffee-supplier/jaxrpc").getPriceList();
               fail("a service that is down answered");
          } catch (RemoteException expected) {
          }
     }
}
