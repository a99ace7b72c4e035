/*
 * Tests the generated client against an in-process HttpServer that is rebuilt before each test and
 * stopped after it. A test sets answer (and status, if needed), calls startTransfer through a
 * fresh port, then checks the returned string or the captured request body. Failure cases check
 * that server faults, malformed responses and unreachable endpoints all surface as
 * RemoteException. The last test bypasses HTTP and round-trips each struct through the serializer
 * registered for it.
 */
package TalvaTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistryImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.PrefixFactoryImpl;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderFactory;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.streaming.XMLWriterFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Calls the service through new WorksTransferService_Impl() against an HTTP endpoint on 127.0.0.1
 * that records the request and answers a given envelope.
 */
public class WorksTransferServiceTest
{

    /**
     * The request regex and the envelope helper both bind prefix ns0 to this namespace.
     */
    private static final java.lang.String NS = "http://localhost/IDWorksTransfer/IDWorksTransfer?WSDL";
    private static final java.lang.String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
    private HttpServer server;
    private java.lang.String endpoint;
    /**
     * Raw body of the most recent POST; each exchange overwrites it.
     */
    private java.lang.String request;
    /**
     * Must be set before any call, because the handler encodes it unconditionally.
     */
    private java.lang.String answer;
    /**
     * JUnit builds a new instance for each test, so this is back to 200 at the start of every
     * test.
     */
    private int status = 200;

