/*
 * Converts ProductVersion values to and from CORBA streams and Any values, using an enum TypeCode.
 * insert encodes through write into a fresh output stream and loads those bytes into the Any;
 * extract and read decode the same single long.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ProductVersionHelper {

    // the TypeCode is built once and cached
    private static TypeCode _type = null;

    public static TypeCode type() {
        // The TypeCode is built on the first call and reused afterwards; position in the label
        // array is the wire ordinal, so Beta is 2.
        if (_type == null)
            _type =
                ORB.init().create_enum_tc(
                    id(),
                    "ProductVersion",
                    new String[] { "Concept", "Alpha", "Beta", "GA" }
                    );
        return _type;
    }

    public static void insert(Any any, ProductVersion s) {
        any.type(type());
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static ProductVersion extract(Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:sdeskapp/ProductVersion:1.0";
    }

    public static ProductVersion read(InputStream istream) {
        // The enum travels as a 32-bit long holding its ordinal.
        return ProductVersion.from_int(istream.read_long());
    }

    public static void write(OutputStream ostream, ProductVersion value) {
        ostream.write_long(value.value());
    }
}
