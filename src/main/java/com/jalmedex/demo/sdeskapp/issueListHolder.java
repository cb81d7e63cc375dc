package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Carries an issueList for out parameters. _read replaces value with a new array.
 */
public final class issueListHolder implements Streamable
{
  public Snapshot[] value;

  public issueListHolder ()
  {
  }

  public TypeCode _type ()
  {
    return issueListHelper.type ();
  }

  public void _read (InputStream _istr)
  {
    value = issueListHelper.read (_istr);
  }

  public void _write (OutputStream _ostr)
  {
    issueListHelper.write (_ostr, value);
  }
}
