/*
 * Holds one support request as XML-side parts and converts it to and from a DOM element. parse
 * reads a SUPPORTREQUEST node's wrapper children into the four parts and the history list, and
 * generate writes them back under a new SUPPORTREQUEST element. Both require the ref, progress,
 * submitter and issue parts to be present. The setters and appendHistory let the servant change
 * the parts between calls.
 */
package com.jalmedex.demo.sdeskapp;

import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SupportRequestXML {

    TrackerIdXML ref;
    ProgressXML progressToDate;
    CustomerXML submitter;
    IssueXML issueDetails;
    /**
     * TrackerEventXML entries in event order; generate writes them in this order and parse appends
     * to it.
     */
    Vector history;

    /**
     * Only remembers the element built by the latest generate call.
     */
    private Element supportRequestx;

    public SupportRequestXML() {

	history = new Vector();

	/* Default Constructor
	 * Intialise variables
	 */
	ref = null;
	progressToDate = null;
	submitter = null;
	issueDetails = null;
    }

    public Element generate(Document doc) throws
    SDeskMissingElementException {

	// History may be empty; only these four parts are required.
	if (ref == null || progressToDate == null || submitter == null || issueDetails == null) {
	    throw new SDeskMissingElementException
	    ("ref | progressToDate | submitter | issueDetails - not set");
	}
	// Each part sits inside its own wrapper element, for example REF containing the element from
	// ref.generate, which is the shape parse expects back.
	supportRequestx = doc.createElement("SUPPORTREQUEST");
	Element e;

	//<! TRACKERID ref >
	e = doc.createElement("REF");
	e.appendChild(ref.generate(doc));
	supportRequestx.appendChild(e);

	//<! PROGRESS progressToDate >
	e = doc.createElement("PROGRESSTODATE");
	e.appendChild(progressToDate.generate(doc));
	supportRequestx.appendChild(e);

	//<! CUSTOMER submitter >
	e = doc.createElement("SUBMITTER");
	e.appendChild(submitter.generate(doc));
	supportRequestx.appendChild(e);

	//<! ISSUE issueDetails >
	e = doc.createElement("ISSUEDETAILS");
	e.appendChild(issueDetails.generate(doc));
	supportRequestx.appendChild(e);

	//<! TRACKERLOG history >
	Element eh = doc.createElement("HISTORY");
	// HISTORY is always emitted, empty when there are no events.
	supportRequestx.appendChild(eh);
	Enumeration enumeration = history.elements();
	TrackerEventXML trackerEventx;
	while (enumeration.hasMoreElements()) {
	    trackerEventx = (TrackerEventXML)enumeration.nextElement();
	    eh.appendChild(trackerEventx.generate(doc));
	}
	return supportRequestx;
    }

    // Setter methods
    public void setRef (TrackerIdXML ref)
    {this.ref = ref;}
    public void setProgressToDate (ProgressXML progressToDate)
    {this.progressToDate = progressToDate;}
    public void setSubmitter (CustomerXML submitter)
    {this.submitter = submitter;}
    public void setIssueDetails (IssueXML issueDetails)
    {this.issueDetails = issueDetails;}

    public void appendHistory(TrackerEventXML trackerEventx){
	this.history.addElement(trackerEventx);
    }

    public void parse(Node n) throws SDeskMissingElementException {
	// node element iterator
	NodeList nChildren;
	int i;
	int len;

	String nodeName;

	Node nChild;
	Node nGrandChild;

	// Iterate through first level of children in supportrequest node
	nChildren = n.getChildNodes();
	len = nChildren.getLength();
	for (i = 0; i < len; i++) {
	    nChild = nChildren.item(i);
	    // Whitespace between elements arrives as text nodes and is skipped; unrecognised element
	    // names are ignored.
	    if (nChild.getNodeType() == Node.TEXT_NODE) continue;
	    nodeName = nChild.getNodeName();
	    System.out.println("SupportRequest: Parse - node: " + nodeName);

	    if (nodeName.compareTo("REF")==0){
		ref = new TrackerIdXML();
		// The wrapper must contain the named child element, found through SDeskUtil.getChildNode,
		// which the part's own parse then reads.
		nGrandChild = SDeskUtil.getChildNode(nChild, "TRACKERID");
		ref.parse(nGrandChild);
	    } else if (nodeName.compareTo("PROGRESSTODATE")==0){
		progressToDate = new ProgressXML();
		nGrandChild = SDeskUtil.getChildNode(nChild, "PROGRESS");
		progressToDate.parse(nGrandChild);
	    } else if (nodeName.compareTo("SUBMITTER")==0){
		submitter = new CustomerXML();
		nGrandChild = SDeskUtil.getChildNode(nChild, "CUSTOMER");
		submitter.parse(nGrandChild);
	    } else if (nodeName.compareTo("ISSUEDETAILS")==0){
		issueDetails = new IssueXML();
		nGrandChild = SDeskUtil.getChildNode(nChild, "ISSUE");
		issueDetails.parse(nGrandChild);
	    } else if (nodeName.compareTo("HISTORY")==0){
		NodeList nGrandChildren;
		nGrandChildren = nChild.getChildNodes();
		int historyLen;
		historyLen = nGrandChildren.getLength();
		for (int j = 0; j < historyLen; j++) {
		    nGrandChild = nGrandChildren.item(j);
		    // Inside HISTORY only TRACKEREVENT elements and text nodes are allowed; any other
		    // node, a comment node included, throws.
		    if (nGrandChild.getNodeType() == Node.TEXT_NODE) continue;
		    nodeName = nGrandChild.getNodeName();
		    if (nodeName.compareTo("TRACKEREVENT") == 0) {
			TrackerEventXML trackerEventx = new TrackerEventXML();
			trackerEventx.parse(nGrandChild);
			// Appends to whatever history already holds, so parsing into an instance that already
			// has events keeps the earlier ones first.
			history.addElement(trackerEventx);
		    } else {
			throw new SDeskMissingElementException
			("Element != TRACKEREVENT in history");
		    }
		}
	    }
	}
	// A part counts as present once its wrapper appears, since each branch above assigns before
	// parsing; a repeated wrapper replaces the earlier part.
	if (ref == null || progressToDate == null || submitter == null || issueDetails == null) {
	    throw new SDeskMissingElementException
	    ("SupportRequest: ref | progressToDate | submitter | issue not set");
	}
    }

    public TrackerIdXML getRef() {return ref;}
    public ProgressXML getProgressToDate() {return progressToDate;}
    public CustomerXML getSubmitter() {return submitter;}
    public IssueXML getIssueDetails() {return issueDetails;}
    public Vector getHistory() {return history;}
}
