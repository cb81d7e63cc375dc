package com.jalmedex.demo.sdeskapp;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *	SDeskUtil - utility class for common xml routines
 */

public class SDeskUtil {


    /**
    ** getChildNode returns the DOM node which is a child of <code>parent</code>
    ** and is of name <code>requiredNodeName</code>. 
    ** An exception is thrown if the node does not exist.
    */
    public static Node getChildNode(Node parent, String requiredNodeName)
	throws SDeskMissingElementException {

        NodeList nChildren = parent.getChildNodes();
		int nChildrenLen = nChildren.getLength();

		// Only direct children are searched, and text nodes are skipped. The first element with a
		// matching name is returned.
		for(int i=0;i<nChildrenLen;i++){

			Node nChild = nChildren.item(i);
			
			if ( nChild.getNodeType() != Node.TEXT_NODE ) {

				String nodeName = nChild.getNodeName();

				if (nodeName.compareTo(requiredNodeName) == 0 ){
					return nChild;
				}

			}
		}

		// The parts join with no separator, for example "getChildNode - no node:STATUSin parent
		// node:PROGRESS".
		throw new SDeskMissingElementException(
											   "getChildNode - no node:" + requiredNodeName
											   + "in parent node:"
											   + parent.getNodeName()
											   );
    }


   // Helper method to extract an elements value
	static public String processValueNode(Node node)
	{
		// An element with no children yields an empty string, so an empty tag still counts as
		// present.
		NodeList argValueNode = node.getChildNodes();
		// assumes the first child node is the Text node holding the value
		if (argValueNode.getLength() > 0)
		{
			Node argValueTextNode = argValueNode.item(0);
			return argValueTextNode.getNodeValue();
		}
		else
			return "";
   }
	
}
