package com.jalmedex.demo.sdeskapp;

 /**
 * An IDL struct
 * Issue
 * 
 */

public final class Issue
  implements org.omg.CORBA.portable.IDLEntity
{
  //public instance variables
  
  public Product productDetails;
  /**
   * productDetails has no default and stays null until it is set. Only the strings start out
   * empty.
   */
  public String synopsis = "";
  public String articleText = "";
  

  /** Default constructor */
  public Issue()
  {


  }

  public Issue(Product productDetails, String synopsis, String articleText)
  {

    this.productDetails = productDetails;
    this.synopsis = synopsis;
    this.articleText = articleText;


  }


}//class Issue
