/*
 * Wraps a ProductVersion so it can be passed as a CORBA out or inout parameter, with every
 * operation delegated to ProductVersionHelper.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ProductVersionHolder implements Streamable {
    /**
     * Null after the no-argument constructor until _read fills it.
     */
    public ProductVersion value;

    public ProductVersionHolder() {
    }

    public ProductVersionHolder(ProductVersion _orb_value) {
        this.value = _orb_value;
    }

    public TypeCode _type() {
        return ProductVersionHelper.type();
    }

    public void _read(InputStream _istr) {
        this.value = ProductVersionHelper.read(_istr);
    }

    public void _write(OutputStream _ostr) {
        ProductVersionHelper.write(_ostr, this.value);
    }
}
