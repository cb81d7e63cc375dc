package com.jalmedex.demo.sdeskapp;

/**
* IssueHolder class
*/
public final class IssueHolder
  implements org.omg.CORBA.portable.Streamable
{

  /** Issue value public field */
  public Issue value;

  public IssueHolder()
  {


  }

  /**
   * Alternative constructor
   */
  public IssueHolder(Issue value)
  {

    // The holder stores the reference it is given.
    this.value = value;


  }

  /**
   * Get the Issue TypeCode
   * @return TypeCode
   */
  public org.omg.CORBA.TypeCode _type()
  {
    return IssueHelper.type();


  }

  /**
   * Read Issue from a marshalled stream
   * @param istream the input stream
   */
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces value with a new Issue built from the stream.
    this.value = IssueHelper.read(istream);


  }

  /**
   * Write Issue into a marshalled stream
   * @param ostream the output stream
   */
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {

    // value must be set, with a non-null productDetails, before this call.
    IssueHelper.write(ostream, this.value);


  }

}
