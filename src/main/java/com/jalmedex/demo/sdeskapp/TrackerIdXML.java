package com.jalmedex.demo.sdeskapp;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * TrackerIdXML - binding between IDL:sdeskapp/TrackerId and its TRACKERID block, which holds the
 * ref id in a REFID element.
 */
public class TrackerIdXML {
    private Element trackerId;

    private String refId = null;

    /**
     * The ref id must be set, or this throws before doc is touched. The TRACKERID element is
     * created in doc but not attached, so the caller places it.
     */
    public Element generate(Document doc) throws SDeskMissingElementException {

        if (refId == null) {
            throw new SDeskMissingElementException("TrackerId: refId not set");
        }

        trackerId = doc.createElement("TRACKERID");

        Element e = doc.createElement("REFID");
        e.appendChild(doc.createTextNode(refId));
        trackerId.appendChild(e);

        return trackerId;
    }

    public void setRefId(String s) {
        refId = s;
    }

    /**
     * Reads the REFID child of a TRACKERID node; SDeskUtil.getChildNode throws if there is none.
     */
    public void parse(Node n) throws SDeskMissingElementException {

        Node refIdTextNode = SDeskUtil.getChildNode(n, "REFID").getChildNodes().item(0);
        refId = refIdTextNode.getNodeValue();

        if (refId == null) {
            throw new SDeskMissingElementException("TrackerId: refId missing");
        }
    }

    public String getRefId() {
        return refId;
    }

}
