package com.jalmedex.demo.sdeskapp;

/**
 * IssueHelper class
 */
public final class IssueHelper 
{

  /** Issue TypeCode */
  private static org.omg.CORBA.TypeCode _type = null;

  /**
   * Return the Issue TypeCode
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Cached after the first build. It reuses ProductHelper's TypeCode for the nested member.
      // synopsis is limited to 80 characters and articleText to 500.
      _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "Issue", new org.omg.CORBA.StructMember[]      
			{
        new org.omg.CORBA.StructMember("productDetails", ProductHelper.type(), null),
        new org.omg.CORBA.StructMember("synopsis", org.omg.CORBA.ORB.init().create_string_tc(80), null),
        new org.omg.CORBA.StructMember("articleText", org.omg.CORBA.ORB.init().create_string_tc(500), null)
      });

    }
    return _type;

  }

  /**
   * Insert Issue into an any
   * @param a
   * @param that
   */
  public static void insert(org.omg.CORBA.Any a, Issue that)
  {

    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());


  }

  /**
   * Extract Issue from an any
   * @param a
   * @return the extracted Issue
   */
  public static Issue extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());

  }

  /**
   * Issue Id
   * @return the id
   */
  public static String id()
  {
    return "IDL:sdeskapp/Issue:1.0";


  }

  /**
   * Read Issue from a marshalled stream
   * @param istream
   * @return the read Issue
   */
  public static Issue read(org.omg.CORBA.portable.InputStream istream)
  {
    Issue value = new Issue();

    // The nested Product is read first, mirroring write(). This order is the wire layout.
    value.productDetails = ProductHelper.read(istream);
    value.synopsis = istream.read_string();
    value.articleText = istream.read_string();

    return value;

  }

  /**
   * Write Issue into a marshalled stream
   * @param ostream the output stream
   * @param value Issue
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, Issue value)
  {

    // productDetails must be non-null, because ProductHelper.write reads its fields.
    ProductHelper.write(ostream, value.productDetails);
    ostream.write_string(value.synopsis);
    ostream.write_string(value.articleText);


  }

}
