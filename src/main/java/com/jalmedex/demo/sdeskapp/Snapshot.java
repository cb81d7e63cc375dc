package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.portable.IDLEntity;

/**
* Instances of this class describe a supportRequest entity through a summary of 
* its attributes.
**/
public final class Snapshot implements IDLEntity {

	/** reference id **/
	public String refId = "";

	/** Object reference to the described support request **/
	public SupportRequest item;

	/** synopsis of the support request **/
	public String synopsis = "";

	/**
	 * Leaves item null. SnapshotHelper.read fills all three fields.
	 */
	public Snapshot() {}

	/**
	 * Arguments are stored as given, with no null check.
	 */
	public Snapshot(String _refId, SupportRequest _item, String _synopsis) {
		refId = _refId;
		item = _item;
		synopsis = _synopsis;
	}

}
