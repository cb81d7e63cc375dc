/*
 * Converts one customer between its seven string values and a DOM element named CUSTOMER with one
 * text child element per value. To build XML, callers fill the fields through the setters and then
 * call generate. To read XML, they call parse on a CUSTOMER node and then use the getters. Both
 * directions throw SDeskMissingElementException while any value is still null, so an empty string
 * counts as present but an unset one does not.
 */
package com.jalmedex.demo.sdeskapp;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * CustomerXML class implements a class binding between IDL:sdeskapp/Customer and the associated XML block.
 *
 */
public class CustomerXML {

  /**
   * Null marks a value not yet set or found; generate and parse both test all seven fields for it.
   */
  private String firstname = null;
	private String surname = null;
	private String customerId = null;
	private String email = null;
  private String voiceNumber = null;
  private String faxNumber = null;
	private String postalAddress = null;
	/**
	 * Set only by generate, to the element it last built; parse leaves it unchanged.
	 */
	private Element customer;


	/**
	 * Constructor
	 */
  public CustomerXML(){
		firstname = null;
		surname = null;
		customerId = null;
		email = null;
    voiceNumber = null;
		faxNumber = null;
		postalAddress = null;
   }


  /**
	 * Generate a <code>Customer</code> element
	 */
  public Element generate(Document doc)
		throws SDeskMissingElementException
	{
		// The check runs before any node is created, so a missing value makes generate throw
		// without building anything.
		if ((firstname == null)||(surname == null)||(customerId == null)||(email == null)||(voiceNumber == null)||(faxNumber == null)||(postalAddress == null))
    	throw new SDeskMissingElementException();

		//create top level
		customer = doc.createElement("CUSTOMER");

		//customerId element/data
		Element e = doc.createElement("CUSTOMERID");
		// Children are written with CUSTOMERID first, an order that differs from the field order
		// of Customer; parse matches by name, so the order is not needed to read the element back.
		e.appendChild(doc.createTextNode(customerId));
		customer.appendChild(e);

		//customer first name element/data
		e = doc.createElement("FIRSTNAME");
		e.appendChild(doc.createTextNode(firstname));
		customer.appendChild(e);

		//customer last name element/data
		e = doc.createElement("SURNAME");
		e.appendChild(doc.createTextNode(surname));
		customer.appendChild(e);

		//customer email address element/data
		e = doc.createElement("EMAIL");
		e.appendChild(doc.createTextNode(email));
		customer.appendChild(e);

		//customer voice number element/data
		e = doc.createElement("VOICENUMBER");
		e.appendChild(doc.createTextNode(voiceNumber));
		customer.appendChild(e);

		//customer fax number element/data
		e = doc.createElement("FAXNUMBER");
		e.appendChild(doc.createTextNode(faxNumber));
		customer.appendChild(e);

		//customer address element/data
		e = doc.createElement("POSTALADDRESS");
		e.appendChild(doc.createTextNode(postalAddress));
		customer.appendChild(e);

		// The element is created by doc but not attached, so the caller has to append it where it
		// belongs.
		return customer;
	}


  public void setFirstname(String s){ firstname = s; }
	public void setSurname(String s){ surname = s; }
	public void setCustomerId(String s){ customerId = s; }
	public void setEmail(String s){ email = s; }
  public void setVoiceNumber(String s) { voiceNumber = s; }
  public void setFaxNumber(String s) { faxNumber = s; }
  public void setPostalAddress(String s) { postalAddress = s; }


  /**
	  * Note n MUST be a <code>Node</code> with name <code>CUSTOMER</code>
    *
    */
	 public void parse(Node n)
	 	throws SDeskMissingElementException
	 {
		// Fields are not reset first, so a value set earlier stays when the node lacks that
		// element and still passes the final check; a name that appears twice keeps its last
		// value.
		NodeList nChildren = n.getChildNodes();
		int len = nChildren.getLength();
		//loop through all children of this node
		for (int i = 0; i<len; i++)
		{
			// Only text nodes are skipped; any other child whose name matches none of the seven
			// tags is ignored.
			Node nChild = nChildren.item(i);
			//handle element tag only
      if (nChild.getNodeType() != Node.TEXT_NODE)
      {
        String nodeName = nChild.getNodeName();
					if (nodeName.compareTo("FIRSTNAME")==0)
          	firstname = SDeskUtil.processValueNode(nChild);
        else if (nodeName.compareTo("SURNAME")==0)
          surname = SDeskUtil.processValueNode(nChild);
      	else if (nodeName.compareTo("CUSTOMERID")==0)
      		customerId = SDeskUtil.processValueNode(nChild);
        else if (nodeName.compareTo("EMAIL")==0)
        	email = SDeskUtil.processValueNode(nChild);
      	else if (nodeName.compareTo("VOICENUMBER")==0)
        	voiceNumber = SDeskUtil.processValueNode(nChild);
      	else if (nodeName.compareTo("FAXNUMBER")==0)
      		faxNumber = SDeskUtil.processValueNode(nChild);
        else if (nodeName.compareTo("POSTALADDRESS")==0)
        	postalAddress = SDeskUtil.processValueNode(nChild);
      }
		}
    // Check that all necessary values have been found
  	if ((firstname == null)||(surname == null)||(customerId == null)||(email == null)||(voiceNumber == null)||(faxNumber == null)||(postalAddress == null))
      throw new SDeskMissingElementException();
   }


	 public String getFirstname(){  return (firstname) ;  }
	 public String getSurname(){  return (surname) ;  }
	 public String getCustomerId(){  return (customerId) ;  }
	 public String getEmail(){  return (email) ;  }
   public String getVoiceNumber(){  return (voiceNumber) ;  }
   public String getFaxNumber(){  return (faxNumber) ;  }
   public String getPostalAddress(){  return (postalAddress) ;  }

}
