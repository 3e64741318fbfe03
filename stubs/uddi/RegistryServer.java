/*
 * Stand-in for a UDDI version 2 registry, which the application server hosted and can't be had
 * here. It keeps businesses in memory and answers get_authToken, save_business, find_business and
 * get_businessDetail over HTTP on 127.0.0.1; anything else gets a SOAP Fault.
 */
package uddi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RegistryServer {

  static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
  static final String UDDI = "urn:uddi-org:api_v2";

  /** Saved businessEntity elements by businessKey. */
  final Map<String, Element> businesses = new ConcurrentHashMap<>();

  /** Serves inquiries and publications on 127.0.0.1 at the given port, under any path. */
  public static HttpServer start(int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", new RegistryServer()::handle);
    server.start();
    return server;
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("uddi.port", 6060);
    start(port);
    System.out.println("UDDI registry at http://127.0.0.1:" + port + "/");
  }

  void handle(HttpExchange exchange) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    int status = 200;
    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      Element body = (Element) factory.newDocumentBuilder().parse(exchange.getRequestBody())
          .getElementsByTagNameNS(ENV, "Body").item(0);
      Element request = first(body.getChildNodes());
      Document reply = factory.newDocumentBuilder().newDocument();
      Element envelope = reply.createElementNS(ENV, "env:Envelope");
      reply.appendChild(envelope).appendChild(reply.createElementNS(ENV, "env:Body"))
          .appendChild(answer(request, reply));
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(reply), new StreamResult(out));
    } catch (Exception e) {
      status = 500;
      out.reset();
      // Faults carry only the message, while UDDI errors also put a dispositionReport with an
      // error number in the fault detail.
      out.write(("<env:Envelope xmlns:env=\"" + ENV + "\"><env:Body><env:Fault><faultcode>env:Client</faultcode>"
          + "<faultstring>" + String.valueOf(e.getMessage()).replace("&", "&amp;").replace("<", "&lt;")
          + "</faultstring></env:Fault></env:Body></env:Envelope>").getBytes("UTF-8"));
    }
    exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
    exchange.sendResponseHeaders(status, out.size());
    exchange.getResponseBody().write(out.toByteArray());
    exchange.close();
  }

  Element answer(Element request, Document reply) {
    switch (request.getLocalName()) {
      case "get_authToken": {
        Element token = reply.createElementNS(UDDI, "authToken");
        // Any credentials are accepted, unlike UDDI, which rejects unknown users with
        // E_unknownUser.
        token.appendChild(reply.createElementNS(UDDI, "authInfo")).setTextContent(UUID.randomUUID().toString());
        return token;
      }
      case "save_business": {
        Element detail = reply.createElementNS(UDDI, "businessDetail");
        NodeList entities = request.getElementsByTagNameNS(UDDI, "businessEntity");
        for (int i = 0; i < entities.getLength(); i++) {
          Element entity = (Element) reply.importNode(entities.item(i), true);
          // Each entity gets a new key even if it carries a businessKey, whereas in UDDI a given
          // key updates that business; authInfo is not checked.
          String key = UUID.randomUUID().toString();
          entity.setAttribute("businessKey", key);
          businesses.put(key, entity);
          detail.appendChild(entity.cloneNode(true));
        }
        return detail;
      }
      case "find_business": {
        Element infos = reply.createElementNS(UDDI, "businessInfos");
        NodeList names = request.getElementsByTagNameNS(UDDI, "name");
        // findQualifiers and maxRows are ignored.
        for (Map.Entry<String, Element> business : businesses.entrySet()) {
          String name = text(business.getValue(), "name");
          for (int i = 0; i < names.getLength(); i++) {
            if (matches(names.item(i).getTextContent(), name)) {
              Element info = reply.createElementNS(UDDI, "businessInfo");
              info.setAttribute("businessKey", business.getKey());
              info.appendChild(reply.createElementNS(UDDI, "name")).setTextContent(name);
              info.appendChild(reply.createElementNS(UDDI, "description"))
                  .setTextContent(text(business.getValue(), "description"));
              infos.appendChild(info);
              break;
            }
          }
        }
        Element list = reply.createElementNS(UDDI, "businessList");
        list.appendChild(infos);
        return list;
      }
      case "get_businessDetail": {
        Element detail = reply.createElementNS(UDDI, "businessDetail");
        NodeList keys = request.getElementsByTagNameNS(UDDI, "businessKey");
        for (int i = 0; i < keys.getLength(); i++) {
          Element entity = businesses.get(keys.item(i).getTextContent());
          // Unknown keys are skipped here, whereas UDDI faults with E_invalidKeyPassed.
          if (entity != null)
            detail.appendChild(reply.importNode(entity, true));
        }
        return detail;
      }
      default:
        throw new IllegalArgumentException("unsupported request: " + request.getLocalName());
    }
  }

  /** A UDDI name pattern: % stands for any run of characters, and case is ignored. */
  static boolean matches(String pattern, String name) {
    String regex = ("\\Q" + pattern + "\\E").replace("%", "\\E.*\\Q");
    return Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(name).matches();
  }

  static String text(Element parent, String child) {
    Node node = parent.getElementsByTagNameNS(UDDI, child).item(0);
    return node == null ? "" : node.getTextContent();
  }

  static Element first(NodeList nodes) {
    for (int i = 0; i < nodes.getLength(); i++)
      if (nodes.item(i) instanceof Element)
        return (Element) nodes.item(i);
    throw new IllegalArgumentException("empty body");
  }
}
