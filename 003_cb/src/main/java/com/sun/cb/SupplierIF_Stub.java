/*
 * Client-side JAX-RPC stub that turns two remote supplier operations into SOAP RPC/encoded
 * exchanges. Each public operation gets a sender state from `_start` and tags the request with an
 * operation code. It then wraps an argument struct in a body block with its serializer, sends it
 * to the endpoint address property, and unwraps the result from the response struct. While the
 * reply is read, the base class calls `_readFirstBodyElement`, which uses the code stored on the
 * request to pick the matching deserializer and store the decoded struct as the response body. The
 * serializer fields are assigned only in `_initialize`, so that must run before either operation
 * is called.
 */
package com.sun.cb;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

public class SupplierIF_Stub extends StubBase implements com.sun.cb.SupplierIF {

     public SupplierIF_Stub(HandlerChain handlerChain) {
          super(handlerChain);
		  // The address is kept as a property, not a field, and each operation reads it back at
		  // send time, so a later `_setProperty` with the same key redirects calls made after it.
		  _setProperty("javax.xml.rpc.service.endpoint.address", "http://supplier-host.example:8080/jaxrpc-coffee-supplier/jaxrpc");
     }

     private static final QName _portName = new QName("urn:Foo", "SupplierIFPort");

     /**
      * The code set on the request here is read back in `_readFirstBodyElement` to choose how the
      * reply is decoded, so it must stay different from `placeOrder_OPCODE` (1).
      */
     private static final int getPriceList_OPCODE = 0;

     private static final QName ns1_getPriceList_getPriceList_QNAME = new QName("urn:Foo", "getPriceList");

     private static final QName ns1_getPriceList_TYPE_QNAME =
    	 new QName("urn:Foo", "getPriceList");

     /**
      * Assigned in `_initialize` from the registry and null until then; it writes the outgoing
      * `getPriceList` body.
      */
     private CombinedSerializer ns1_mySupplierIF_getPriceList_RequestStruct_SOAPSerializer;

     private static final QName ns1_getPriceList_getPriceListResponse_QNAME = new QName("urn:Foo", "getPriceListResponse");

     private static final QName ns1_getPriceListResponse_TYPE_QNAME =
    	 new QName("urn:Foo", "getPriceListResponse");

     /**
      * Used by `_deserialize_getPriceList` to read the reply; also null until `_initialize` runs.
      */
     private CombinedSerializer ns1_mySupplierIF_getPriceList_ResponseStruct_SOAPSerializer;

     public com.sun.cb.PriceListBean getPriceList() throws java.rmi.RemoteException {
          try {
               // The state object from `_start` carries both the outgoing request and, once
               // `_send` returns, the response that is read below.
               StreamingSenderState _state = _start(_handlerChain);

               InternalSOAPMessage _request = _state.getRequest();
               _request.setOperationCode(getPriceList_OPCODE);

              // `getPriceList` takes no parameters, so the struct goes out empty; it still
              // supplies the body element named `getPriceList` that identifies the call.
              com.sun.cb.SupplierIF_getPriceList_RequestStruct _myRequest = new com.sun.cb.SupplierIF_getPriceList_RequestStruct();

		      SOAPBlockInfo _bodyBlock;
		      _bodyBlock = new SOAPBlockInfo(ns1_getPriceList_getPriceList_QNAME);
		      _bodyBlock.setValue(_myRequest);
		      _bodyBlock.setSerializer(ns1_mySupplierIF_getPriceList_RequestStruct_SOAPSerializer);
		      _request.setBody(_bodyBlock);


			  // Both operations send an empty SOAP action value.
			  _state.getMessageContext().setProperty("http.soap.action", "");


			  // The endpoint address is read at this moment. When `_send` returns, the body placed
			  // by `_readFirstBodyElement` is what the next lines take from the response.
			  _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);

               
					  Object _responseObj = _state.getResponse().getBody().getValue();
					  SupplierIF_getPriceList_ResponseStruct myResult_RESPONSE;
					  // The deserializer can hand back a `SOAPDeserializationState` instead of the
					  // struct itself, so both forms are reduced to the response struct before its
					  // result is read.
					  if (_responseObj instanceof SOAPDeserializationState)
						  myResult_RESPONSE = (SupplierIF_getPriceList_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
					  else
						  myResult_RESPONSE = (SupplierIF_getPriceList_ResponseStruct)_responseObj;
					 com.sun.cb.PriceListBean myResult = myResult_RESPONSE.getResult();

              return myResult;
          }
          catch (RemoteException e) {
              // Rethrown unchanged here so that the generic `Exception` handler below does not
              // wrap it a second time.
              throw e;
          }
          catch (JAXRPCException  e) {
              // `JAXRPCException` is unchecked; catching it before the generic handler turns it
              // into the declared `RemoteException` instead of letting it pass through as a
              // runtime exception.
              throw new RemoteException(e.getMessage(), e);
          }
          catch (Exception  e) {
			  // Other unchecked exceptions, including a `ClassCastException` from the response
			  // casts above, propagate as they are; checked ones are wrapped to fit the `throws`
			  // clause.
			  if ( e instanceof RuntimeException)
				throw (RuntimeException)e;
			  else
                  throw new RemoteException(e.getMessage(), e);
          }
     }

