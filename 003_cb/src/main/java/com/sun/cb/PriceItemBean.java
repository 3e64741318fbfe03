/*
 * One price-list entry: a coffee name and its price per pound, null and 0 until set.
 */
package com.sun.cb;

public class PriceItemBean {
	// coffee name
	private String coffeeName = null;
	public String getCoffeeName() {
		return coffeeName;
	}
	public void setCoffeeName( String coffeeName ) {
		this.coffeeName = coffeeName;
	}

	// price per pound
	private double pricePerPound = 0;
	public double getPricePerPound() {
		return pricePerPound;
	}
	public void setPricePerPound( double pricePerPound ) {
		this.pricePerPound = pricePerPound;
	}
}
