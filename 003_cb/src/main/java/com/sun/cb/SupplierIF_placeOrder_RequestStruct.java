/*
 * Request wrapper carrying placeOrder's one argument in orderBean_1, which stays null until set.
 */
package com.sun.cb;

public class SupplierIF_placeOrder_RequestStruct {
	// order bean
	private OrderBean orderBean_1 = null;
	public OrderBean getOrderBean_1() {
		return orderBean_1;
	}
	public void setOrderBean_1( OrderBean orderBean_1 ) {
		this.orderBean_1 = orderBean_1;
	}
}
