/*
 * Shared Supplier serializer fixed to LineItemBean and its three introspected properties.
 */
package com.sun.cb;

import javax.xml.namespace.QName;

public class LineItemBean_SOAPSerializer extends Supplier_ValueTypeSerializer {
     public LineItemBean_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
          super(type, encodeType, isNullable, encodingStyle, LineItemBean.class);
     }
}
