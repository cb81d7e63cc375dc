/*
 * Client proxy for SupportDesk. Each method marshals its in arguments into a request, sends it
 * through the shared invoke wrapper, and unmarshals the out values into the caller's holders. On
 * RemarshalException a method calls itself again with the same arguments, which builds a new
 * request. The finally block hands the reply stream to _releaseReply; that stream is still null if
 * the send did not complete.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client stub of IDL interface SupportDesk. Each operation goes out under the name SupportDeskPOA
 * dispatches, with in arguments and out values in the order the skeleton reads and writes them.
 */
public class _SupportDeskStub
    extends ObjectImpl
    implements SupportDesk
{

    /**
     * Repository ids this proxy reports through _ids, used by the ORB when narrowing and
     * type-checking references.
     */
    private static final String ids[] = {
        "IDL:sdeskapp/SupportDesk:1.0"
    };

    public String[] _ids()
    {
        return ids;
    }

    public void list_per_product(Product product, issueListHolder product_list)
    {
        InputStream in = null;
        try
        {
            // The true flag asks for a reply, which is the only way the out list can come back.
            OutputStream out = _request("list_per_product", true);
            ProductHelper.write(out, product);
            in = invoke(out);
            // The holder gets a new array read from the reply, so the caller's earlier array is
            // left as it was.
            product_list.value = issueListHelper.read(in);
        } catch(RemarshalException r)
        {
            list_per_product(product, product_list);
        } finally
        {
            // in stays null when invoke threw before a reply was read.
            _releaseReply(in);
        }
    }

    public void list_all(issueListHolder complete_list)
    {
        InputStream in = null;
        try
        {
            in = invoke(_request("list_all", true));
            complete_list.value = issueListHelper.read(in);
        } catch(RemarshalException r)
        {
            list_all(complete_list);
        } finally
        {
            _releaseReply(in);
        }
    }

    public void create(Issue issue, Customer submitter, TrackerIdHolder ref, TrackerEventHolder initialReport)
    {
        InputStream in = null;
        try
        {
            OutputStream out = _request("create", true);
            IssueHelper.write(out, issue);
            CustomerHelper.write(out, submitter);
            in = invoke(out);
            // The reply holds the TrackerId first and then the initial TrackerEvent. Reading them
            // in any other order would misread the stream.
            ref.value = TrackerIdHelper.read(in);
            initialReport.value = TrackerEventHelper.read(in);
        } catch(RemarshalException r)
        {
            create(issue, submitter, ref, initialReport);
        } finally
        {
            _releaseReply(in);
        }
    }

    /**
     * SupportDesk raises no user exceptions, so an ApplicationException means the reply does not
     * match this interface.
     */
    private InputStream invoke(OutputStream out) throws RemarshalException
    {
        try
        {
            return _invoke(out);
        } catch(ApplicationException a)
        {
            // The unexpected exception's repository id becomes the MARSHAL message, so the caller
            // can see what the server sent.
            throw new MARSHAL(a.getId());
        }
    }

} // class _SupportDeskStub
