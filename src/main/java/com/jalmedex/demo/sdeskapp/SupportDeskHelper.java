/*
 * Moves SupportDesk references in and out of CORBA streams and Anys under repository id
 * IDL:sdeskapp/SupportDesk:1.0. Each inbound path, read and extract, goes through narrow. For
 * null, narrow returns null. An object that already implements SupportDesk is returned as it is.
 * Otherwise narrow builds a _SupportDeskStub that shares the object's delegate, provided the
 * object confirms the id through _is_a.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class SupportDeskHelper
{
    public static void insert(Any any, SupportDesk s)
    {
        any.insert_Object(s);
    }

    public static SupportDesk extract(Any any)
    {
        return narrow(any.extract_Object());
    }

    public static TypeCode type()
    {
        // Unlike StatusHelper, this method creates a new TypeCode on every call instead of caching
        // one.
        return ORB.init().create_interface_tc("IDL:sdeskapp/SupportDesk:1.0", "SupportDesk");
    }

    public static String id()
    {
        return "IDL:sdeskapp/SupportDesk:1.0";
    }

    public static SupportDesk read(InputStream in)
    {
        return narrow(in.read_Object());
    }

    public static void write(OutputStream out, SupportDesk s)
    {
        out.write_Object(s);
    }

    public static SupportDesk narrow(org.omg.CORBA.Object obj)
    {
        if(obj == null)
        {
            return null;
        } else
        {
            try
            {
                return (SupportDesk)obj;
            } catch(ClassCastException c)
            {
                // This is a remote check: the referenced object is asked whether it supports the
                // SupportDesk id.
                if(obj._is_a("IDL:sdeskapp/SupportDesk:1.0"))
                {
                    _SupportDeskStub stub = new _SupportDeskStub();
                    // The new stub reuses the incoming reference's delegate, so its calls reach
                    // the same target object.
                    stub._set_delegate(((ObjectImpl)obj)._get_delegate());
                    return stub;
                }
            }
            // Reached when _is_a answers false, so a non-null reference of the wrong type never
            // comes back as null.
            throw new BAD_PARAM("Narrow failed");
        }
    }

} // class SupportDeskHelper
