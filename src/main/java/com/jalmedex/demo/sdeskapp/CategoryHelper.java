package com.jalmedex.demo.sdeskapp;

/**
 * CategoryHelper class
 */
public final class CategoryHelper 
{

  /** Category TypeCode */
  private static org.omg.CORBA.TypeCode _type = null;

  /**
   * Return the Category TypeCode
   */
  public static org.omg.CORBA.TypeCode type()
  {
    // Built on the first call and then cached. The names must stay in the same order as the _
    // values in Category, because a member's position in this list is its wire value.
    if (_type == null)
    {
      _type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "Category", new String[] {"Installation", "Development", "Deployment", "FeatureRequest"});
    }
    return _type;

  }

  /**
   * Insert Category into an any
   * @param a
   * @param that
   */
  public static void insert(org.omg.CORBA.Any a, Category that)
  {

    a.type(type());
    // The value is written to a stream of its own and then read into the any, so the any carries
    // both the type and the content.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());

  }

  /**
   * Extract Category from an any
   * @param a
   * @return the extracted Category
   */
  public static Category extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());

  }

  /**
   * Category Id
   * @return the id
   */
  public static String id()
  {
    return "IDL:sdeskapp/Category:1.0";


  }

  /**
   * Read Category from a marshalled stream
   * @param istream
   * @return the read Category
   */
  public static Category read(org.omg.CORBA.portable.InputStream istream)
  {
    // Raises BAD_PARAM if the stream holds a number that Category does not define.
    return Category.from_int(istream.read_long());

  }

  /**
   * Write Category into a marshalled stream
   * @param ostream the output stream
   * @param value Category
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, Category value)
  {
    // value must not be null, because its value() is read here.
    ostream.write_long(value.value());

  }

}
