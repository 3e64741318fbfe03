/*
 * Shared Supplier serializer fixed to OrderBean, including its nested beans and array.
 */
package com.sun.cb;

import javax.xml.namespace.QName;

public class OrderBean_SOAPSerializer extends Supplier_ValueTypeSerializer {
     public OrderBean_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
          super(type, encodeType, isNullable, encodingStyle, OrderBean.class);
     }
}
