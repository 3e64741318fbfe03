/*
 * Single serializer class behind every Supplier bean and wrapper serializer; the subclasses supply
 * only their target class. It adds one reader step after each struct is read.
 */
package com.sun.cb;

import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.ValueTypeSerializer;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

/**
 * Serializer shared by the Supplier beans and wrapper structs; the members are found by
 * introspecting the target class.
 */
public class Supplier_ValueTypeSerializer extends ValueTypeSerializer {

     /**
      * targetClass is the class whose properties are introspected; the other arguments go to
      * ValueTypeSerializer unchanged.
      */
     public Supplier_ValueTypeSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle, Class targetClass) {
          super(type, encodeType, isNullable, encodingStyle, targetClass);
     }

     /**
      * The members are read up to the last member's end tag; this steps past the struct's own end
      * tag, or the next multi-ref value is missed.
      */
     protected Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
          Object instance = super.doDeserialize(state, reader, context);
          reader.nextElementContent();
          return instance;
     }
}
