/*
 * Checks that a CoffeeBean keeps its name, price and total through Java serialization. It also
 * checks that only construction prints: deserializing does not run the class's own constructor.
 */
package com.sun.cb;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CoffeeBeanTest {

	@Test
	public void survivesSerializationAndPrintsOnlyWhenConstructed() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut( new PrintStream( printed, true ) );
		CoffeeBean copy;
		try {
			CoffeeBean bean = new CoffeeBean( "Arabica", 4.5 );
			bean.setTotal( 9 );
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			new ObjectOutputStream( bytes ).writeObject( bean );
			copy = (CoffeeBean) new ObjectInputStream( new ByteArrayInputStream( bytes.toByteArray() ) ).readObject();
		} finally {
			System.setOut( out );
		}
		// Exactly one line is expected, from the constructor call and none from readObject.
		assertEquals( "Created CoffeeBean" + System.lineSeparator(), printed.toString() );
		assertEquals( "Arabica", copy.getCoffeeName() );
		assertEquals( 4.5, copy.getPricePerPound(), 0 );
		assertEquals( 9, copy.getTotal(), 0 );
	}
}
