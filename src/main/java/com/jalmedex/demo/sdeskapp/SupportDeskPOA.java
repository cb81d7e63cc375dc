/*
 * Server-side skeleton for the support desk. The ORB calls _invoke with an operation name, and a
 * static table maps that name to an index from 0 to 2. For that operation, the in-arguments are
 * read from the request stream, the abstract method is called with fresh holders, and the holders'
 * values are written to the reply. Subclasses supply the three operations. _this narrows the
 * servant's activated reference to SupportDesk, and _all_interfaces reports the repository ids
 * listed in ids.
 */
package com.jalmedex.demo.sdeskapp;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class SupportDeskPOA
    extends Servant
    implements InvokeHandler, SupportDeskOperations
{

    public SupportDesk _this()
    {
        return SupportDeskHelper.narrow(_this_object());
    }

    public SupportDesk _this(ORB orb)
    {
        return SupportDeskHelper.narrow(_this_object(orb));
    }

    public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
        throws SystemException
    {
        OutputStream out = null;
        // An unknown operation name finds no entry and is reported as BAD_OPERATION carrying that
        // name.
        Integer opsIndex = (Integer)m_opsHash.get(method);
        if(null == opsIndex)
            throw new BAD_OPERATION(method + " not found");
        switch(opsIndex.intValue())
        {
        case 0:
        {
            Issue issue = IssueHelper.read(input);
            Customer submitter = CustomerHelper.read(input);
            TrackerIdHolder ref = new TrackerIdHolder();
            TrackerEventHolder initialReport = new TrackerEventHolder();
            // The reply is created before the operation runs. The out values are written only
            // after it returns: TrackerId first, then TrackerEvent, which is the order the caller
            // must read them in.
            out = handler.createReply();
            create(issue, submitter, ref, initialReport);
            TrackerIdHelper.write(out, ref.value);
            TrackerEventHelper.write(out, initialReport.value);
            break;
        }

        case 1:
        {
            issueListHolder list = new issueListHolder();
            out = handler.createReply();
            list_all(list);
            // The list is written as left by list_all, so the implementation must set list.value
            // before returning.
            issueListHelper.write(out, list.value);
            break;
        }

        case 2:
        {
            Product product = ProductHelper.read(input);
            issueListHolder list = new issueListHolder();
            out = handler.createReply();
            list_per_product(product, list);
            issueListHelper.write(out, list.value);
            break;
        }
        }
		return out;
    }

    public String[] _all_interfaces(POA poa, byte obj_id[])
    {
        return ids;
    }

    private static final Hashtable m_opsHash = new Hashtable();
    private String ids[] = {
        "IDL:sdeskapp/SupportDesk:1.0", "IDL:omg.org/CORBA/Object:1.0"
    };

    static 
    {
        // Keys must match the operation names clients send, and each index must match its case in
        // _invoke.
        m_opsHash.put("create", new Integer(0));
        m_opsHash.put("list_all", new Integer(1));
        m_opsHash.put("list_per_product", new Integer(2));
    }

} // class SupportDeskPOA
