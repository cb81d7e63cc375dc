package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

//
// A tracker log: an unbounded sequence of tracker events
//
public final class TrackerLogHolder implements Streamable
{
    /**
     * Carries a TrackerLog as an out parameter; value is null until assigned or read.
     */
    public TrackerEvent[] value;

    public TrackerLogHolder ()
    {
    }

    public TypeCode _type ()
    {
        return TrackerLogHelper.type ();
    }

    public void _read (InputStream in)
    {
        value = TrackerLogHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        TrackerLogHelper.write (out, value);
    }

}
