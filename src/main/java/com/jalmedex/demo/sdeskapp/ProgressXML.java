package com.jalmedex.demo.sdeskapp;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * ProgressXML - a SupportDesk specific class which represents progress of a 
 * SupportRequest (ie internal development progress)
 */

public class ProgressXML {
    private Element progress;

    private String status = null;
    private String PRNumber = null;
    private String releaseVersion = null;

    /**
     * generates an XML Element tree embedded in the supplied <CODE>Document</CODE>.
     * Will throw an exception if not all required elements have been set.
     */

    public Element generate(Document doc) throws SDeskMissingElementException {

        // Only null is rejected, so an empty string counts as set.
        if (status == null || PRNumber == null || releaseVersion == null) {
            throw new SDeskMissingElementException();
        }

        // Children are written as STATUS, PRNUMBER, RELEASEVERSION, and parse accepts them in any
        // order.
        progress = doc.createElement("PROGRESS");

        Element e = doc.createElement("STATUS");
        e.appendChild(doc.createTextNode(status));
        progress.appendChild(e);

        e = doc.createElement("PRNUMBER");
        e.appendChild(doc.createTextNode(PRNumber));
        progress.appendChild(e);

        e = doc.createElement("RELEASEVERSION");
        e.appendChild(doc.createTextNode(releaseVersion));
        progress.appendChild(e);

        return progress;

    }

    public void setStatus(String s) {
        status = s;
    }

    public void setPRNumber(String s) {
        PRNumber = s;
    }

    public void setReleaseVersion(String s) {
        releaseVersion = s;
    }

    /**
     * Only direct children of n are examined, and unknown elements are ignored. A repeated element
     * overwrites the earlier value. Fields set before the call are kept if n lacks them. Throws
     * unless all three are non-null at the end.
     */
    public void parse(Node n) throws SDeskMissingElementException {

        NodeList nChildren = n.getChildNodes();
		int len = nChildren.getLength();

		for(int i=0;i<len;i++){

			Node nChild = nChildren.item(i);

			if (nChild.getNodeType() != Node.TEXT_NODE) {

				String nodeName = nChild.getNodeName();

				if (nodeName.compareTo("STATUS") == 0 ){
					
					// Only the first child is read. An empty element has none and reads as "".
					status = SDeskUtil.processValueNode(nChild);

				} else if (nodeName.compareTo("PRNUMBER") == 0 ) {

				PRNumber = SDeskUtil.processValueNode(nChild);

				} else if (nodeName.compareTo("RELEASEVERSION") == 0) {

					releaseVersion = SDeskUtil.processValueNode(nChild);

				}

			}
		}

		if( status == null || PRNumber == null || releaseVersion == null) {
			throw new SDeskMissingElementException("ProgressXML: status | PRNumber | releaseVersion missing");
		}

	}

    public String getStatus() {
        return status;
    }

    public String getPRNumber() {
        return PRNumber;
    }

    public String getReleaseVersion() {
        return releaseVersion;
    }

}
