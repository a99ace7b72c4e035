/*
 * Builds the type mapping registry that tells the runtime how to encode the startTransfer request
 * and response structs. getRegistry starts from the standard registry and takes its SOAP-encoding
 * mapping. It then registers one serializer for each struct, keyed by struct class and type QName.
 * The stub later looks each serializer up by that same class and QName pair. Each service instance
 * calls getRegistry in its constructor.
 */
package TalvaTo;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class WorksTransferService_SerializerRegistry
    implements SerializerConstants
{

    public WorksTransferService_SerializerRegistry()
    {
    }

    public TypeMappingRegistry getRegistry()
    {
        TypeMappingRegistry registry = BasicService.createStandardTypeMappingRegistry();
        // Both struct serializers go into the SOAP-encoding mapping, which is the same encoding
        // the stub passes when it looks them up.
        TypeMapping enc = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        QName startTransferResponse = new QName("http://localhost/IDWorksTransfer/IDWorksTransfer?WSDL", "startTransferResponse");
        // The response serializer gets encodeType false and isNullable true, following its
        // constructor's parameter order.
        WorksTransferInterface_startTransfer_ResponseStruct_SOAPSerializer myWorksTransferInterface_startTransfer_ResponseStruct_SOAPSerializer = new WorksTransferInterface_startTransfer_ResponseStruct_SOAPSerializer(startTransferResponse, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        // The wrapper adds SOAP 1.1 reference handling around the struct serializer, and the
        // wrapper, not the bare serializer, is what gets registered.
        ReferenceableSerializerImpl myWorksTransferInterface_startTransfer_ResponseStruct_ReferenceableSerializerImpl = new ReferenceableSerializerImpl(false, myWorksTransferInterface_startTransfer_ResponseStruct_SOAPSerializer, SOAPVersion.SOAP_11);
        registerSerializer(enc, WorksTransferInterface_startTransfer_ResponseStruct.class, startTransferResponse, myWorksTransferInterface_startTransfer_ResponseStruct_ReferenceableSerializerImpl);
        // This request type QName has to equal the type QName the stub uses for the request, or
        // the stub's lookup will not match this entry.
        QName startTransfer = new QName("http://localhost/IDWorksTransfer/IDWorksTransfer?WSDL", "startTransfer");
        WorksTransferInterface_startTransfer_RequestStruct_SOAPSerializer myWorksTransferInterface_startTransfer_RequestStruct_SOAPSerializer = new WorksTransferInterface_startTransfer_RequestStruct_SOAPSerializer(startTransfer, false, true, "http://schemas.xmlsoap.org/soap/encoding/");
        ReferenceableSerializerImpl myWorksTransferInterface_startTransfer_RequestStruct_ReferenceableSerializerImpl = new ReferenceableSerializerImpl(false, myWorksTransferInterface_startTransfer_RequestStruct_SOAPSerializer, SOAPVersion.SOAP_11);
        registerSerializer(enc, WorksTransferInterface_startTransfer_RequestStruct.class, startTransfer, myWorksTransferInterface_startTransfer_RequestStruct_ReferenceableSerializerImpl);
        return registry;
    }

    /**
     * Singleton factories hand out this one object for both writing and reading, so the serializer
     * passed in must also be a Deserializer, or the cast fails.
     */
    private static void registerSerializer(TypeMapping typeMapping, Class clz, QName type, Serializer s)
    {
        typeMapping.register(clz, type, new SingletonSerializerFactory(s), new SingletonDeserializerFactory((Deserializer)s));
    }
}
