package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * issueList - an unbounded sequence of Snapshot, sent as its length followed by each Snapshot.
 */
public final class issueListHelper {

	// the TypeCode is built once and cached
	private static TypeCode _type = null;

	public static TypeCode type() {
		if (_type == null)
			_type = ORB.init().create_alias_tc(
											 id(),
											 "issueList",
											 ORB.init().create_sequence_tc(0, SnapshotHelper.type())
											 );
		return _type;
	}

	public static String id() {
		return "IDL:sdeskapp/issueList:1.0";
	}

	public static Snapshot[] read(InputStream istream) {
		Snapshot[] value = new Snapshot[istream.read_ulong()];
		for (int i = 0; i < value.length; i++)
			value[i] = SnapshotHelper.read(istream);
		return value;
	}

	public static void write(OutputStream ostream, Snapshot[] value) {
		ostream.write_ulong(value.length);
		for (int i = 0; i < value.length; i++)
			SnapshotHelper.write(ostream, value[i]);
	}
}
