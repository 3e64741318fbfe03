/*
 * Shared Supplier serializer fixed to CustomerBean, introspecting its four string properties.
 */
package com.sun.cb;

import javax.xml.namespace.QName;

public class CustomerBean_SOAPSerializer extends Supplier_ValueTypeSerializer {
     public CustomerBean_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
          super(type, encodeType, isNullable, encodingStyle, CustomerBean.class);
     }
}
