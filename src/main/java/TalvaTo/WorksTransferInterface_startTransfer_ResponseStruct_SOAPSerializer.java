/*
 * Converts the startTransfer response struct to and from SOAP-encoded XML, where the struct is an
 * element with one child, result, that holds a string. initialize fetches the string serializer
 * from the registry, and both directions depend on it having run first. doDeserialize reads the
 * one child, and switches to a builder plus registered member state when the string is deferred.
 * The wrapper element's own name is left unchecked because verifyName is overridden.
 */
package TalvaTo;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class WorksTransferInterface_startTransfer_ResponseStruct_SOAPSerializer extends ObjectSerializerBase
    implements Initializable
{

    public WorksTransferInterface_startTransfer_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, java.lang.String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Stores the SOAP-encoding string serializer; stringSerializer stays null until this runs.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        stringSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.lang.String.class, ns2_string_TYPE_QNAME);
    }

    /**
     * Returns the finished struct, or the deserialization state when the member was deferred; the
     * stub's startTransfer checks for both.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        WorksTransferInterface_startTransfer_ResponseStruct instance = new WorksTransferInterface_startTransfer_ResponseStruct();
        WorksTransferInterface_startTransfer_ResponseStruct_SOAPBuilder memberStateAndSOAPBuilder = null;
        boolean atRoot = true;
        reader.nextElementContent();
        QName elementName = reader.getName();
        // An empty wrapper leaves the reader at its end tag, so the member is skipped and
        // setResult is never called.
        if(reader.getState() == XMLReader.START)
        {
            // Only an unqualified result element is accepted as the first child; any other name
            // fails and reports both the expected and the found name.
            if(!elementName.equals(ns1_result_QNAME))
                throw new DeserializationException("soap.unexpectedElementName", new Object[] {ns1_result_QNAME, elementName});
            Object memberState = stringSerializer.deserialize(ns1_result_QNAME, reader, context);
            if(memberState instanceof SOAPDeserializationState)
            {
                if(memberStateAndSOAPBuilder == null)
                    memberStateAndSOAPBuilder = new WorksTransferInterface_startTransfer_ResponseStruct_SOAPBuilder();
                // Index 0 tells the builder which member to fill once the referenced value
                // arrives, and the returned state replaces the instance as the result.
                state = registerWithMemberState(instance, state, memberState, myRESULT_INDEX, memberStateAndSOAPBuilder);
                atRoot = false;
            } else
            {
                instance.setResult((java.lang.String)memberState);
            }
            // Steps past the member so the end check below sees the wrapper's end tag; any extra
            // child element makes that check fail.
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return atRoot ? instance : state;
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
    }

    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        WorksTransferInterface_startTransfer_ResponseStruct instance1 = (WorksTransferInterface_startTransfer_ResponseStruct)instance;
        // Writes the result element with whatever value the getter returns.
        stringSerializer.serialize(instance1.getResult(), ns1_result_QNAME, null, writer, context);
    }

    /**
     * Replaces the base name check with an empty body, so the response wrapper is accepted under
     * any name; only the inner element name is checked, inside doDeserialize.
     */
    protected void verifyName(XMLReader reader, QName expectedName)
        throws Exception
    {
    }

    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns2_string_TYPE_QNAME;
    private CombinedSerializer stringSerializer;
    private static final int myRESULT_INDEX = 0;

    static 
    {
        ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    }
}
