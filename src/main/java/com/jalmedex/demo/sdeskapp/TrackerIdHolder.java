package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

//
// A structure type representing the tracker entry
// for a support desk customer
//
public final class TrackerIdHolder implements Streamable
{
    /**
     * Carries a TrackerId as an out parameter; value is null until assigned or read.
     */
    public TrackerId value;

    public TrackerIdHolder ()
    {
    }

    public TypeCode _type ()
    {
        return TrackerIdHelper.type ();
    }

    public void _read (InputStream in)
    {
        value = TrackerIdHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        TrackerIdHelper.write (out, value);
    }

}
