package com.jalmedex.demo.sdeskapp;

/**
* ProductHolder class
*/
public final class ProductHolder
  implements org.omg.CORBA.portable.Streamable
{

  /** Product value public field */
  public Product value;

  public ProductHolder()
  {


  }

  /**
   * Alternative constructor
   */
  public ProductHolder(Product value)
  {

    // The holder stores the reference it is given.
    this.value = value;


  }

  /**
   * Get the Product TypeCode
   * @return TypeCode
   */
  public org.omg.CORBA.TypeCode _type()
  {
    return ProductHelper.type();


  }

  /**
   * Read Product from a marshalled stream
   * @param istream the input stream
   */
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces value with a new Product built from the stream.
    this.value = ProductHelper.read(istream);


  }

  /**
   * Write Product into a marshalled stream
   * @param ostream the output stream
   */
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {

    // value and both of its fields must be set before this call.
    ProductHelper.write(ostream, this.value);


  }

}
