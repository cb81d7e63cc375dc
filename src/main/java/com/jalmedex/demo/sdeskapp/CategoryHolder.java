package com.jalmedex.demo.sdeskapp;

/**
* CategoryHolder class
*/
public final class CategoryHolder
  implements org.omg.CORBA.portable.Streamable
{

  /** Category value public field */
  public Category value;

  /**
   * value stays null until it is assigned or filled by _read. _write needs it to be set.
   */
  public CategoryHolder()
  {

  }

  /**
   * Alternative constructor
   * @param initial the enum value
   */
  public CategoryHolder(Category initial)
  {

    value = initial;


  }

  /**
   * Get the TypeCode
   * @return TypeCode
   */
  public org.omg.CORBA.TypeCode _type()
  {
    return CategoryHelper.type();


  }

  /**
   * Read Category from a marshalled stream
   * @param istream the input stream
   */
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces value with the shared Category member that matches the number on the stream.
    value = CategoryHelper.read(istream);


  }

  /**
   * Write Category into a marshalled stream
   * @param ostream the output stream
   */
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    CategoryHelper.write(ostream, value);

  }

}