    @Before
    public void startServer()
        throws Exception
    {
        // Port 0 lets the system pick a free port, which is read back below to build endpoint.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Context "/" matches every path, so the handler sees the request whatever path the stub
        // posts to.
        server.createContext("/", exchange -> {
            request = new java.lang.String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            // The length passed here is the UTF-8 byte count, not the string length, so non-ASCII
            // answers are not cut short.
            exchange.sendResponseHeaders(status, bytes.length);
            try(OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        server.start();
        endpoint = "http://127.0.0.1:" + server.getAddress().getPort() + "/IDWorksTransfer/IDWorksTransfer";
    }

    @After
    public void stopServer()
    {
        // A delay of 0 stops at once; the failure test also calls this mid-test, to make the
        // endpoint unreachable.
        server.stop(0);
    }

    private static java.lang.String envelope(java.lang.String body)
    {
        // Declares the env, xsd, xsi, enc and ns0 prefixes and the rpc/encoded style, so body
        // fragments can use xsi:type and ns0 elements directly.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\""
            + " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
            + " xmlns:enc=\"" + ENC + "\" xmlns:ns0=\"" + NS + "\" env:encodingStyle=\"" + ENC + "\"><env:Body>" + body + "</env:Body></env:Envelope>";
    }

    private java.lang.String call(WorksTransferInterface port, java.lang.String id)
        throws RemoteException
    {
        // A null endpoint skips the override, leaving the stub at its default address.
        if(endpoint != null)
            ((Stub)port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, endpoint);
        return port.startTransfer(id);
    }

    /**
     * Passes only on RemoteException; the AssertionError from fail, and any unchecked exception,
     * propagate and fail the test.
     */
    private void assertRemoteException()
    {
        try
        {
            call(new WorksTransferService_Impl().getWorksTransferInterfacePort(), "card-1");
            fail("expected RemoteException");
        }
        catch(RemoteException expected)
        {
        }
    }

    @Test
    public void startTransferPostsTheIdAndReturnsTheResult()
        throws Exception
    {
        answer = envelope("<ns0:startTransferResponse><result xsi:type=\"xsd:string\">started card-1</result></ns0:startTransferResponse>");
        assertEquals("started card-1", call(new WorksTransferService_Impl().getWorksTransferInterfacePort(), "card-1"));
        // (?s) lets . cross newlines, and [^>]* allows attributes such as xsi:type on String_1.
        assertTrue(request, request.matches("(?s).*<ns0:startTransfer>\\s*<String_1[^>]*>card-1</String_1>\\s*</ns0:startTransfer>.*"));
    }

    @Test
    public void startTransferReadsAMultiRefResult()
        throws Exception
    {
        // result carries no value, only href="#ID1", which points to the separate res element;
        // this exercises the multi-ref path handled by the response builder.
        answer = envelope("<ns0:startTransferResponse><result href=\"#ID1\"/></ns0:startTransferResponse>"
            + "<res id=\"ID1\" xsi:type=\"xsd:string\">started card-2</res>");
        assertEquals("started card-2", call(new WorksTransferService_Impl().getWorksTransferInterfacePort(), "card-2"));
    }

    @Test
    public void everyWayToThePortGivesAWorkingStub()
        throws Exception
    {
        answer = envelope("<ns0:startTransferResponse><result xsi:type=\"xsd:string\">ok</result></ns0:startTransferResponse>");
        WorksTransferService_Impl service = new WorksTransferService_Impl();
        QName portName = new QName(NS, "WorksTransferInterfacePort");
        assertEquals("ok", call(service.getWorksTransferInterfacePort(), "a"));
        // Both getPort overloads must yield a stub that works like the typed getter.
        assertEquals("ok", call((WorksTransferInterface)service.getPort(WorksTransferInterface.class), "b"));
        assertEquals("ok", call((WorksTransferInterface)service.getPort(portName, WorksTransferInterface.class), "c"));
        try
        {
            // A port name the service does not define gives ServiceException.
            service.getPort(new QName(NS, "OtherPort"), WorksTransferInterface.class);
            fail("expected ServiceException");
        }
        catch(ServiceException expected)
        {
        }
    }

    @Test
    public void failuresReachTheCallerAsRemoteException()
        throws Exception
    {
        // An HTTP 500 carrying a SOAP fault must be reported as RemoteException.
        status = 500;
        answer = envelope("<env:Fault><faultcode>env:Server</faultcode><faultstring>no such card</faultstring></env:Fault>");
        assertRemoteException();
        status = 200;
        // A 200 response whose struct has an unknown member instead of result must also fail with
        // RemoteException.
        answer = envelope("<ns0:startTransferResponse><other xsi:type=\"xsd:string\">x</other></ns0:startTransferResponse>");
        assertRemoteException();
        // With the server stopped, the connection attempt fails and must still surface as
        // RemoteException.
        server.stop(0);
        assertRemoteException();
        // Left unset, the endpoint stays at REPLACE_WITH_ACTUAL_URL.
        endpoint = null;
        assertRemoteException();
        try
        {
            ((WorksTransferInterface_Stub)new WorksTransferService_Impl().getWorksTransferInterfacePort())._setEncodingStyle("");
            fail("expected UnsupportedOperationException");
        }
        catch(UnsupportedOperationException expected)
        {
        }
    }

    /**
     * Writes the struct with the serializer the registry holds for it and reads it back.
     */
    private static Object roundTrip(Object struct, java.lang.String type)
        throws Exception
    {
        QName name = new QName(NS, type);
        // Wraps the generated registry in an InternalTypeMappingRegistryImpl and looks up the
        // serializer by encoding, Java class and XML type.
        CombinedSerializer serializer = (CombinedSerializer)new InternalTypeMappingRegistryImpl(new WorksTransferService_SerializerRegistry().getRegistry()).getSerializer(ENC, struct.getClass(), name);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(bytes);
        // Namespace prefixes that need declaring while writing are generated starting with "ns".
        writer.setPrefixFactory(new PrefixFactoryImpl("ns"));
        serializer.serialize(struct, name, null, writer, new SOAPSerializationContext());
        writer.close();
        XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(new ByteArrayInputStream(bytes.toByteArray()));
        // Advances the reader onto the struct's start element, where deserialize expects to begin.
        reader.next();
        return serializer.deserialize(name, reader, new SOAPDeserializationContext());
    }

    @Test
    public void eachStructReadsBackWhatItsSerializerWrites()
        throws Exception
    {
        WorksTransferInterface_startTransfer_RequestStruct request = new WorksTransferInterface_startTransfer_RequestStruct();
        request.setString_1("card-3");
        // The request struct is registered under the operation name startTransfer, and the
        // response struct below under startTransferResponse.
        assertEquals("card-3", ((WorksTransferInterface_startTransfer_RequestStruct)roundTrip(request, "startTransfer")).getString_1());
        WorksTransferInterface_startTransfer_ResponseStruct response = new WorksTransferInterface_startTransfer_ResponseStruct();
        response.setResult("started card-3");
        assertEquals("started card-3", ((WorksTransferInterface_startTransfer_ResponseStruct)roundTrip(response, "startTransferResponse")).getResult());
    }
}
