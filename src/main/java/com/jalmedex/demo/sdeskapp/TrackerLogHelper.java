package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

//
// A tracker log: an unbounded sequence of tracker events
//
public final class TrackerLogHelper
{

    // the TypeCode is built once and cached
    private static TypeCode _type = null;

    public static TypeCode type ()
    {
        if (_type == null)
        {
            _type = ORB.init().create_alias_tc(id(), "TrackerLog",
                ORB.init().create_sequence_tc(0, TrackerEventHelper.type()));
        }
        return _type;
    }

    public static String id ()
    {
        return "IDL:sdeskapp/TrackerLog:1.0";
    }

    /**
     * The length comes first, then each event in order, as write puts them.
     */
    public static TrackerEvent[] read (InputStream in)
    {
        TrackerEvent[] result = new TrackerEvent[in.read_ulong ()];
        for (int i = 0; i < result.length; i++)
            result[i] = TrackerEventHelper.read (in);
        return result;
    }

    public static void write (OutputStream out, TrackerEvent[] s)
    {
        out.write_ulong (s.length);
        for (int i = 0; i < s.length; i++)
            TrackerEventHelper.write (out, s[i]);
    }

}
