package com.jalmedex.demo.sdeskapp;

/**
 * ProductHelper class
 */
public final class ProductHelper 
{

  /** Product TypeCode */
  private static org.omg.CORBA.TypeCode _type = null;

  /**
   * Return the Product TypeCode
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
			// Cached after the first build. It embeds the ProductName and ProductVersion
			// TypeCodes, building them if they do not exist yet.
			_type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "Product", new org.omg.CORBA.StructMember[]
			{
        new org.omg.CORBA.StructMember("name", ProductNameHelper.type(), null),
        new org.omg.CORBA.StructMember("version", ProductVersionHelper.type(), null)
      });

    }
    return _type;

  }

  /**
   * Insert Product into an any
   * @param a
   * @param that
   */
  public static void insert(org.omg.CORBA.Any a, Product that)
  {

    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());


  }

  /**
   * Extract Product from an any
   * @param a
   * @return the extracted Product
   */
  public static Product extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());

  }

  /**
   * Product Id
   * @return the id
   */
  public static String id()
  {
    return "IDL:sdeskapp/Product:1.0";


  }

  /**
   * Read Product from a marshalled stream
   * @param istream
   * @return the read Product
   */
  public static Product read(org.omg.CORBA.portable.InputStream istream)
  {
    Product value = new Product();

    // name is read before version, mirroring write(). An unknown enum number in either field
    // raises BAD_PARAM.
    value.name = ProductNameHelper.read(istream);
    value.version = ProductVersionHelper.read(istream);

    return value;

  }

  /**
   * Write Product into a marshalled stream
   * @param ostream the output stream
   * @param value Product
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, Product value)
  {

    // Both fields must be non-null, because each helper calls value() on its argument.
    ProductNameHelper.write(ostream, value.name);
    ProductVersionHelper.write(ostream, value.version);


  }

}
