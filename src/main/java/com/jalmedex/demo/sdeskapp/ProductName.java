package com.jalmedex.demo.sdeskapp;

 /**
 * An IDL enumeration
 * ProductName
 */

public final class ProductName
  implements org.omg.CORBA.portable.IDLEntity
{
  //instance variables
  private int value = -1;
  /**
   * Wire value sent as a CORBA long. It must equal this name's position in
   * ProductNameHelper.type().
   */
  public static final int _CCX_html = 0;

  public static final ProductName CCX_html;
  
  
  public static final int _CCX_xml = 1;

  public static final ProductName CCX_xml;
  

  static
  {
    //create all enum members and initialise the value
    CCX_html = new ProductName(_CCX_html);
    CCX_xml = new ProductName(_CCX_xml);

  }


  public int value()
  {
    return value;
  }

  /**
   * Returns the single shared member, so == comparison works. Any value other than 0 or 1 raises
   * BAD_PARAM.
   */
  public static ProductName from_int(int value)
  {
    //create enum member from int
    switch (value)
    {
      case _CCX_html: return CCX_html;

      case _CCX_xml: return CCX_xml;

      default: throw new org.omg.CORBA.BAD_PARAM();
    }

  }

  protected ProductName(int value)
  {
    this.value = value;
  }


  // Keeps the enum members unique after deserialization

  Object readResolve() throws java.io.ObjectStreamException
  {
    // A stored value other than 0 or 1 makes from_int throw BAD_PARAM here.
    return from_int(value());
  }
}//class ProductName
