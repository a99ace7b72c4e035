package TalvaTo;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The port type of WorksTransferService: one operation that starts a transfer and returns its
 * result.
 */
public interface WorksTransferInterface extends Remote
{

    public java.lang.String startTransfer(java.lang.String String_1)
        throws RemoteException;
}
