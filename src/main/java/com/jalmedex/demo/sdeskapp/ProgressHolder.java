/*
 * Carries a Progress as a CORBA out or inout parameter, delegating marshalling and the TypeCode to
 * ProgressHelper.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ProgressHolder implements Streamable {
    public Progress value;

    public ProgressHolder() {
    }

    public ProgressHolder(Progress _orb_value) {
        this.value = _orb_value;
    }

    public TypeCode _type() {
        return ProgressHelper.type();
    }

    public void _read(InputStream _istr) {
        // Replaces any previous value with a new Progress decoded from the stream.
        this.value = ProgressHelper.read(_istr);
    }

    public void _write(OutputStream _ostr) {
        ProgressHelper.write(_ostr, this.value);
    }
}
