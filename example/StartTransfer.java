/*
 * The library's one short example: sets the endpoint from its first argument and starts one
 * transfer for each further argument, printing each result.
 */

import TalvaTo.WorksTransferInterface;
import TalvaTo.WorksTransferService_Impl;

import javax.xml.rpc.Stub;

/**
 * Calls startTransfer once per argument after the endpoint address.
 */
public class StartTransfer
{

    public static void main(java.lang.String[] args)
        throws Exception
    {
        WorksTransferInterface port = new WorksTransferService_Impl().getWorksTransferInterfacePort();
        ((Stub)port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, args[0]);
        for(int i = 1; i < args.length; i++)
            System.out.println(port.startTransfer(args[i]));
    }
}
