/*
 * Supplier serializer bound to PriceListBean; its dates and item array are found by introspection.
 */
package com.sun.cb;

import javax.xml.namespace.QName;

public class PriceListBean_SOAPSerializer extends Supplier_ValueTypeSerializer {
     public PriceListBean_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
          super(type, encodeType, isNullable, encodingStyle, PriceListBean.class);
     }
}
