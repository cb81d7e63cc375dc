/*
 * Converts the TrackerId struct, whose only member is the string refId, to and from CORBA streams,
 * and gives its repository id and a lazily built TypeCode for Any and type checks.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

//
// A structure type representing the tracker entry
// for a support desk customer
//
public final class TrackerIdHelper
{

    // the TypeCode is built once and cached
    private static TypeCode _type = null;

    public static TypeCode type ()
    {
        if (_type == null)
        {
            // create_string_tc(0) describes an unbounded string, so refId has no length limit in
            // the TypeCode.
            _type = ORB.init().create_struct_tc(id(), "TrackerId", new StructMember[] {
                new StructMember ("refId", ORB.init().create_string_tc(0), null)
            });
        }
        return _type;
    }

    public static String id ()
    {
        return "IDL:sdeskapp/TrackerId:1.0";
    }

    public static TrackerId read (InputStream in)
    {
        TrackerId result = new TrackerId ();
        // read and write handle the same single string in the same order; a member added to one
        // must be added to the other in the same position.
        result.refId = in.read_string ();
        return result;
    }

    public static void write (OutputStream out, TrackerId s)
    {
        out.write_string (s.refId);
    }

}
