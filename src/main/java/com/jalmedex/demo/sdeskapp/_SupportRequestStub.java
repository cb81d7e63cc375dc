/*
 * Client proxy for one SupportRequest object: attribute getters and setters, plus the remove,
 * process and audit_trail operations. Getters send an empty request and decode the result with the
 * matching Helper. Setters and void operations send their arguments and read nothing back. Every
 * method repeats itself with the same arguments on RemarshalException. Every method releases the
 * reply stream in finally.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

// Stub of IDL interface SupportRequest
public class _SupportRequestStub extends ObjectImpl implements SupportRequest {
    /**
     * Attribute reads and writes go out as _get_ and _set_ names, as SupportRequestPOA dispatches
     * them; arguments and results follow the skeleton's order.
     */
    private static final String[] ids = { "IDL:sdeskapp/SupportRequest:1.0" };

    public String[] _ids() {
        return ids;
    }

    public TrackerId ref() {
        InputStream _in = null;
        try {
            // The getter sends no arguments, so the request built by _request is passed straight
            // to invoke.
            _in = invoke(_request("_get_ref", true));
            return TrackerIdHelper.read(_in);
        } catch (RemarshalException r) {
            // The retry's result becomes this call's result. finally then releases this call's own
            // reply stream, which is still null here.
            return ref();
        } finally {
            _releaseReply(_in);
        }
    }

    public Progress progressToDate() {
        InputStream _in = null;
        try {
            _in = invoke(_request("_get_progressToDate", true));
            return ProgressHelper.read(_in);
        } catch (RemarshalException r) {
            return progressToDate();
        } finally {
            _releaseReply(_in);
        }
    }

    public void progressToDate(Progress progress) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("_set_progressToDate", true);
            ProgressHelper.write(_out, progress);
            // A setter's reply has no body, but the call still waits for it, so an exception from
            // the server surfaces to the caller here.
            _in = invoke(_out);
        } catch (RemarshalException r) {
            // The retry writes the same progress into a newly built request.
            progressToDate(progress);
        } finally {
            _releaseReply(_in);
        }
    }

    public Customer submitter() {
        InputStream _in = null;
        try {
            _in = invoke(_request("_get_submitter", true));
            return CustomerHelper.read(_in);
        } catch (RemarshalException r) {
            return submitter();
        } finally {
            _releaseReply(_in);
        }
    }

    public void submitter(Customer customer) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("_set_submitter", true);
            CustomerHelper.write(_out, customer);
            _in = invoke(_out);
        } catch (RemarshalException r) {
            submitter(customer);
        } finally {
            _releaseReply(_in);
        }
    }

    public Issue issueDetails() {
        InputStream _in = null;
        try {
            _in = invoke(_request("_get_issueDetails", true));
            return IssueHelper.read(_in);
        } catch (RemarshalException r) {
            return issueDetails();
        } finally {
            _releaseReply(_in);
        }
    }

    public void issueDetails(Issue issue) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("_set_issueDetails", true);
            IssueHelper.write(_out, issue);
            _in = invoke(_out);
        } catch (RemarshalException r) {
            issueDetails(issue);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * remove sends no arguments and reads no result; it returns once the server has replied.
     */
    public void remove() {
        InputStream _in = null;
        try {
            _in = invoke(_request("remove", true));
        } catch (RemarshalException r) {
            remove();
        } finally {
            _releaseReply(_in);
        }
    }

    public void process(TrackerEvent trackerEvent, Progress progressDetails) {
        InputStream _in = null;
        try {
            OutputStream _out = _request("process", true);
            // The event is written before the progress, in the same order as the declared
            // parameters.
            TrackerEventHelper.write(_out, trackerEvent);
            ProgressHelper.write(_out, progressDetails);
            _in = invoke(_out);
        } catch (RemarshalException r) {
            process(trackerEvent, progressDetails);
        } finally {
            _releaseReply(_in);
        }
    }

    public void audit_trail(TrackerLogHolder theLog) {
        InputStream _in = null;
        try {
            _in = invoke(_request("audit_trail", true));
            // The log comes back as a length-prefixed sequence of events and replaces the holder's
            // value.
            theLog.value = TrackerLogHelper.read(_in);
        } catch (RemarshalException r) {
            audit_trail(theLog);
        } finally {
            _releaseReply(_in);
        }
    }

    /**
     * SupportRequest raises no user exceptions, so an ApplicationException means the reply does
     * not match this interface.
     */
    private InputStream invoke(OutputStream _out) throws RemarshalException {
        try {
            return _invoke(_out);
        } catch (ApplicationException a) {
            // The exception's repository id is kept in the MARSHAL message for diagnosis.
            throw new MARSHAL(a.getId());
        }
    }
}
