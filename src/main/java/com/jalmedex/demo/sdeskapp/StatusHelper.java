/*
 * Marshals a Status as its int code. write sends value() as a CORBA long, and read passes the long
 * through Status.from_int, so a code outside 0 to 5 raises BAD_PARAM. insert and extract wrap the
 * same encoding in an Any, and type() builds the enum TypeCode on its first call and caches it.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class StatusHelper {

	private static TypeCode _type = null;
    
	public static TypeCode type() {
		if (_type == null) {
			// Member names must stay in code order, 0 through 5, because an enum TypeCode
			// identifies its members by position.
			_type = ORB.init().create_enum_tc(StatusHelper.id(), "Status", new String[] {
				"under_investigation",
					"further_info_requested",
					"PR_raised",
					"fix_pending",
					"closed",
					"closed_fix_available" } );
		}
		return _type;
	} // type()


	public static void insert(Any any, Status s) {
		any.type(type());
		OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	} // insert()


	public static Status extract(Any any) {
		return read(any.create_input_stream());
	} // extract()


	public static String id() {
		return "IDL:sdeskapp/Status:1.0";
	} // id()


	public static Status read(InputStream in) {
		return Status.from_int(in.read_long());
	} // read()


	public static void write(OutputStream out, Status s) {
		out.write_long(s.value());
	} // write()
    
} // class StatusHelper
