/*
 * Builds a type-mapping registry for the SOAP encoding style that binds each bean type, bean array
 * type and operation request/response struct of the supplier service to an XML type name in
 * `urn:Foo`. `getRegistry` starts from the standard registry. For each type it creates a
 * type-specific serializer, wraps it in `ReferenceableSerializerImpl` for SOAP 1.1, and registers
 * the wrapper as both serializer and deserializer through `registerSerializer`. The stub's
 * `_initialize` looks serializers up by the same class and QName pairs, so a name changed here
 * must also change there. Each call creates new serializer objects.
 */
package com.sun.cb;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ObjectArraySerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class Supplier_SerializerRegistry implements SerializerConstants {

	/**
	 * Class objects loaded lazily through `classForName` and cached across calls; the two array
	 * classes are loaded from JVM array descriptors.
	 */
	static Class confirmationBeanClass;
	static Class lineItemBeanClass;
	static Class priceListBeanClass;
	static Class addressBeanClass;
	static Class customerBeanClass;
	static Class priceItemBeanClass;
	static Class orderBeanClass;
	static Class getPriceListResponseStructClass;
	static Class lineItemBeanArrayClass;
	static Class placeOrderResponseStructClass;
	static Class getPriceListRequestStructClass;
	static Class placeOrderRequestStructClass;
	static Class priceItemBeanArrayClass;

    public TypeMappingRegistry getRegistry() {
		TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
		// Every registration below goes into the mapping for the SOAP encoding URI, the same style
		// the stub passes when it fetches serializers.
		TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");

		QName typeQName;
		CombinedSerializer ser;
		ReferenceableSerializerImpl intSer;

        typeQName = new QName("urn:Foo", "ConfirmationBean");
		// The seven bean types pass true as the first flag of both the serializer and its wrapper,
		// while the four operation structs pass false, so a new type should follow the pattern of
		// its kind.
		ser = new ConfirmationBean_SOAPSerializer(typeQName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
		intSer = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
		registerSerializer(mapping, confirmationBeanClass == null ? confirmationBeanClass = classForName("com.sun.cb.ConfirmationBean") : confirmationBeanClass, typeQName, intSer);

        typeQName = new QName("urn:Foo", "LineItemBean");
		ser = new LineItemBean_SOAPSerializer(typeQName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
		intSer = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
		registerSerializer(mapping, lineItemBeanClass == null ? lineItemBeanClass = classForName("com.sun.cb.LineItemBean") : lineItemBeanClass, typeQName, intSer);

        typeQName = new QName("urn:Foo", "PriceListBean");
		ser = new PriceListBean_SOAPSerializer(typeQName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
		intSer = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
		registerSerializer(mapping, priceListBeanClass == null ? priceListBeanClass = classForName("com.sun.cb.PriceListBean") : priceListBeanClass, typeQName, intSer);

        typeQName = new QName("urn:Foo", "AddressBean");
		ser = new AddressBean_SOAPSerializer(typeQName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
		intSer = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
		registerSerializer(mapping, addressBeanClass == null ? addressBeanClass = classForName("com.sun.cb.AddressBean") : addressBeanClass, typeQName, intSer);

        typeQName = new QName("urn:Foo", "CustomerBean");
		ser = new CustomerBean_SOAPSerializer(typeQName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
		intSer = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
		registerSerializer(mapping, customerBeanClass == null ? customerBeanClass = classForName("com.sun.cb.CustomerBean") : customerBeanClass, typeQName, intSer);

        typeQName = new QName("urn:Foo", "PriceItemBean");
		ser = new PriceItemBean_SOAPSerializer(typeQName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
		intSer = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
		registerSerializer(mapping, priceItemBeanClass == null ? priceItemBeanClass = classForName("com.sun.cb.PriceItemBean") : priceItemBeanClass, typeQName, intSer);

        typeQName = new QName("urn:Foo", "OrderBean");
		ser = new OrderBean_SOAPSerializer(typeQName, true, true, "http://schemas.xmlsoap.org/soap/encoding/");
		intSer = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
		registerSerializer(mapping, orderBeanClass == null ? orderBeanClass = classForName("com.sun.cb.OrderBean") : orderBeanClass, typeQName, intSer);

        typeQName = new QName("urn:Foo", "getPriceListResponse");
		// This QName matches the name the stub reads the reply element with, and the stub fetches
		// the serializer by this class and QName pair.
		ser = new SupplierIF_getPriceList_ResponseStruct_SOAPSerializer(typeQName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
		intSer = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
		registerSerializer(mapping, getPriceListResponseStructClass == null ? getPriceListResponseStructClass = classForName("com.sun.cb.SupplierIF_getPriceList_ResponseStruct") : getPriceListResponseStructClass, typeQName, intSer);

        typeQName = new QName("urn:Foo", "ArrayOfLineItemBean");
        // Array items are written as unqualified elements named `item`, typed by the
        // `LineItemBean` QName registered above.
        QName elemName = new QName("", "item");
        QName elemType = new QName("urn:Foo", "LineItemBean");
		// `lineItemBeanClass` was already loaded for the `LineItemBean` registration, so the
		// ternary returns the cached class; the element class passed must be the component type of
		// the array class registered below.
		ser = new ObjectArraySerializer(typeQName, true, true, "http://schemas.xmlsoap.org/soap/encoding/", elemName, elemType, lineItemBeanClass == null ? lineItemBeanClass = classForName("com.sun.cb.LineItemBean") : lineItemBeanClass, 1, null, SOAPVersion.SOAP_11);
		intSer = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
		// The array class is loaded by its JVM descriptor name, because `Class.forName` does not
		// accept the source form `LineItemBean[]`.
		registerSerializer(mapping, lineItemBeanArrayClass == null ? lineItemBeanArrayClass = classForName("[Lcom.sun.cb.LineItemBean;") : lineItemBeanArrayClass, typeQName, intSer);

        typeQName = new QName("urn:Foo", "placeOrderResponse");
		ser = new SupplierIF_placeOrder_ResponseStruct_SOAPSerializer(typeQName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
		intSer = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
		registerSerializer(mapping, placeOrderResponseStructClass == null ? placeOrderResponseStructClass = classForName("com.sun.cb.SupplierIF_placeOrder_ResponseStruct") : placeOrderResponseStructClass, typeQName, intSer);

        typeQName = new QName("urn:Foo", "getPriceList");
		ser = new SupplierIF_getPriceList_RequestStruct_SOAPSerializer(typeQName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
		intSer = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
		registerSerializer(mapping, getPriceListRequestStructClass == null ? getPriceListRequestStructClass = classForName("com.sun.cb.SupplierIF_getPriceList_RequestStruct") : getPriceListRequestStructClass, typeQName, intSer);

        typeQName = new QName("urn:Foo", "placeOrder");
		ser = new SupplierIF_placeOrder_RequestStruct_SOAPSerializer(typeQName, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
		intSer = new ReferenceableSerializerImpl(false, ser, SOAPVersion.SOAP_11);
		registerSerializer(mapping, placeOrderRequestStructClass == null ? placeOrderRequestStructClass = classForName("com.sun.cb.SupplierIF_placeOrder_RequestStruct") : placeOrderRequestStructClass, typeQName, intSer);

        typeQName = new QName("urn:Foo", "ArrayOfPriceItemBean");
        elemName = new QName("", "item");
        elemType = new QName("urn:Foo", "PriceItemBean");
		// Same layout as the `LineItemBean` array, reusing the `PriceItemBean` class cached by its
		// earlier registration.
		ser = new ObjectArraySerializer(typeQName, true, true, "http://schemas.xmlsoap.org/soap/encoding/", elemName, elemType, priceItemBeanClass == null ? priceItemBeanClass = classForName("com.sun.cb.PriceItemBean") : priceItemBeanClass, 1, null, SOAPVersion.SOAP_11);
		intSer = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
		registerSerializer(mapping, priceItemBeanArrayClass == null ? priceItemBeanArrayClass = classForName("[Lcom.sun.cb.PriceItemBean;") : priceItemBeanArrayClass, typeQName, intSer);

		// Mappings for other encoding styles are left as `createStandardTypeMappingRegistry` set
		// them up.
		return registry;
	}

	/**
	 * The cast in the call below throws `ClassCastException` if the object does not also implement
	 * `Deserializer`; every object passed in here is a `ReferenceableSerializerImpl`.
	 */
	private static void registerSerializer(TypeMapping mapping, Class type, QName qName, Serializer serializer) {
		// One object serves as both serializer and deserializer through singleton factories, so
		// every use shares that instance. The cast succeeds only for objects that implement both
		// Serializer and Deserializer.
		mapping.register(type, qName, new SingletonSerializerFactory(serializer), new SingletonDeserializerFactory((Deserializer)serializer));
	}

	/**
	 * Converts `ClassNotFoundException` into the unchecked `NoClassDefFoundError`, so
	 * `getRegistry` needs no checked exception handling for its lazy class loads.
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
