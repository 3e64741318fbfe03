/*
 * One order line holding a coffee name, pounds and price; the numbers start at 0. Nothing ties
 * price to pounds or derives one from the other.
 */
package com.sun.cb;

public class LineItemBean {
	// coffee name
	private String coffeeName = null;
	public String getCoffeeName() {
		return coffeeName;
	}
	public void setCoffeeName( String coffeeName ) {
		this.coffeeName = coffeeName;
	}

	// pounds
	private double pounds = 0;
	public double getPounds() {
		return pounds;
	}
	public void setPounds( double pounds ) {
		this.pounds = pounds;
	}

	// price
	private double price = 0;
	public double getPrice() {
		return price;
	}
	public void setPrice( double price ) {
		this.price = price;
	}
}
