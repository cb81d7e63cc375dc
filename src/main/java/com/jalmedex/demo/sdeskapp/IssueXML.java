package com.jalmedex.demo.sdeskapp;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * IssueXML class implements a class binding between IDL:sdeskapp/Issue and the associated XML block.
 *
 */

public class IssueXML {

  /**
   * null marks a part that has not been supplied. Both generate and parse reject the issue while
   * any part is still null.
   */
  private ProductXML productDetails = null;
	private String synopsis = null;
	private String articleText = null;
	private Element issue;


  /**
	 * Generate a <code>Issue</code> element
	 */
  public Element generate(Document doc)
		throws SDeskMissingElementException
	{
  	if ((productDetails == null)||(synopsis == null)||(articleText == null))
    	throw new SDeskMissingElementException();

		//create top level
		issue = doc.createElement("ISSUE");

		//productDetails element/data
		Element e = doc.createElement("PRODUCTDETAILS");
    // PRODUCTDETAILS wraps the element built by ProductXML, and parse expects a PRODUCT child
    // inside it.
    e.appendChild(productDetails.generate(doc));
		issue.appendChild(e);

		//synopsis element/data
		e = doc.createElement("SYNOPSIS");
    e.appendChild(doc.createTextNode(synopsis));
		issue.appendChild(e);

		//articleText element/data
		e = doc.createElement("ARTICLETEXT");
    e.appendChild(doc.createTextNode(articleText));
		issue.appendChild(e);

		// The built element is also kept in the issue field, and each call replaces it.
		return issue;
	}


	/**
	 * <code>setProductDetails</code>
	 */
	public void setProductDetails(ProductXML p){
		productDetails = p;
	}
	
	/**
	 * <code>setSynopsis</code>
	 */
	public void setSynopsis(String s){
		synopsis = s;
	}
	
	/**
	 * <code>setArticleText</code>
	 */
	public void setArticleText(String s){
		articleText = s;
	}
	



  /**
   * Note n MUST be a <code>Node</code> with name <code>ISSUE</code>
   *
   */
	public void parse(Node n)
		throws SDeskMissingElementException
	{
		// Fields are not cleared first, so values set earlier survive unless a tag here overwrites
		// them. Unknown child names are skipped.
		NodeList nChildren = n.getChildNodes();
		int len = nChildren.getLength();
		//loop through all children of this node
		for (int i = 0; i<len; i++)
		{
			
			Node nChild = nChildren.item(i);
			//handle element tag only
			if (nChild.getNodeType() != Node.TEXT_NODE)
			{
				String nodeName = nChild.getNodeName();

				//handle PRODUCTDETAILS tag
				if (nodeName.compareTo("PRODUCTDETAILS")==0)
				{
					// A new ProductXML is made for each PRODUCTDETAILS tag, so when the tag
					// repeats only the last product is kept.
					productDetails = new ProductXML();
					productDetails.parse(SDeskUtil.getChildNode(nChild, "PRODUCT"));
				}
								//handle synopsis tag
				else if (nodeName.compareTo("SYNOPSIS")==0)
				{
					// The parser has already decoded the entities, so the text is kept as read. An
					// empty element, as generate writes for an empty string, reads as "".
					synopsis = SDeskUtil.processValueNode(nChild);
					System.out.println("synopsis is "+synopsis);
				}

				//handle articleText tag
				else if (nodeName.compareTo("ARTICLETEXT")==0)
				{
          // Kept as read, like synopsis.
          articleText = SDeskUtil.processValueNode(nChild);
					System.out.println("articleText is "+articleText);
				}
			}
		} //for children of this node

    
		//check values validity
		if (productDetails == null || synopsis == null || articleText == null)
    {
			throw new SDeskMissingElementException("Issue: productDetails | synopsis | articleText not set");
    }

	}// parse

/**
 * & is replaced first so that the entities added by later passes are not escaped a second time.
 * Example: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
 */
private String escapeStr(String in) {
	int index = 0;
	String out = new String("");
	// A null input throws NullPointerException here.
	String tmp = new String(in);
	
	// look for & and replace with &amp;
	index = tmp.indexOf('&');
	
	if (index != -1){
		while(index != -1){
			// Copies the text up to the match, emits the entity, and continues after the match.
			// The loop ends when the rest holds no further match.
			out = out.concat(tmp.substring(0, index));
			out = out.concat("&amp;");
			tmp = tmp.substring(index + 1);
			index = tmp.indexOf('&');
		}
	}
	// Appends whatever follows the last match, or the whole input when nothing matched.
	out = out.concat(tmp);	

	
	// look for < and replace with &lt;
	tmp = new String(out);
	out = new String("");	
	index = tmp.indexOf('<');
	
	if (index != -1){
		while(index != -1){
			out = out.concat(tmp.substring(0, index));
			out = out.concat("&lt;");
			tmp = tmp.substring(index + 1);
			index = tmp.indexOf('<');
		}
	}
	out = out.concat(tmp);
	
	
	// look for > and replace with &gt;
	tmp = new String(out);
	out = new String("");	
	index = tmp.indexOf('>');
	
	if (index != -1){
		while(index != -1){
			out = out.concat(tmp.substring(0, index));
			out = out.concat("&gt;");
			tmp = tmp.substring(index + 1);
			index = tmp.indexOf('>');
		}
	}
	out = out.concat(tmp);	

	
	// look for " and replace with &quot;
	tmp = new String(out);
	out = new String("");	
	index = tmp.indexOf('"');
	
	if (index != -1){
		while(index != -1){
			out = out.concat(tmp.substring(0, index));
			out = out.concat("&quot;");
			tmp = tmp.substring(index + 1);
			index = tmp.indexOf('"');
		}
	}
	out = out.concat(tmp);	

	
	// look for ' and replace with &apos;
	tmp = new String(out);
	out = new String("");	
	index = tmp.indexOf('\'');
	
	if (index != -1){
		while(index != -1){
			out = out.concat(tmp.substring(0, index));
			out = out.concat("&apos;");
			tmp = tmp.substring(index + 1);
			index = tmp.indexOf('\'');
		}
	}
	out = out.concat(tmp);	

	return out;
}

   
	/**
	 * Each getter returns null until the matching setter or parse supplies a value.
	 */
	public ProductXML getProductDetails(){ return productDetails ; }
	public String getSynopsis(){ return synopsis ; }
	public String getArticleText(){ return articleText ; }
	
}
