/*
 * Holds a SupportDesk reference for out and inout parameters. _read narrows the incoming reference
 * through SupportDeskHelper, so it can throw BAD_PARAM, and _write sends value as an object
 * reference.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SupportDeskHolder
    implements Streamable
{

    public SupportDesk value;

    public SupportDeskHolder()
    {
    }

    public SupportDeskHolder(SupportDesk initial)
    {
        value = initial;
    }

    public TypeCode _type()
    {
        return SupportDeskHelper.type();
    }

    public void _read(InputStream in)
    {
        value = SupportDeskHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        SupportDeskHelper.write(out, value);
    }
} // class SupportDeskHolder
