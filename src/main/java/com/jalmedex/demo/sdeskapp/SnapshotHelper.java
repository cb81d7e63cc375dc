/*
 * Marshals Snapshot summaries: write sends refId, then the SupportRequest object reference through
 * SupportRequestHelper, then synopsis, and read decodes them in that order into a new Snapshot.
 * insert and extract carry the same encoding in a CORBA Any, and type gives the matching struct
 * TypeCode.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SnapshotHelper {

	// the TypeCode is built once and cached
	private static TypeCode _type = null;

	public static TypeCode type() {
		// Built on the first call only. The item member uses an interface TypeCode with the
		// SupportRequest repository id, so that field travels as an object reference and not as a
		// copy of the request.
		if (_type == null)
			_type = 
				ORB.init().create_struct_tc( 
											id(), 
											"Snapshot", 
											new org.omg.CORBA.StructMember[] {
												new StructMember(
																 "refId", 
																 ORB.init().create_string_tc(0),
																 null
																 ),
												new StructMember(
																 "item", 
																 ORB.init().create_interface_tc(
																   "IDL:sdeskapp/SupportRequest:1.0",
																	"SupportRequest"
																	), 
																 null
																 ),
												new StructMember(
																 "synopsis", 
																 ORB.init().create_string_tc(0),
																 null
																 )
											}
											
											);
		return _type;
	}

	public static void insert(Any any, Snapshot s) {
		any.type(type());
		OutputStream out = any.create_output_stream();
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static Snapshot extract(Any any) {
		return read(any.create_input_stream());
	}

	public static String id() {
		return "IDL:sdeskapp/Snapshot:1.0";
	}

	public static Snapshot read(InputStream istream) {
		Snapshot value = new Snapshot();
		value.refId = istream.read_string();
		// The reference sits between the two strings on the stream, so this order must match
		// write.
		value.item = SupportRequestHelper.read(istream);
		value.synopsis = istream.read_string();
		return value;
	}

	public static void write(OutputStream ostream, Snapshot value) {
		ostream.write_string(value.refId);
		SupportRequestHelper.write(ostream, value.item);
		ostream.write_string(value.synopsis);
	}
}
