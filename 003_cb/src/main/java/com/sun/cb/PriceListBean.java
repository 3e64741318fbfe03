/*
 * Price list returned by getPriceList: a start date, an end date and an array of items, all null
 * until set. The array is stored and returned without copying.
 */
package com.sun.cb;

import java.util.Date;

public class PriceListBean {
	// start date
	private Date startDate = null;
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate( Date startDate ) {
		this.startDate = startDate;
	}

	// end date
	private Date endDate = null;
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate( Date endDate ) {
		this.endDate = endDate;
	}

	// price items
	private PriceItemBean[] priceItems = null;
	public PriceItemBean[] getPriceItems() {
		return priceItems;
	}
	public void setPriceItems( PriceItemBean[] priceItems ) {
		this.priceItems = priceItems;
	}
}
