/*
 * Six fixed progress states, each a shared instance holding an int code from 0 to 5. from_int maps
 * a code back to its shared constant and throws BAD_PARAM for any other code. Because the type is
 * serializable through IDLEntity, readResolve runs each deserialized copy through from_int so it
 * is replaced by the matching constant.
 */
package com.jalmedex.demo.sdeskapp;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class Status
    implements IDLEntity
{    
	private int value = -1;
	public static final int _under_investigation = 0;
	public static final Status under_investigation = new Status(_under_investigation);
	public static final int _further_info_requested = 1;
	public static final Status further_info_requested = new Status(_further_info_requested);
	public static final int _PR_raised = 2;
	public static final Status PR_raised = new Status(_PR_raised);
	public static final int _fix_pending = 3;
	public static final Status fix_pending = new Status(_fix_pending);
	public static final int _closed = 4;
	public static final Status closed = new Status(_closed);
	public static final int _closed_fix_available = 5;
	public static final Status closed_fix_available = new Status(_closed_fix_available);

	
	
	public int value()
	{	
		return value;	
	}

	public static Status from_int(int i)
	{	
		switch (i) {	
		case _under_investigation:
			return under_investigation;
		case _further_info_requested:
			return further_info_requested;
		case _PR_raised:
			return PR_raised;
		case _fix_pending:
			return fix_pending;
		case _closed:
			return closed;
		case _closed_fix_available:
			return closed_fix_available;
		default:   
			throw new BAD_PARAM();    
		}	
	}
	
	
	protected Status(int i)
	{	
		value = i;
	}
	
	
	/**
	 * Without this step a deserialized Status would be a separate object that fails == against the
	 * constants; for example, a copy holding 3 resolves to fix_pending.
	 */
	Object readResolve()
		throws ObjectStreamException
	{	
		return from_int(value());
	}
} // class Status
