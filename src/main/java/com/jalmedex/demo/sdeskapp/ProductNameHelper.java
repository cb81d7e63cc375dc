package com.jalmedex.demo.sdeskapp;

/**
 * ProductNameHelper class
 */
public final class ProductNameHelper 
{

  /** ProductName TypeCode */
  private static org.omg.CORBA.TypeCode _type = null;

  /**
   * Return the ProductName TypeCode
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Cached after the first call. The name order must match the _ values in ProductName,
      // because a name's position in the list is its wire value.
      _type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "ProductName", new String[] {"CCX_html", "CCX_xml"});
    }
    return _type;

  }

  /**
   * Insert ProductName into an any
   * @param a
   * @param that
   */
  public static void insert(org.omg.CORBA.Any a, ProductName that)
  {

    a.type(type());
    // The value is written to a stream of its own and then read into the any, so the any carries
    // both the type and the content.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());

  }

  /**
   * Extract ProductName from an any
   * @param a
   * @return the extracted ProductName
   */
  public static ProductName extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());

  }

  /**
   * ProductName Id
   * @return the id
   */
  public static String id()
  {
    return "IDL:sdeskapp/ProductName:1.0";


  }

  /**
   * Read ProductName from a marshalled stream
   * @param istream
   * @return the read ProductName
   */
  public static ProductName read(org.omg.CORBA.portable.InputStream istream)
  {
    // Raises BAD_PARAM for any number other than 0 or 1.
    return ProductName.from_int(istream.read_long());

  }

  /**
   * Write ProductName into a marshalled stream
   * @param ostream the output stream
   * @param value ProductName
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, ProductName value)
  {
    // value must not be null, because its value() is read here.
    ostream.write_long(value.value());

  }

}
