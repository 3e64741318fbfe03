/*
 * Response wrapper holding getPriceList's PriceListBean as its single result property.
 */
package com.sun.cb;

public class SupplierIF_getPriceList_ResponseStruct {
	// result
	private PriceListBean result = null;
	public PriceListBean getResult() {
		return result;
	}
	public void setResult( PriceListBean result ) {
		this.result = result;
	}
}
