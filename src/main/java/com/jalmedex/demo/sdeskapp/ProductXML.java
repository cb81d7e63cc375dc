/*
 * Maps a product's name and version to and from a PRODUCT DOM element with NAME and VERSION
 * children. Callers either set both fields and call generate, or call parse on an existing element
 * and then use the getters. Both paths throw SDeskMissingElementException while either field is
 * still null.
 */
package com.jalmedex.demo.sdeskapp;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ProductXML {
    private Element product;

    private String name = null;
    private String version = null;

    public ProductXML() {

    }

    /**
     * The element is created in doc but not attached, so the caller must append it; it is also
     * kept in the product field.
     */
    public Element generate(Document doc) throws SDeskMissingElementException {

        if (name == null || version == null) {
            throw new SDeskMissingElementException("Product: name or version not set");
        }

        product = doc.createElement("PRODUCT");

        Element n = doc.createElement("NAME");
        n.appendChild(doc.createTextNode(name));
        product.appendChild(n);

        Element v = doc.createElement("VERSION");
        v.appendChild(doc.createTextNode(version));
        product.appendChild(v);

        return product;

    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void parse(Node n) throws SDeskMissingElementException {

        NodeList nChildren = n.getChildNodes();
        int len = nChildren.getLength();

        for (int i = 0; i < len; i++) {

            Node nChild = nChildren.item(i);

            // Text nodes between elements are skipped; other node kinds, such as comments, match
            // neither name and have no effect.
            if (nChild.getNodeType() != Node.TEXT_NODE) {

                String nodeName = nChild.getNodeName();

                if (nodeName.compareTo("NAME") == 0) {

                    // only the first child text node is read

                    // An empty NAME element has no child node; it reads as the empty string.
                    name = SDeskUtil.processValueNode(nChild);

                } else if (nodeName.compareTo("VERSION") == 0) {

                    version = SDeskUtil.processValueNode(nChild);

                }

            }
        }

        // Values set earlier by a setter or a previous parse still count, so parse fails only if a
        // field was never set.
        if (name == null || version == null) {
            throw new SDeskMissingElementException();
        }

    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }

}
