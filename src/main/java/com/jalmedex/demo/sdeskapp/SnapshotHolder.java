/*
 * Holds a Snapshot for CORBA out or inout parameters, with all marshalling and the TypeCode
 * delegated to SnapshotHelper.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SnapshotHolder implements Streamable
{
  public Snapshot value;

  public SnapshotHolder ()
  {
  }

  public SnapshotHolder (Snapshot _orb_value)
  {
    value = _orb_value;
  }

  public TypeCode _type ()
  {
    return SnapshotHelper.type ();
  }

  public void _read (InputStream _istr)
  {
    // Replaces the held value with a newly decoded Snapshot.
    value = SnapshotHelper.read (_istr);
  }

  public void _write (OutputStream _ostr)
  {
    SnapshotHelper.write (_ostr, value);
  }
}
