/*
 * Client proxy for the remote startTransfer operation, sent as SOAP 1.1 RPC with SOAP encoding.
 * startTransfer wraps its string argument in a request struct and attaches it as the body with the
 * request serializer. It sends the body to the address held in the endpoint property and returns
 * the result field of the reply struct. While the reply is read, _readFirstBodyElement dispatches
 * on the opcode stored in the request to _deserialize_startTransfer, which puts the decoded struct
 * back into the response body. _initialize must run before any call, because it fills the two
 * serializer fields that the send and receive paths use.
 */
package TalvaTo;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

public class WorksTransferInterface_Stub extends com.sun.xml.rpc.client.StubBase
    implements TalvaTo.WorksTransferInterface
{

    /**
     * Each stub keeps the handler chain it is given, and _start uses that chain on every call.
     */
    public WorksTransferInterface_Stub(javax.xml.rpc.handler.HandlerChain handlerChain)
    {
        super(handlerChain);
        // Stores the endpoint address that startTransfer reads back and passes to _send; callers
        // can set this property again before invoking.
        _setProperty("javax.xml.rpc.service.endpoint.address", "REPLACE_WITH_ACTUAL_URL");
    }

    public java.lang.String startTransfer(java.lang.String String_1)
        throws java.rmi.RemoteException
    {
        try
        {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // The opcode travels with the request state so that the reply reader can choose the
            // matching deserializer; any value other than startTransfer_OPCODE makes
            // _readFirstBodyElement throw.
            _request.setOperationCode(startTransfer_OPCODE);
            WorksTransferInterface_startTransfer_RequestStruct _myWorksTransferInterface_startTransfer_RequestStruct = new WorksTransferInterface_startTransfer_RequestStruct();
            _myWorksTransferInterface_startTransfer_RequestStruct.setString_1(String_1);
            // The body element is named by the operation QName, and its serializer is the field
            // that _initialize fills.
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_startTransfer_startTransfer_QNAME);
            _bodyBlock.setValue(_myWorksTransferInterface_startTransfer_RequestStruct);
            _bodyBlock.setSerializer(ns1_myWorksTransferInterface_startTransfer_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            // Sends an empty SOAPAction value.
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            WorksTransferInterface_startTransfer_ResponseStruct _result = null;
            // After _send, the response body holds whatever _deserialize_startTransfer stored
            // there.
            Object _resp = _state.getResponse().getBody().getValue();
            // A SOAPDeserializationState comes back when the struct could not be finished inline,
            // for example when a member arrives by reference; in that case the built object is
            // taken from the state, and otherwise the value already is the struct.
            if(_resp instanceof SOAPDeserializationState)
                _result = (WorksTransferInterface_startTransfer_ResponseStruct)((SOAPDeserializationState)_resp).getInstance();
            else
                _result = (WorksTransferInterface_startTransfer_ResponseStruct)_resp;
            return _result.getResult();
        }
        catch(RemoteException ex)
        {
            throw ex;
        }
        catch(JAXRPCException ex)
        {
            // JAXRPCException extends RuntimeException, so this catch must stay ahead of the
            // general one; otherwise it would be rethrown as is instead of becoming the
            // RemoteException the interface declares.
            throw new RemoteException(ex.getMessage(), ex);
        }
        catch(Exception ex)
        {
            // Unchecked exceptions pass through unchanged, and checked ones are wrapped, so the
            // only checked exception that leaves this method is RemoteException.
            if(ex instanceof java.lang.RuntimeException)
                throw (java.lang.RuntimeException)ex;
            else
                throw new RemoteException(ex.getMessage(), ex);
        }
    }

    /**
     * Called while the reply is being read, and chooses the decoding step from the opcode the
     * request recorded. There is only one operation, so any other opcode means the reply cannot be
     * matched, and a SenderException carrying that opcode is raised.
     */
    protected void _readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state)
        throws Exception
    {
        int opcode = state.getRequest().getOperationCode();
        switch(opcode)
        {
        case startTransfer_OPCODE:
            _deserialize_startTransfer(bodyReader, deserializationContext, state);
            break;
        default:
            throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(opcode));
        }
    }

    private void _deserialize_startTransfer(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState state)
        throws Exception
    {
        // Decodes the body under the response element name with the response struct serializer;
        // the result can be a finished struct or a pending state, and startTransfer handles both.
        Object myResult = ns1_myWorksTransferInterface_startTransfer_ResponseStruct_SOAPSerializer.deserialize(ns1_startTransfer_startTransferResponse_QNAME, bodyReader, deserializationContext);
        SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(ns1_startTransfer_startTransferResponse_QNAME);
        _bodyBlock.setValue(myResult);
        state.getResponse().setBody(_bodyBlock);
    }

    public java.lang.String _getDefaultEnvelopeEncodingStyle()
    {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    public java.lang.String _getImplicitEnvelopeEncodingStyle()
    {
        return "";
    }

    public java.lang.String _getEncodingStyle()
    {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }

    /**
     * The style is fixed to SOAP encoding because the serializers were looked up under that style,
     * so requests to change it are refused.
     */
    public void _setEncodingStyle(java.lang.String encodingStyle)
    {
        throw new UnsupportedOperationException("cannot set encoding style");
    }

    protected java.lang.String[] _getNamespaceDeclarations()
    {
        return myNamespace_declarations;
    }

    public QName[] _getUnderstoodHeaders()
    {
        return understoodHeaderNames;
    }

    protected void _preHandlingHook(StreamingSenderState state)
        throws Exception
    {
        super._preHandlingHook(state);
    }

    protected boolean _preRequestSendingHook(StreamingSenderState state)
        throws Exception
    {
        return super._preRequestSendingHook(state);
    }

    /**
     * Must run once before startTransfer. It looks up the response and request serializers under
     * SOAP encoding by struct class and type QName, and that pair has to match what the service
     * registry registered.
     */
    public void _initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        super._initialize(registry);
        ns1_myWorksTransferInterface_startTransfer_ResponseStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WorksTransferInterface_startTransfer_ResponseStruct.class, ns1_startTransferResponse_TYPE_QNAME);
        ns1_myWorksTransferInterface_startTransfer_RequestStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", WorksTransferInterface_startTransfer_RequestStruct.class, ns1_startTransfer_TYPE_QNAME);
    }

    private static final QName _portName = new QName("http://localhost/IDWorksTransfer/IDWorksTransfer?WSDL", "WorksTransferInterfacePort");
    /**
     * The only operation code; startTransfer sets it and _readFirstBodyElement matches it.
     */
    private static final int startTransfer_OPCODE = 0;
    /**
     * The element and type QNames share a local name but serve different lookups: the element
     * QName names the body block, and the type QName keys the serializer lookup in _initialize.
     */
    private static final QName ns1_startTransfer_startTransfer_QNAME = new QName("http://localhost/IDWorksTransfer/IDWorksTransfer?WSDL", "startTransfer");
    private static final QName ns1_startTransfer_TYPE_QNAME = new QName("http://localhost/IDWorksTransfer/IDWorksTransfer?WSDL", "startTransfer");
    private CombinedSerializer ns1_myWorksTransferInterface_startTransfer_RequestStruct_SOAPSerializer;
    private static final QName ns1_startTransfer_startTransferResponse_QNAME = new QName("http://localhost/IDWorksTransfer/IDWorksTransfer?WSDL", "startTransferResponse");
    private static final QName ns1_startTransferResponse_TYPE_QNAME = new QName("http://localhost/IDWorksTransfer/IDWorksTransfer?WSDL", "startTransferResponse");
    private CombinedSerializer ns1_myWorksTransferInterface_startTransfer_ResponseStruct_SOAPSerializer;
    /**
     * Pairs a prefix with the service namespace, to be declared on outgoing envelopes.
     */
    private static final java.lang.String myNamespace_declarations[] = {
        "ns0", "http://localhost/IDWorksTransfer/IDWorksTransfer?WSDL"
    };
    /**
     * No SOAP headers are reported as understood.
     */
    private static final QName understoodHeaderNames[] = new QName[0];

}
