/*
 * Dispatches incoming CORBA requests for the SupportRequest interface to the abstract operations
 * that a subclass implements. A static table maps each operation name to an index, including the
 * _get_ and _set_ forms used for attributes. _invoke looks the name up, unmarshals any arguments
 * from the request stream with the matching Helper classes, calls the operation and marshals any
 * result into the reply stream. _this narrows the servant's object reference to SupportRequest,
 * and _all_interfaces reports the repository ids this servant supports.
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

// Skeleton of IDL interface SupportRequest
abstract public class SupportRequestPOA extends Servant implements InvokeHandler, SupportRequestOperations {
    /**
     * Built once per class and shared by all instances; _invoke switches on these numbers, so a
     * changed index here must be changed in the matching case as well.
     */
    static private final Hashtable m_opsHash = new Hashtable();
    static {
        m_opsHash.put("_get_progressToDate", new Integer(0));
        m_opsHash.put("_get_submitter", new Integer(1));
        m_opsHash.put("process", new Integer(2));
        m_opsHash.put("_get_ref", new Integer(3));
        m_opsHash.put("_set_progressToDate", new Integer(4));
        m_opsHash.put("audit_trail", new Integer(5));
        m_opsHash.put("_set_submitter", new Integer(6));
        m_opsHash.put("_get_issueDetails", new Integer(7));
        m_opsHash.put("remove", new Integer(8));
        m_opsHash.put("_set_issueDetails", new Integer(9));
    }

    /**
     * Repository ids, most derived first, returned for every POA and object id.
     */
    private String[] ids = { "IDL:sdeskapp/SupportRequest:1.0", "IDL:omg.org/CORBA/Object:1.0"};

    public SupportRequest _this() {
        return SupportRequestHelper.narrow(_this_object());
    }

    public SupportRequest _this(ORB orb) {
        return SupportRequestHelper.narrow(_this_object(orb));
    }

    /**
     * A name missing from m_opsHash raises BAD_OPERATION before any reply is created. Operations
     * that return nothing still return the created reply stream, and an exception thrown by an
     * operation propagates out of _invoke.
     */
    public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) throws SystemException {
        OutputStream _out = null;
        // quick lookup of operation
        Integer opsIndex = (Integer)m_opsHash.get ( method );
        if ( null == opsIndex ) {
            throw new BAD_OPERATION(method + " not found");
        }
        switch ( opsIndex.intValue() ) {
            case 0: // progressToDate
            {
                _out = handler.createReply();
                ProgressHelper.write(_out, this.progressToDate());
                break;
            }
            case 1: // submitter
            {
                _out = handler.createReply();
                CustomerHelper.write(_out, this.submitter());
                break;
            }
            case 2: // process
            {
                // Arguments are read in the order the caller wrote them: the event first, then the
                // new status.
                TrackerEvent progress_update = TrackerEventHelper.read(_input);
                Progress new_status = ProgressHelper.read(_input);
                _out = handler.createReply();
                this.process(progress_update, new_status);
                break;
            }
            case 3: // ref
            {
                _out = handler.createReply();
                TrackerIdHelper.write(_out, this.ref());
                break;
            }
            case 4: // progressToDate
            {
                _out = handler.createReply();
                this.progressToDate(ProgressHelper.read(_input));
                break;
            }
            case 5: // audit_trail
            {
                // audit_trail fills an out parameter, so an empty holder goes in and its value is
                // marshalled into the reply after the call.
                TrackerLogHolder recent_changes = new TrackerLogHolder();
                _out = handler.createReply();
                this.audit_trail(recent_changes);
                TrackerLogHelper.write(_out, recent_changes.value);
                break;
            }
            case 6: // submitter
            {
                _out = handler.createReply();
                this.submitter(CustomerHelper.read(_input));
                break;
            }
            case 7: // issueDetails
            {
                _out = handler.createReply();
                IssueHelper.write(_out, this.issueDetails());
                break;
            }
            case 8: // remove
            {
                _out = handler.createReply();
                this.remove();
                break;
            }
            case 9: // issueDetails
            {
                _out = handler.createReply();
                this.issueDetails(IssueHelper.read(_input));
                break;
            }
        }
        return _out;
    }

    public String[] _all_interfaces(POA poa, byte[] obj_id) {
        return ids;
    }

}
