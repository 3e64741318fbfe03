/*
 * Runs the client and the bean against an in-process registry, started on the port of query.url
 * before all tests and stopped after them. The tests check only what is printed to standard
 * output.
 */
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.ResourceBundle;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uddi.RegistryServer;

public class MyAppClientTest {

  static ResourceBundle b = ResourceBundle.getBundle("PubQueryBeanExample");
  static HttpServer registry;

  @BeforeClass
  public static void startRegistry() throws Exception {
    registry = RegistryServer.start(new URL(b.getString("query.url")).getPort());
  }

  @AfterClass
  public static void stopRegistry() {
    registry.stop(0);
  }

  /** Runs the task and returns what it printed on standard output. */
  static String printed(Runnable task) {
    // System.out is swapped for a buffer and restored in finally, so a failing task cannot leave
    // output redirected.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      task.run();
    } finally {
      System.setOut(out);
    }
    return printed.toString();
  }

  @Test
  public void publishesTheOrganizationAndFindsItByName() {
    // The client is expected to print "Got the EJB" and, after publishing and querying, the
    // configured name and description.
    String output = printed(() -> new MyAppClient().doTest());
    assertTrue(output, output.contains("Got the EJB"));
    assertTrue(output, output.contains("Org name: " + b.getString("org.name")));
    assertTrue(output, output.contains("Org description: " + b.getString("org.description")));
  }

  @Test
  public void aNameThatWasNeverPublishedFindsNone() {
    // No container runs here, so ejbCreate is called by hand; it must come before executeQuery,
    // which reads the bundle.
    PubQueryBean bean = new PubQueryBean();
    bean.ejbCreate();
    String output = printed(() -> bean.executeQuery("Never Published"));
    // Holds only while nothing named like this was published; both tests share one registry.
    assertTrue(output, output.contains("Found 0 organization(s)"));
  }
}
