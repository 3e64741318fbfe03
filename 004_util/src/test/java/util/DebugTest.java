/*
 * Checks Debug.print's exact standard-error output: one prefixed line per message, plus an
 * indented line with the class name of a second argument (42 boxes to Integer).
 */
package util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DebugTest {

  @Test
  public void printsBothMessagesToStandardError() {
    PrintStream err = System.err;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setErr(new PrintStream(printed, true));
    try {
      Debug.print("first");
      Debug.print("second", 42);
    } finally {
      // Restored in finally so a failing print cannot leave standard error redirected for later
      // tests.
      System.setErr(err);
    }
    String n = System.lineSeparator();
    assertEquals("Debug: first" + n + "Debug: second" + n + "       java.lang.Integer" + n, printed.toString());
  }
}
