/*
 * Wraps a TrackerEvent so it can be passed as a CORBA out or inout parameter, with streaming and
 * the TypeCode delegated to TrackerEventHelper.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

//
// A tracker event structure type
//
public final class TrackerEventHolder implements Streamable
{
    public TrackerEvent value;

    public TrackerEventHolder ()
    {
    }

    public TrackerEventHolder (TrackerEvent initial)
    {
        value = initial;
    }

    public TypeCode _type ()
    {
        return TrackerEventHelper.type ();
    }

    public void _read (InputStream in)
    {
        // Replaces value with a fresh struct read from the stream.
        value = TrackerEventHelper.read (in);
    }

    public void _write (OutputStream out)
    {
        TrackerEventHelper.write (out, value);
    }

}
