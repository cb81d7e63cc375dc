package com.jalmedex.demo.sdeskapp;

 /**
 * An IDL enumeration
 * ProductVersion
 */

public final class ProductVersion
  implements org.omg.CORBA.portable.IDLEntity
{
  //instance variables
  private int value = -1;
  /**
   * Each _ constant is the value sent on the wire as a CORBA long, and the enum TypeCode must list
   * the names in this same order. Renumbering one breaks decoding on the other side.
   */
  public static final int _Concept = 0;

  public static final ProductVersion Concept;
  
  
  public static final int _Alpha = 1;

  public static final ProductVersion Alpha;
  
  
  public static final int _Beta = 2;

  public static final ProductVersion Beta;
  
  
  public static final int _GA = 3;

  public static final ProductVersion GA;
  

  static
  {
    //create all enum members and initialise the value
    Concept = new ProductVersion(_Concept);
    Alpha = new ProductVersion(_Alpha);
    Beta = new ProductVersion(_Beta);
    GA = new ProductVersion(_GA);

  }


  public int value()
  {
    return value;
  }

  /**
   * Returns the single shared member for each value, so callers can compare members with ==. Any
   * value outside 0..3 raises BAD_PARAM.
   */
  public static ProductVersion from_int(int value)
  {
    //create enum member from int
    switch (value)
    {
      case _Concept: return Concept;

      case _Alpha: return Alpha;

      case _Beta: return Beta;

      case _GA: return GA;

      default: throw new org.omg.CORBA.BAD_PARAM();
    }

  }

  protected ProductVersion(int value)
  {
    this.value = value;
  }


  // Keeps the enum members unique after deserialization

  Object readResolve() throws java.io.ObjectStreamException
  {
    // A stored value outside 0..3 makes from_int throw BAD_PARAM here.
    return from_int(value());
  }
}//class ProductVersion
