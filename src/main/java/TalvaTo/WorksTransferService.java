package TalvaTo;

import javax.xml.rpc.Service;

/**
 * The service with its one port, WorksTransferInterfacePort.
 */
public interface WorksTransferService extends Service
{

    public WorksTransferInterface getWorksTransferInterfacePort();
}
