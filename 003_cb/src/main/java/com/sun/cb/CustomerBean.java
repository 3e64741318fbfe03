/*
 * Customer's last and first name, phone number and email address as plain strings carried inside
 * an OrderBean, each null until set. No format is checked, so any value set is sent as it is.
 */
package com.sun.cb;

public class CustomerBean {
	// last name
	private String lastName = null;
	public String getLastName() {
		return lastName;
	}
	public void setLastName( String lastName ) {
		this.lastName = lastName;
	}

	// first name
	private String firstName = null;
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName( String firstName ) {
		this.firstName = firstName;
	}

	// phone number
	private String phoneNumber = null;
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public void setPhoneNumber( String phoneNumber ) {
		this.phoneNumber = phoneNumber;
	}

	// email address
	private String emailAddress = null;
	public String getEmailAddress() {
		return emailAddress;
	}
	public void setEmailAddress( String emailAddress ) {
		this.emailAddress = emailAddress;
	}
}
