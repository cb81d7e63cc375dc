package com.jalmedex.demo.sdeskapp;

/**
* CustomerHolder class
*/
public final class CustomerHolder
  implements org.omg.CORBA.portable.Streamable
{

  /** Customer value public field */
  public Customer value;

  /**
   * value starts null and must be assigned before _write passes it to CustomerHelper.write.
   */
  public CustomerHolder()
  {


  }

  /**
   * Alternative constructor
   */
  public CustomerHolder(Customer value)
  {

    this.value = value;


  }

  /**
   * Get the Customer TypeCode
   * @return TypeCode
   */
  public org.omg.CORBA.TypeCode _type()
  {
    return CustomerHelper.type();


  }

  /**
   * Read Customer from a marshalled stream
   * @param istream the input stream
   */
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces value with a new Customer built from the stream.
    this.value = CustomerHelper.read(istream);


  }

  /**
   * Write Customer into a marshalled stream
   * @param ostream the output stream
   */
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {

    CustomerHelper.write(ostream, this.value);


  }

}
