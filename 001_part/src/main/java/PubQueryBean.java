/*
 * Publishes one organization to an XML registry and searches the registry by name through JAXR,
 * printing what it saves or finds to standard output. ejbCreate must run first, because every
 * other method reads the resource bundle it loads. Each business method opens its own connection
 * through connect, which takes both registry URLs from that bundle, and closes it in a finally
 * block through close. JAXRException is printed rather than thrown, so a registry failure shows
 * only in the log.
 */
import java.net.PasswordAuthentication;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.xml.registry.BulkResponse;
import javax.xml.registry.BusinessLifeCycleManager;
import javax.xml.registry.BusinessQueryManager;
import javax.xml.registry.Connection;
import javax.xml.registry.ConnectionFactory;
import javax.xml.registry.JAXRException;
import javax.xml.registry.infomodel.Key;
import javax.xml.registry.infomodel.Organization;

/**
 * Session bean that publishes an organization to an XML registry through JAXR and queries the
 * registry for organizations by name. It prints what it does to the server log (standard output).
 */
public class PubQueryBean implements SessionBean {

  /**
   * Null until ejbCreate runs; getString on it throws MissingResourceException for a key the
   * bundle lacks.
   */
  private ResourceBundle bundle;

  public void ejbCreate() {
    bundle = ResourceBundle.getBundle("PubQueryBeanExample");
  }

  public void executePublish() {
    Connection connection = null;
    try {
      connection = connect();
      // Saving needs an authenticated connection, so the bundle's credentials are set before
      // saveOrganizations; the query method sets none.
      connection.setCredentials(Collections.singleton(new PasswordAuthentication(
        bundle.getString("registry.username"), bundle.getString("registry.password").toCharArray())));
      BusinessLifeCycleManager blcm = connection.getRegistryService().getBusinessLifeCycleManager();

      Organization org = blcm.createOrganization(bundle.getString("org.name"));
      org.setDescription(blcm.createInternationalString(bundle.getString("org.description")));

      BulkResponse response = blcm.saveOrganizations(Collections.singleton(org));
      Collection exceptions = response.getExceptions();
      // A null exception collection means the save succeeded, and the response collection then
      // holds one Key per saved organization; otherwise each exception's message is printed.
      if (exceptions == null) {
        System.out.println("Organization saved");
        for (Iterator it = response.getCollection().iterator(); it.hasNext(); ) {
          System.out.println("Organization key is " + ((Key)it.next()).getId());
        }
      } else {
        for (Iterator it = exceptions.iterator(); it.hasNext(); ) {
          System.out.println("Exception on save: " + ((Exception)it.next()).getMessage());
        }
      }
    } catch (JAXRException e) {
      e.printStackTrace();
    } finally {
      // Also runs after a failure; if connect threw, connection is still null, which close
      // accepts.
      close(connection);
    }
  }

  public void executeQuery(String name) {
    Connection connection = null;
    try {
      connection = connect();
      BusinessQueryManager bqm = connection.getRegistryService().getBusinessQueryManager();

      // Only a name pattern is passed; qualifiers, classifications, specifications, identifiers
      // and links are null. The % wildcards turn "Coffee" into "%Coffee%", which matches it
      // anywhere in an organization's name.
      BulkResponse response =
        bqm.findOrganizations(null, Collections.singleton("%" + name + "%"), null, null, null, null);
      Collection orgs = response.getCollection();
      System.out.println("Found " + orgs.size() + " organization(s) named like " + name);
      for (Iterator it = orgs.iterator(); it.hasNext(); ) {
        Organization org = (Organization)it.next();
        System.out.println("Org name: " + org.getName().getValue());
        System.out.println("Org description: " + org.getDescription().getValue());
        System.out.println("Org key id: " + org.getKey().getId());
      }
    } catch (JAXRException e) {
      e.printStackTrace();
    } finally {
      close(connection);
    }
  }

  private Connection connect() throws JAXRException {
    Properties props = new Properties();
    props.setProperty("javax.xml.registry.queryManagerURL", bundle.getString("query.url"));
    props.setProperty("javax.xml.registry.lifeCycleManagerURL", bundle.getString("publish.url"));
    ConnectionFactory factory = ConnectionFactory.newInstance();
    factory.setProperties(props);
    return factory.createConnection();
  }

  /**
   * Accepts null so finally blocks can call it unconditionally; a close failure is printed, not
   * thrown, so it never replaces the caller's outcome.
   */
  private static void close(Connection connection) {
    try {
      if (connection != null) {
        connection.close();
      }
    } catch (JAXRException e) {
      e.printStackTrace();
    }
  }

  public void ejbRemove() {}
  public void ejbActivate() {}
  public void ejbPassivate() {}
  public void setSessionContext(SessionContext sc) {}
}
