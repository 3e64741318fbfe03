/*
 * Order id and shipping date that placeOrder returns, both null until set.
 */
package com.sun.cb;

import java.util.Date;

public class ConfirmationBean {
	// order id
	private String orderId = null;
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId( String orderId ) {
		this.orderId = orderId;
	}

	// shipping date
	private Date shippingDate = null;
	public Date getShippingDate() {
		return shippingDate;
	}
	public void setShippingDate( Date shippingDate ) {
		this.shippingDate = shippingDate;
	}
}
