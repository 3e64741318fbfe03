/*
 * Order passed to SupplierIF.placeOrder: id, customer, address, line items and total. The total is
 * stored as given, not summed from the items, so lines priced 9 and 3.75 need setTotal(12.75) from
 * the caller. The array is kept by reference.
 */
package com.sun.cb;

public class OrderBean {
	// id
	private String id = null;
	public String getId() {
		return id;
	}
	public void setId( String id ) {
		this.id = id;
	}

	// customer
	private CustomerBean customer = null;
	public CustomerBean getCustomer() {
		return customer;
	}
	public void setCustomer( CustomerBean customer ) {
		this.customer = customer;
	}

	// address
	private AddressBean address = null;
	public AddressBean getAddress() {
		return address;
	}
	public void setAddress( AddressBean address ) {
		this.address = address;
	}

	// line items
	private LineItemBean[] lineItems = null;
	public LineItemBean[] getLineItems() {
		return lineItems;
	}
	public void setLineItems( LineItemBean[] lineItems ) {
		this.lineItems = lineItems;
	}

	// total
	private double total = 0;
	public double getTotal() {
		return total;
	}
	public void setTotal( double total ) {
		this.total = total;
	}
}
