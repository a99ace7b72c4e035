package TalvaTo;

/**
 * The startTransferResponse: its one member, result, is what startTransfer returns.
 */
public class WorksTransferInterface_startTransfer_ResponseStruct
{

    protected java.lang.String result;

    public WorksTransferInterface_startTransfer_ResponseStruct()
    {
    }

    public java.lang.String getResult()
    {
        return result;
    }

    public void setResult(java.lang.String result)
    {
        this.result = result;
    }
}
