/*
 * Holds one history event's date, description and support owner as text and converts it to and
 * from a TRACKEREVENT DOM element. parse fills the fields from child elements and generate writes
 * them back. Both throw SDeskMissingElementException unless all three fields are set.
 */
package com.jalmedex.demo.sdeskapp;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class TrackerEventXML {

    private String date;
    private String description;
    private String supportOwner;

    /**
     * Only remembers the element from the latest generate call.
     */
    private Element trackerEvent;

    public TrackerEventXML() {
	/* Default Constructor
	 * Intialise variables
	 */
	date = null;
	description = null;
	supportOwner = null;
    }

    public Element generate(Document doc) throws SDeskMissingElementException {

	// All three fields must be non-null; empty strings are accepted.
	if (date == null || description == null || supportOwner == null) {
	    throw new SDeskMissingElementException();
	}
	trackerEvent = doc.createElement("TRACKEREVENT");

	//<! SUPPORTOWNER supportOwner >
	Element e = doc.createElement("SUPPORTOWNER");
	e.appendChild(doc.createTextNode(supportOwner));
	trackerEvent.appendChild(e);

	//<! DATE date >
	e = doc.createElement("DATE");
	e.appendChild(doc.createTextNode(date));
	trackerEvent.appendChild(e);

	//<! DESCRIPTION description >
	e = doc.createElement("DESCRIPTION");
	e.appendChild(doc.createTextNode(description));
	trackerEvent.appendChild(e);

	return trackerEvent;
    }

    // Setter methods
    public void setDate (String s) {date = s;}
    public void setDescription (String s) {description = s;}
    public void setSupportOwner (String s) {supportOwner = s;}

    public void parse(Node n) throws SDeskMissingElementException {
	// node element iterator
	NodeList nChildren;
	int i;
	int len;

	String nodeName;

	Node nChild;

	// Iterate through first level of children in trackerevent node
	nChildren = n.getChildNodes();
	len = nChildren.getLength();
	for (i = 0; i < len; i++) {
	    nChild = nChildren.item(i);
	    // Whitespace text nodes are skipped, and elements with other names are ignored.
	    if (nChild.getNodeType() == Node.TEXT_NODE) continue;
	    nodeName = nChild.getNodeName();

	    if (nodeName.compareTo("DATE")==0){
		// Takes the first child's value; an empty element has no child and reads as "". A
		// repeated element overwrites the earlier value.
		date = SDeskUtil.processValueNode(nChild);
	    } else if (nodeName.compareTo("DESCRIPTION")==0){
		description = SDeskUtil.processValueNode(nChild);
	    }	else if (nodeName.compareTo("SUPPORTOWNER")==0){
		supportOwner = SDeskUtil.processValueNode(nChild);
	    }
	}
	// Fields set earlier through the setters count, since parse does not reset them; otherwise
	// each of the three elements must appear.
	if (date == null || description == null || supportOwner == null){
	    throw new SDeskMissingElementException();
	}
    }

    public String getDate() {return date;}
    public String getDescription() {return description;}
    public String getSupportOwner() {return supportOwner;}
}
