/*
 * Street, city, state and zip of an order's address, all null until set. The setters store any
 * value unchecked, and the shared Supplier serializer finds these getter/setter pairs by
 * introspection.
 */
package com.sun.cb;

public class AddressBean {
	// street
	private String street = null;
	public String getStreet() {
		return street;
	}
	public void setStreet( String street ) {
		this.street = street;
	}

	// city
	private String city = null;
	public String getCity() {
		return city;
	}
	public void setCity( String city ) {
		this.city = city;
	}

	// state
	private String state = null;
	public String getState() {
		return state;
	}
	public void setState( String state ) {
		this.state = state;
	}

	// zip
	private String zip = null;
	public String getZip() {
		return zip;
	}
	public void setZip( String zip ) {
		this.zip = zip;
	}
}
