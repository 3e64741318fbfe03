/*
 * Builds SupplierIF client ports. The constructor registers the one port name and the type
 * registry built by Supplier_SerializerRegistry. Each getSupplierIFPort call then makes a stub
 * with that port's handler chain and initializes it from the service's registry.
 */
package com.sun.cb;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

/**
 * The Supplier service. Its port is a SupplierIF_Stub initialized with the type registry of
 * Supplier_SerializerRegistry.
 */
public class Supplier_Impl extends BasicService {

     private static final QName serviceName = new QName("urn:Foo", "Supplier");
     private static final QName ns1_SupplierIFPort_QNAME = new QName("urn:Foo", "SupplierIFPort");

     public Supplier_Impl() {
          super(serviceName, new QName[] {ns1_SupplierIFPort_QNAME}, new Supplier_SerializerRegistry().getRegistry());
     }

     /**
      * Every call returns a new stub, so an endpoint set on one port does not change another.
      */
     public SupplierIF getSupplierIFPort() {
          SupplierIF_Stub stub = new SupplierIF_Stub(new HandlerChainImpl(getHandlerRegistry().getHandlerChain(ns1_SupplierIFPort_QNAME)));
          try {
               stub._initialize(internalTypeRegistry);
          } catch (JAXRPCException e) {
               // JAXRPCException passes through unchanged; any other failure from _initialize is
               // wrapped with its cause, so callers only ever see JAXRPCException.
               throw e;
          } catch (Exception e) {
               throw new JAXRPCException(e.getMessage(), e);
          }
          return stub;
     }
}
