package com.jalmedex.demo.sdeskapp;

 /**
 * An IDL struct
 * Product
 * 
 */

public final class Product
  implements org.omg.CORBA.portable.IDLEntity
{
  //public instance variables
  
  public ProductName name;
  /**
   * Both fields start null. ProductHelper.write needs both set, because each helper calls value()
   * on its argument.
   */
  public ProductVersion version;
  

  /** Default constructor */
  public Product()
  {


  }

  public Product(ProductName name, ProductVersion version)
  {

    this.name = name;
    this.version = version;


  }


}//class Product
