/*
 * Lets the deserializer fill in a request struct after the fact: setInstance receives the struct,
 * setMember writes the resolved value for member index 0 into String_1, and getInstance hands the
 * same object back.
 */
package TalvaTo;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

/**
 * Sets String_1 on the request struct once a multi-ref (href) value for it has been read.
 */
public class WorksTransferInterface_startTransfer_RequestStruct_SOAPBuilder
    implements SOAPInstanceBuilder
{

    public WorksTransferInterface_startTransfer_RequestStruct_SOAPBuilder()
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
        if(index == mySTRING_1_INDEX)
            _instance.setString_1((java.lang.String)memberValue);
    }

    public void initialize()
    {
    }

    public void setInstance(Object instance)
    {
        _instance = (WorksTransferInterface_startTransfer_RequestStruct)instance;
    }

    public Object getInstance()
    {
        return _instance;
    }

    private WorksTransferInterface_startTransfer_RequestStruct _instance;
    private static final int mySTRING_1_INDEX = 0;
}
