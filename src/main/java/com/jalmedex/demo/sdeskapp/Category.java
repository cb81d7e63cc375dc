package com.jalmedex.demo.sdeskapp;

 /**
 * An IDL enumeration
 * Category
 */

public final class Category
  implements org.omg.CORBA.portable.IDLEntity
{
  //instance variables
  private int value = -1;
  /**
   * Each _ constant is the value sent on the wire as a CORBA long, and it must equal that name's
   * position in CategoryHelper.type(). Renumbering one breaks decoding on the other side.
   */
  public static final int _Installation = 0;

  public static final Category Installation;
  
  
  public static final int _Development = 1;

  public static final Category Development;
  
  
  public static final int _Deployment = 2;

  public static final Category Deployment;
  
  
  public static final int _FeatureRequest = 3;

  public static final Category FeatureRequest;
  

  static
  {
    //create all enum members and initialise the value
    Installation = new Category(_Installation);
    Development = new Category(_Development);
    Deployment = new Category(_Deployment);
    FeatureRequest = new Category(_FeatureRequest);

  }


  public int value()
  {
    return value;
  }

  /**
   * Returns the single shared member for each value, so callers can compare members with ==. Any
   * value outside 0..3 raises BAD_PARAM.
   */
  public static Category from_int(int value)
  {
    //create enum member from int
    switch (value)
    {
      case _Installation: return Installation;

      case _Development: return Development;

      case _Deployment: return Deployment;

      case _FeatureRequest: return FeatureRequest;

      default: throw new org.omg.CORBA.BAD_PARAM();
    }

  }

  protected Category(int value)
  {
    this.value = value;
  }


  // Keeps the enum members unique after deserialization

  Object readResolve() throws java.io.ObjectStreamException
  {
    // A stored value outside 0..3 makes from_int throw BAD_PARAM here.
    return from_int(value());
  }
}//class Category
