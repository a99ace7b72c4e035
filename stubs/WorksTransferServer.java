/*
 * Stand-in for the WorksTransfer SOAP server that the TalvaTo client calls; the real server is
 * not available here, and this file is not part of the library. JDK only. It listens on
 * 127.0.0.1 at the port given (default 8080), answers POSTs to /IDWorksTransfer/IDWorksTransfer,
 * counts the transfers it starts and answers each startTransfer with an rpc/encoded
 * startTransferResponse; any other body gets a SOAP fault with HTTP status 500.
 * Run: java stubs/WorksTransferServer.java 8080
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Answers startTransfer calls with a result made from the id it got and the transfer count.
 */
public class WorksTransferServer
{

    static final java.lang.String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    static final java.lang.String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    static final java.lang.String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    static final java.lang.String NS = "http://localhost/IDWorksTransfer/IDWorksTransfer?WSDL";
    static final AtomicInteger transfers = new AtomicInteger();

    public static void main(java.lang.String[] args)
        throws Exception
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/IDWorksTransfer/IDWorksTransfer", WorksTransferServer::handle);
        server.start();
        System.out.println("WorksTransfer stand-in listening on http://127.0.0.1:" + port + "/IDWorksTransfer/IDWorksTransfer");
    }

    static void handle(HttpExchange exchange)
        throws java.io.IOException
    {
        int status = 200;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document answer = factory.newDocumentBuilder().newDocument();
            Element envelope = (Element)answer.appendChild(answer.createElementNS(ENV, "env:Envelope"));
            envelope.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
            envelope.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xsi", XSI);
            envelope.setAttributeNS(ENV, "env:encodingStyle", ENC);
            Element body = (Element)envelope.appendChild(answer.createElementNS(ENV, "env:Body"));
            try
            {
                Element call = firstChild(firstChild(factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement(), ENV, "Body"), NS, "startTransfer");
                Element id = firstChild(call, null, "String_1");
                if(id == null)
                    throw new IllegalArgumentException("the body holds no startTransfer with a String_1");
                int count = transfers.incrementAndGet();
                java.lang.String result = "transfer " + count + " started for " + id.getTextContent();
                Element response = (Element)body.appendChild(answer.createElementNS(NS, "ns0:startTransferResponse"));
                Element member = (Element)response.appendChild(answer.createElement("result"));
                member.setAttributeNS(XSI, "xsi:type", "xsd:string");
                member.setTextContent(result);
                System.out.println("startTransfer(" + id.getTextContent() + ") -> " + result);
            }
            catch(Exception e)
            {
                status = 500;
                Element fault = (Element)body.appendChild(answer.createElementNS(ENV, "env:Fault"));
                fault.appendChild(answer.createElement("faultcode")).setTextContent("env:Client");
                fault.appendChild(answer.createElement("faultstring")).setTextContent(java.lang.String.valueOf(e.getMessage()));
                System.out.println("fault: " + e.getMessage());
            }
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(answer), new StreamResult(bytes));
        }
        catch(Exception e)
        {
            throw new java.io.IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.size());
        try(OutputStream out = exchange.getResponseBody())
        {
            bytes.writeTo(out);
        }
    }

    /**
     * The first child element of parent with this namespace (none for null) and local name.
     */
    static Element firstChild(Element parent, java.lang.String namespace, java.lang.String name)
    {
        if(parent == null)
            return null;
        NodeList children = parent.getChildNodes();
        for(int i = 0; i < children.getLength(); i++)
            if(children.item(i) instanceof Element && name.equals(children.item(i).getLocalName())
                && java.util.Objects.equals(namespace, children.item(i).getNamespaceURI()))
                return (Element)children.item(i);
        return null;
    }
}