     private static final int placeOrder_OPCODE = 1;

     private static final QName ns1_placeOrder_placeOrder_QNAME = new QName("urn:Foo", "placeOrder");

     private static final QName ns1_placeOrder_TYPE_QNAME =
    	 new QName("urn:Foo", "placeOrder");

     private CombinedSerializer ns1_mySupplierIF_placeOrder_RequestStruct_SOAPSerializer;

     private static final QName ns1_placeOrder_placeOrderResponse_QNAME = new QName("urn:Foo", "placeOrderResponse");

     private static final QName ns1_placeOrderResponse_TYPE_QNAME =
    	 new QName("urn:Foo", "placeOrderResponse");

     private CombinedSerializer ns1_mySupplierIF_placeOrder_ResponseStruct_SOAPSerializer;

     /**
      * Follows the same send-and-unwrap sequence as `getPriceList`, with its own operation code,
      * QNames and serializers; `order` is passed on without a null check.
      */
     public com.sun.cb.ConfirmationBean placeOrder(com.sun.cb.OrderBean order) throws java.rmi.RemoteException {
          try {
               StreamingSenderState _state = _start(_handlerChain);

               InternalSOAPMessage _request = _state.getRequest();
               _request.setOperationCode(placeOrder_OPCODE);

              com.sun.cb.SupplierIF_placeOrder_RequestStruct _myRequest = new com.sun.cb.SupplierIF_placeOrder_RequestStruct();
              // The order is the only value the request struct is given before it is serialized as
              // the call body.
              _myRequest.setOrderBean_1(order);

		      SOAPBlockInfo _bodyBlock;
		      _bodyBlock = new SOAPBlockInfo(ns1_placeOrder_placeOrder_QNAME);
		      _bodyBlock.setValue(_myRequest);
		      _bodyBlock.setSerializer(ns1_mySupplierIF_placeOrder_RequestStruct_SOAPSerializer);
		      _request.setBody(_bodyBlock);


			  _state.getMessageContext().setProperty("http.soap.action", "");


			  _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);

               
					  Object _responseObj = _state.getResponse().getBody().getValue();
					  SupplierIF_placeOrder_ResponseStruct myResult_RESPONSE;
					  if (_responseObj instanceof SOAPDeserializationState)
						  myResult_RESPONSE = (SupplierIF_placeOrder_ResponseStruct)((SOAPDeserializationState)_responseObj).getInstance();
					  else
						  myResult_RESPONSE = (SupplierIF_placeOrder_ResponseStruct)_responseObj;
					 com.sun.cb.ConfirmationBean myResult = myResult_RESPONSE.getResult();

              return myResult;
          }
          catch (RemoteException e) {
              throw e;
          }
          catch (JAXRPCException  e) {
              throw new RemoteException(e.getMessage(), e);
          }
          catch (Exception  e) {
			  if ( e instanceof RuntimeException)
				throw (RuntimeException)e;
			  else
                  throw new RemoteException(e.getMessage(), e);
          }
     }

     public String _getDefaultEnvelopeEncodingStyle() {
          return "http://schemas.xmlsoap.org/soap/encoding/";
     }

     public String _getImplicitEnvelopeEncodingStyle() {
          return "";
     }

     public String _getEncodingStyle() {
          return "http://schemas.xmlsoap.org/soap/encoding/";
     }

     /**
      * The encoding style is fixed at SOAP encoding, the same style the serializers were looked up
      * with in `_initialize`, so any attempt to change it is refused.
      */
     public void _setEncodingStyle(String encodingStyle) {
          throw new UnsupportedOperationException("cannot set encoding style");
     }

     /**
      * Prefix and namespace pairs declared on the envelope; `ns0` maps to the namespace that every
      * QName in this stub uses.
      */
     private static final String[] myNamespace_declarations = new String[] {"ns0", "urn:Foo"};

     protected String[] _getNamespaceDeclarations() {
          return myNamespace_declarations;
     }

     /**
      * Empty, so the stub declares that it understands no SOAP header blocks.
      */
     private static final QName[] understoodHeaderNames = new QName[] {};

     public QName[] _getUnderstoodHeaders() {
          return understoodHeaderNames;
     }

     /**
      * Class objects cached on first use in `_initialize` through `classForName`; they stay set
      * for every later stub.
      */
     static Class placeOrderRequestStructClass;
     static Class getPriceListRequestStructClass;
     static Class getPriceListResponseStructClass;
     static Class placeOrderResponseStructClass;

     public void _initialize(InternalTypeMappingRegistry registry)
	throws Exception {

          // After the base class initializes, each of the four struct serializers is fetched for
          // the SOAP encoding style, keyed by both the Java class and the XML type QName that the
          // registry used when registering it.
          super._initialize(registry);

          // Each ternary loads the class once and stores it in the static field; a missing class
          // surfaces as `NoClassDefFoundError` from `classForName`.
          ns1_mySupplierIF_placeOrder_RequestStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer( "http://schemas.xmlsoap.org/soap/encoding/",
			  placeOrderRequestStructClass == null ? placeOrderRequestStructClass = classForName("com.sun.cb.SupplierIF_placeOrder_RequestStruct") : placeOrderRequestStructClass,
			  ns1_placeOrder_TYPE_QNAME);
          ns1_mySupplierIF_getPriceList_RequestStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer( "http://schemas.xmlsoap.org/soap/encoding/",
			  getPriceListRequestStructClass == null ? getPriceListRequestStructClass = classForName("com.sun.cb.SupplierIF_getPriceList_RequestStruct") : getPriceListRequestStructClass,
			  ns1_getPriceList_TYPE_QNAME);
          ns1_mySupplierIF_getPriceList_ResponseStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer( "http://schemas.xmlsoap.org/soap/encoding/",
			  getPriceListResponseStructClass == null ? getPriceListResponseStructClass = classForName("com.sun.cb.SupplierIF_getPriceList_ResponseStruct") : getPriceListResponseStructClass,
			  ns1_getPriceListResponse_TYPE_QNAME);
          ns1_mySupplierIF_placeOrder_ResponseStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer( "http://schemas.xmlsoap.org/soap/encoding/",
			  placeOrderResponseStructClass == null ? placeOrderResponseStructClass = classForName("com.sun.cb.SupplierIF_placeOrder_ResponseStruct") : placeOrderResponseStructClass,
			  ns1_placeOrderResponse_TYPE_QNAME);
     }

     /**
      * @see com.sun.xml.rpc.client.StubBase#_readFirstBodyElement(XMLReader, SOAPDeserializationContext, StreamingSenderState)
      */
     protected void _readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
         // The reply is matched to its operation by the code set on the outgoing request, not by
         // the name of the element read; any code other than 0 or 1 raises `SenderException`.
         int OPCODE = state.getRequest().getOperationCode();
         switch (OPCODE) {
             case getPriceList_OPCODE:
                  _deserialize_getPriceList(bodyReader, context, state);
                  break;
             case placeOrder_OPCODE:
                  _deserialize_placeOrder(bodyReader, context, state);
                  break;
             default:
                 throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(OPCODE));
         }
     }

     private void _deserialize_getPriceList(XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
         Object value;
         SOAPBlockInfo blockInfo;
         // Reads the element named `getPriceListResponse` with the response struct serializer; the
         // value may be a `SOAPDeserializationState`, which `getPriceList` unwraps.
         value = ns1_mySupplierIF_getPriceList_ResponseStruct_SOAPSerializer.deserialize(ns1_getPriceList_getPriceListResponse_QNAME, bodyReader, context);

		 blockInfo = new SOAPBlockInfo(ns1_getPriceList_getPriceListResponse_QNAME);
		 blockInfo.setValue(value);

		 // Storing the decoded value as the response body is what lets `getPriceList` read it back
		 // after `_send` returns.
		 state.getResponse().setBody(blockInfo);
     }

     private void _deserialize_placeOrder(XMLReader bodyReader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception {
         Object value;
         SOAPBlockInfo blockInfo;
         // Same as for `getPriceList`, but reads `placeOrderResponse` with the `placeOrder`
         // response serializer.
         value = ns1_mySupplierIF_placeOrder_ResponseStruct_SOAPSerializer.deserialize(ns1_placeOrder_placeOrderResponse_QNAME, bodyReader, context);

		 blockInfo = new SOAPBlockInfo(ns1_placeOrder_placeOrderResponse_QNAME);
		 blockInfo.setValue(value);

		 state.getResponse().setBody(blockInfo);
     }

    /**
     * Turns the checked `ClassNotFoundException` into `NoClassDefFoundError`, so the lazy loads
     * can sit inside expressions without a try block and the failure escapes `_initialize`
     * unchecked.
     */
    static Class classForName(String s) {
         try {
              return Class.forName(s);
         }
         catch (ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
         }
    }
}
