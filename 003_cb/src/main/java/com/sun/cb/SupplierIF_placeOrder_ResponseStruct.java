/*
 * Response wrapper holding placeOrder's ConfirmationBean as its single result property.
 */
package com.sun.cb;

public class SupplierIF_placeOrder_ResponseStruct {
	// result
	private ConfirmationBean result = null;
	public ConfirmationBean getResult() {
		return result;
	}
	public void setResult( ConfirmationBean result ) {
		this.result = result;
	}
}
