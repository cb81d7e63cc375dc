/*
 * Marshals the Progress struct: write emits theStatus through StatusHelper and then PRNumber and
 * releaseVersion as strings, and read decodes them in the same order into a new Progress. insert
 * and extract wrap this encoding in a CORBA Any, and type describes the struct with a matching
 * member list.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ProgressHelper {

    // the TypeCode is built once and cached
    private static TypeCode _type = null;

    public static TypeCode type() {
        // The TypeCode is built once, on the first call. The StructMember order must match the
        // field order in read and write, because the stream carries no field names. A string bound
        // of 0 means the string is unbounded.
        if (_type == null)
            _type =
                ORB.init().create_struct_tc(
                    id(),
                    "Progress",
                    new org.omg.CORBA.StructMember[] {
                        new StructMember("theStatus", StatusHelper.type(), null),
                        new StructMember(
                            "PRNumber",
                            ORB.init().create_string_tc(0),
                            null
                            ),
                        new StructMember(
                            "releaseVersion",
                            ORB.init().create_string_tc(0),
                            null
                            )
                    }
                );
        return _type;
    }

    public static void insert(Any any, Progress s) {
        any.type(type());
        OutputStream out = any.create_output_stream();
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static Progress extract(Any any) {
        return read(any.create_input_stream());
    }

    public static String id() {
        return "IDL:sdeskapp/Progress:1.0";
    }

    /**
     * Fields are read in declaration order, so a stream written in any other order would swap the
     * two strings.
     */
    public static Progress read(InputStream istream) {
        Progress value = new Progress();
        value.theStatus = StatusHelper.read(istream);
        value.PRNumber = istream.read_string();
        value.releaseVersion = istream.read_string();
        return value;
    }

    public static void write(OutputStream ostream, Progress value) {
        StatusHelper.write(ostream, value.theStatus);
        ostream.write_string(value.PRNumber);
        ostream.write_string(value.releaseVersion);
    }
}
