/*
 * Holds the seven string fields of one customer as public fields that start as empty strings;
 * CustomerHelper writes and reads them in the declared order.
 */
package com.jalmedex.demo.sdeskapp;

 /**
 * An IDL struct
 * Customer
 * 
 */

public final class Customer
  implements org.omg.CORBA.portable.IDLEntity
{
  //public instance variables
  
  public String firstname = "";
  public String surname = "";
  public String customerId = "";
  public String email = "";
  public String voiceNumber = "";
  public String faxNumber = "";
  public String postalAddress = "";
  

  /** Default constructor */
  public Customer()
  {


  }

  /**
   * Arguments are stored as given, so passing null replaces the empty-string default for that
   * field.
   */
  public Customer(String firstname, String surname, String customerId, String email, String voiceNumber, String faxNumber, String postalAddress)
  {

    this.firstname = firstname;
    this.surname = surname;
    this.customerId = customerId;
    this.email = email;
    this.voiceNumber = voiceNumber;
    this.faxNumber = faxNumber;
    this.postalAddress = postalAddress;


  }


}//class Customer
