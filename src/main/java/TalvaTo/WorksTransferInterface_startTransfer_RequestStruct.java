package TalvaTo;

/**
 * The startTransfer request: its one member, String_1, is the argument of the call.
 */
public class WorksTransferInterface_startTransfer_RequestStruct
{

    protected java.lang.String String_1;

    public WorksTransferInterface_startTransfer_RequestStruct()
    {
    }

    public java.lang.String getString_1()
    {
        return String_1;
    }

    public void setString_1(java.lang.String String_1)
    {
        this.String_1 = String_1;
    }
}
