/*
 * Lets the deserializer fill in a response struct after the fact: setInstance receives the struct,
 * setMember writes the resolved value for member index 0 into result, and getInstance hands the
 * same object back.
 */
package TalvaTo;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

/**
 * Sets result on the response struct once a multi-ref (href) value for it has been read.
 */
public class WorksTransferInterface_startTransfer_ResponseStruct_SOAPBuilder
    implements SOAPInstanceBuilder
{

    public WorksTransferInterface_startTransfer_ResponseStruct_SOAPBuilder()
    {
    }

    public int memberGateType(int memberIndex)
    {
        return GATES_INITIALIZATION | REQUIRES_CREATION;
    }

    public void construct()
    {
    }

    public void setMember(int index, Object memberValue)
    {
        // Other indexes are ignored; setMember called before setInstance throws
        // NullPointerException, and a non-String value throws ClassCastException.
        if(index == myRESULT_INDEX)
            _instance.setResult((java.lang.String)memberValue);
    }

    public void initialize()
    {
    }

    public void setInstance(Object instance)
    {
        _instance = (WorksTransferInterface_startTransfer_ResponseStruct)instance;
    }

    public Object getInstance()
    {
        return _instance;
    }

    private WorksTransferInterface_startTransfer_ResponseStruct _instance;
    private static final int myRESULT_INDEX = 0;
}
