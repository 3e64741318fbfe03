/*
 * Supplier serializer bound to PriceItemBean; coffeeName and pricePerPound are found by
 * introspection.
 */
package com.sun.cb;

import javax.xml.namespace.QName;

public class PriceItemBean_SOAPSerializer extends Supplier_ValueTypeSerializer {
     public PriceItemBean_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
          super(type, encodeType, isNullable, encodingStyle, PriceItemBean.class);
     }
}
