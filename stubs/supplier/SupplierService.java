/*
 * Stand-in for the coffee supplier's JAX-RPC SOAP service, which is another program that can't be
 * had here. It answers getPriceList and placeOrder in SOAP 1.1 encoding, read and written with the
 * project's own Supplier_SerializerRegistry.
 */
package supplier;

import com.sun.cb.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.xml.rpc.encoding.*;
import com.sun.xml.rpc.streaming.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;

import javax.xml.namespace.QName;

public class SupplierService {

  static final String PATH = "/jaxrpc-coffee-supplier/jaxrpc";
  static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
  static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
  static final long DAY = 24 * 60 * 60 * 1000L;

  final InternalTypeMappingRegistry types =
      new InternalTypeMappingRegistryImpl(new Supplier_SerializerRegistry().getRegistry());

  /** Serves on 127.0.0.1 at the given port (0 picks a free one). */
  public static HttpServer start(int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    SupplierService service = new SupplierService();
    server.createContext(PATH, service::handle);
    server.start();
    return server;
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("supplier.port", 8080);
    start(port);
    System.out.println("Supplier service at http://127.0.0.1:" + port + PATH);
  }

  void handle(HttpExchange exchange) throws IOException {
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(buf, "UTF-8");
    writer.setPrefixFactory(new PrefixFactoryImpl("ns"));
    writer.startElement("Envelope", ENV, "env");
    writer.writeNamespaceDeclaration("xsd", "http://www.w3.org/2001/XMLSchema");
    writer.writeNamespaceDeclaration("xsi", "http://www.w3.org/2001/XMLSchema-instance");
    writer.writeNamespaceDeclaration("enc", ENC);
    writer.writeNamespaceDeclaration("ns0", "urn:Foo");
    writer.writeAttribute("encodingStyle", ENV, ENC);
    writer.startElement("Body", ENV, "env");
    int status = 200;
    try {
      Object response = respond(read(exchange.getRequestBody()));
      QName name = types.getXmlType(ENC, response.getClass());
      SOAPSerializationContext context = new SOAPSerializationContext("ID");
      ((JAXRPCSerializer) types.getSerializer(ENC, response.getClass(), name)).serialize(response, name, null, writer, context);
      context.serializeMultiRefObjects(writer);
    } catch (Exception e) {
      status = 500;
      writer.startElement("Fault", ENV, "env");
      writer.startElement("faultcode");
      writer.writeChars("env:Server");
      writer.endElement();
      writer.startElement("faultstring");
      writer.writeChars(String.valueOf(e.getMessage()));
      writer.endElement();
      writer.endElement();
    }
    writer.endElement();
    writer.endElement();
    writer.close();
    exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
    exchange.sendResponseHeaders(status, buf.size());
    exchange.getResponseBody().write(buf.toByteArray());
    exchange.close();
  }

  /** Reads the request's first body element, with the multi-ref values that follow it. */
  Object read(InputStream in) throws Exception {
    XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(in);
    SOAPDeserializationContext context = new SOAPDeserializationContext();
    reader.nextElementContent();
    context.processEncodingStyle(reader);
    reader.nextElementContent();
    // A Header is skipped unread, so an unhandled mustUnderstand entry raises no fault here,
    // unlike SOAP 1.1, which requires a MustUnderstand fault.
    if (reader.getLocalName().equals("Header")) {
      reader.skipElement();
      reader.nextElementContent();
    }
    context.processEncodingStyle(reader);
    reader.nextElementContent();
    QName name = reader.getName();
    Object request = ((JAXRPCDeserializer) types.getDeserializer(ENC, name)).deserialize(name, reader, context);
    context.deserializeMultiRefObjects(reader);
    context.runPostDeserializationAction();
    context.doneDeserializing();
    return request instanceof SOAPDeserializationState ? ((SOAPDeserializationState) request).getInstance() : request;
  }

  Object respond(Object request) throws IOException {
    if (request instanceof SupplierIF_getPriceList_RequestStruct) {
      SupplierIF_getPriceList_ResponseStruct response = new SupplierIF_getPriceList_ResponseStruct();
      response.setResult(priceList());
      return response;
    }
    OrderBean order = ((SupplierIF_placeOrder_RequestStruct) request).getOrderBean_1();
    if (order == null)
      throw new IllegalArgumentException("no order");
    ConfirmationBean confirmation = new ConfirmationBean();
    confirmation.setOrderId(order.getId());
    confirmation.setShippingDate(new Date(System.currentTimeMillis() + 2 * DAY));
    SupplierIF_placeOrder_ResponseStruct response = new SupplierIF_placeOrder_ResponseStruct();
    response.setResult(confirmation);
    return response;
  }

  /** The items of pricelist.txt, one "coffee name,price per pound" a line, for the next 30 days. */
  static PriceListBean priceList() throws IOException {
    List<PriceItemBean> items = new ArrayList<>();
    try (BufferedReader in = new BufferedReader(new InputStreamReader(
        SupplierService.class.getResourceAsStream("pricelist.txt"), StandardCharsets.UTF_8))) {
      for (String line; (line = in.readLine()) != null; ) {
        String[] field = line.split(",");
        PriceItemBean item = new PriceItemBean();
        item.setCoffeeName(field[0]);
        item.setPricePerPound(Double.parseDouble(field[1]));
        items.add(item);
      }
    }
    PriceListBean list = new PriceListBean();
    list.setStartDate(new Date());
    list.setEndDate(new Date(System.currentTimeMillis() + 30 * DAY));
    list.setPriceItems(items.toArray(new PriceItemBean[0]));
    return list;
  }
}
