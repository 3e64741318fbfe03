/*
 * Supplier serializer bound to the placeOrder response wrapper, whose result property carries the
 * confirmation.
 */
package com.sun.cb;

import javax.xml.namespace.QName;

public class SupplierIF_placeOrder_ResponseStruct_SOAPSerializer extends Supplier_ValueTypeSerializer {
     public SupplierIF_placeOrder_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
          super(type, encodeType, isNullable, encodingStyle, SupplierIF_placeOrder_ResponseStruct.class);
     }
}
