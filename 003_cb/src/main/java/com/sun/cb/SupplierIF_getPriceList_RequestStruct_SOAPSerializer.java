/*
 * Introspecting Supplier serializer bound to the empty getPriceList request wrapper, so the call's
 * body element can be written and read.
 */
package com.sun.cb;

import javax.xml.namespace.QName;

public class SupplierIF_getPriceList_RequestStruct_SOAPSerializer extends Supplier_ValueTypeSerializer {
     public SupplierIF_getPriceList_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
          super(type, encodeType, isNullable, encodingStyle, SupplierIF_getPriceList_RequestStruct.class);
     }
}
