/*
 * Binds the shared Supplier serializer to AddressBean, whose properties it finds by introspection.
 */
package com.sun.cb;

import javax.xml.namespace.QName;

public class AddressBean_SOAPSerializer extends Supplier_ValueTypeSerializer {
     public AddressBean_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
          super(type, encodeType, isNullable, encodingStyle, AddressBean.class);
     }
}
