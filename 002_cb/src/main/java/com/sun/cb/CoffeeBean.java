/*
 * Holds a coffee's name, price per pound and a total as a serializable bean; the constructor fills
 * name and price, while total stays zero until its setter is called.
 */
package com.sun.cb;

import java.io.Serializable;

public class CoffeeBean implements Serializable {
	public CoffeeBean( String coffeeName, double pricePerPound ) {
		System.out.println( "Created CoffeeBean" );
		// The field initializers below run before this body, so these arguments replace their
		// defaults.
		this.coffeeName = coffeeName;
		this.pricePerPound = pricePerPound;
	}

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
	public void setPricePerPound( double pricePerPound) {
		this.pricePerPound = pricePerPound;
	}

	// total
	private double total = 0;
	public double getTotal() {
		return total;
	}
	/**
	 * Nothing here derives total from pricePerPound; it keeps whatever value the caller sets.
	 */
	public void setTotal( double total) {
		this.total = total;
	}
}
