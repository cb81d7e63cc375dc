/*
 * Marshals TrackerEvent structs to and from CORBA streams and Any values, and supplies their
 * TypeCode and repository id.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

//
// A tracker event structure type
//
public final class TrackerEventHelper
{

    private static TypeCode _type = null;

    public static TypeCode type ()
    {
        // Built on first use and cached. The bound of 0 makes date and supportOwner unbounded
        // strings, while description is bounded at 500 characters.
        if (_type == null)
        {
            _type = ORB.init().create_struct_tc(id(), "TrackerEvent", new StructMember[] {
                new StructMember ("date", ORB.init().create_string_tc(0), null),
                new StructMember ("description", ORB.init().create_string_tc(500), null),
                new StructMember ("supportOwner", ORB.init().create_string_tc(0), null)
            });
        }
        return _type;
    }

    public static void insert (Any any, TrackerEvent s)
    {
        any.type (type ());
        // The value is written to a scratch stream and read back, so the Any holds the marshalled
        // form under this TypeCode.
        OutputStream out = any.create_output_stream ();
        write (out, s);
        any.read_value (out.create_input_stream (), type ());
    }

    public static TrackerEvent extract (Any any)
    {
        return read (any.create_input_stream ());
    }

    public static String id ()
    {
        return "IDL:sdeskapp/TrackerEvent:1.0";
    }

    public static TrackerEvent read (InputStream in)
    {
        TrackerEvent result = new TrackerEvent ();
        // Fields are read in the same order that write emits them, so the two methods must change
        // together.
        result.date = in.read_string ();
        result.description = in.read_string ();
        result.supportOwner = in.read_string ();
        return result;
    }

    public static void write (OutputStream out, TrackerEvent s)
    {
        out.write_string (s.date);
        out.write_string (s.description);
        out.write_string (s.supportOwner);
    }

}
