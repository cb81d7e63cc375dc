package com.jalmedex.demo.sdeskapp;

/**
* ProductNameHolder class
*/
public final class ProductNameHolder
  implements org.omg.CORBA.portable.Streamable
{

  /** ProductName value public field */
  public ProductName value;

  /**
   * value stays null until it is assigned or filled by _read. _write needs it to be set.
   */
  public ProductNameHolder()
  {


  }

  /**
   * Alternative constructor
   * @param initial the enum value
   */
  public ProductNameHolder(ProductName initial)
  {

    value = initial;


  }

  /**
   * Get the TypeCode
   * @return TypeCode
   */
  public org.omg.CORBA.TypeCode _type()
  {
    return ProductNameHelper.type();


  }

  /**
   * Read ProductName from a marshalled stream
   * @param istream the input stream
   */
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces value with the shared ProductName member that matches the number on the stream.
    value = ProductNameHelper.read(istream);


  }

  /**
   * Write ProductName into a marshalled stream
   * @param ostream the output stream
   */
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    ProductNameHelper.write(ostream, value);

  }

}
