/*
 * Supplier serializer bound to ConfirmationBean; its orderId and shippingDate properties are found
 * by introspection.
 */
package com.sun.cb;

import javax.xml.namespace.QName;

public class ConfirmationBean_SOAPSerializer extends Supplier_ValueTypeSerializer {
     public ConfirmationBean_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
          super(type, encodeType, isNullable, encodingStyle, ConfirmationBean.class);
     }
}
