/*
 * Client service object for the transfer service, which offers its single port as a stub. The
 * constructor hands BasicService the service name, the port QName and the type mapping registry
 * that WorksTransferService_SerializerRegistry builds. Both getPort variants return a stub from
 * getWorksTransferInterfacePort when the transfer interface is requested, and defer to
 * BasicService for anything else.
 */
package TalvaTo;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.client.HandlerChainImpl;
import com.sun.xml.rpc.client.ServiceExceptionImpl;
import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ServiceException;

public class WorksTransferService_Impl extends BasicService
    implements TalvaTo.WorksTransferService
{

    public WorksTransferService_Impl()
    {
        super(serviceName, new QName[] {ns1_WorksTransferInterfacePort_QNAME}, new WorksTransferService_SerializerRegistry().getRegistry());
    }

    public Remote getPort(QName portName, Class serviceDefInterface)
        throws ServiceException
    {
        try
        {
            // The port QName and the interface must both match; if either differs, the lookup goes
            // to the base class.
            if(portName.equals(ns1_WorksTransferInterfacePort_QNAME) && serviceDefInterface.equals(worksTransferInterface_PortClass))
                return getWorksTransferInterfacePort();
        }
        catch(Exception e)
        {
            // Failures while building the stub are turned into the ServiceException that getPort
            // declares.
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(portName, serviceDefInterface);
    }

    public Remote getPort(Class serviceDefInterface)
        throws ServiceException
    {
        try
        {
            // Matches on the interface alone, so the port name plays no part in this variant.
            if(serviceDefInterface.equals(worksTransferInterface_PortClass))
                return getWorksTransferInterfacePort();
        }
        catch(Exception e)
        {
            throw new ServiceExceptionImpl(new LocalizableExceptionAdapter(e));
        }
        return super.getPort(serviceDefInterface);
    }

    /**
     * Builds a new stub on every call, each with its own handler chain taken from the handler
     * registry for this port and with an empty role list.
     */
    public WorksTransferInterface getWorksTransferInterfacePort()
    {
        java.lang.String roles[] = new java.lang.String[0];
        HandlerChainImpl handlerChain = new HandlerChainImpl(getHandlerRegistry().getHandlerChain(ns1_WorksTransferInterfacePort_QNAME));
        handlerChain.setRoles(roles);
        WorksTransferInterface_Stub stub = new WorksTransferInterface_Stub(handlerChain);
        try
        {
            // Fills the stub's serializers from the service's internal registry; without this step
            // startTransfer has no serializer for its request.
            stub._initialize(super.internalTypeRegistry);
        }
        catch(JAXRPCException e)
        {
            throw e;
        }
        catch(Exception e)
        {
            // Checked failures become JAXRPCException, because this method declares no checked
            // exceptions.
            throw new JAXRPCException(e.getMessage(), e);
        }
        return stub;
    }

    private static final QName serviceName = new QName("http://localhost/IDWorksTransfer/IDWorksTransfer?WSDL", "WorksTransferService");
    private static final QName ns1_WorksTransferInterfacePort_QNAME;
    private static final Class worksTransferInterface_PortClass;

    static 
    {
        ns1_WorksTransferInterfacePort_QNAME = new QName("http://localhost/IDWorksTransfer/IDWorksTransfer?WSDL", "WorksTransferInterfacePort");
        worksTransferInterface_PortClass = WorksTransferInterface.class;
    }
}
