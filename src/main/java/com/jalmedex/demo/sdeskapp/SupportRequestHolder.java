/*
 * Holds a SupportRequest reference for out and inout parameters. _read takes the reference from
 * the stream through SupportRequestHelper, which narrows it and can throw BAD_PARAM. _write sends
 * value back out as an object reference.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SupportRequestHolder
    implements Streamable
{
    public SupportRequest value;

    public SupportRequestHolder()
    {
    }

    public SupportRequestHolder(SupportRequest initial)
    {
        value = initial;
    }

    public TypeCode _type()
    {
        return SupportRequestHelper.type();
    }

    public void _read(InputStream in)
    {
        value = SupportRequestHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        SupportRequestHelper.write(out, value);
    }
} // class SupportRequestHolder
