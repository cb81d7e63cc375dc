/*
 * Carries a Status for out and inout parameters; the ORB fills value through _read and sends it
 * through _write, both of which delegate to StatusHelper.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class StatusHolder
    implements Streamable
{

    public Status value;

    public StatusHolder()
    {
    }

    public StatusHolder(Status initial)
    {
        value = initial;
    }

    public TypeCode _type()
    {
        return StatusHelper.type();
    }

    public void _read(InputStream in)
    {
        value = StatusHelper.read(in);
    }

    public void _write(OutputStream out)
    {
        StatusHelper.write(out, value);
    }
} // class
