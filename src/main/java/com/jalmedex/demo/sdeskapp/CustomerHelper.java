package com.jalmedex.demo.sdeskapp;

/**
 * CustomerHelper class
 */
public final class CustomerHelper 
{

  /** Customer TypeCode */
  private static org.omg.CORBA.TypeCode _type = null;

  /**
   * Return the Customer TypeCode
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      // Built once and cached. A bound of 0 means an unbounded string. email is limited to 30
      // characters and postalAddress to 200. The member order must match read() and write().
      _type = org.omg.CORBA.ORB.init().create_struct_tc(id(), "Customer", 
					new org.omg.CORBA.StructMember[] 
			{
        new org.omg.CORBA.StructMember("firstname", org.omg.CORBA.ORB.init().create_string_tc(0), null),
        new org.omg.CORBA.StructMember("surname", org.omg.CORBA.ORB.init().create_string_tc(0), null),
        new org.omg.CORBA.StructMember("customerId", org.omg.CORBA.ORB.init().create_string_tc(0), null),
        new org.omg.CORBA.StructMember("email", org.omg.CORBA.ORB.init().create_string_tc(30), null),
        new org.omg.CORBA.StructMember("voiceNumber", org.omg.CORBA.ORB.init().create_string_tc(0), null),
        new org.omg.CORBA.StructMember("faxNumber", org.omg.CORBA.ORB.init().create_string_tc(0), null),
        new org.omg.CORBA.StructMember("postalAddress", org.omg.CORBA.ORB.init().create_string_tc(200), null)
      });

    }
    return _type;

  }

  /**
   * Insert Customer into an any
   * @param a
   * @param that
   */
  public static void insert(org.omg.CORBA.Any a, Customer that)
  {

    a.type(type());
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write(out, that);
    a.read_value(out.create_input_stream(), type());


  }

  /**
   * Extract Customer from an any
   * @param a
   * @return the extracted Customer
   */
  public static Customer extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());

  }

  /**
   * Customer Id
   * @return the id
   */
  public static String id()
  {
    return "IDL:sdeskapp/Customer:1.0";


  }

  /**
   * Read Customer from a marshalled stream
   * @param istream
   * @return the read Customer
   */
  public static Customer read(org.omg.CORBA.portable.InputStream istream)
  {
    // The stream carries no field names, only values in sequence. Fields must be read in exactly
    // the order write() emits them, or every later field lands in the wrong slot.
    Customer value = new Customer();

    value.firstname = istream.read_string();
    value.surname = istream.read_string();
    value.customerId = istream.read_string();
    value.email = istream.read_string();
    value.voiceNumber = istream.read_string();
    value.faxNumber = istream.read_string();
    value.postalAddress = istream.read_string();

    return value;

  }

  /**
   * Write Customer into a marshalled stream
   * @param ostream the output stream
   * @param value Customer
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, Customer value)
  {

    // This order defines the wire layout and must match the TypeCode members and read().
    ostream.write_string(value.firstname);
    ostream.write_string(value.surname);
    ostream.write_string(value.customerId);
    ostream.write_string(value.email);
    ostream.write_string(value.voiceNumber);
    ostream.write_string(value.faxNumber);
    ostream.write_string(value.postalAddress);


  }

}
