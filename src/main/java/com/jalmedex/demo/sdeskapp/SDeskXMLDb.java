package com.jalmedex.demo.sdeskapp;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.omg.CORBA.PERSIST_STORE;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * SDeskXMLDb - A file system XML Db for SR persistance
 * @see SupportRequestXML
 */

public class SDeskXMLDb {
    /**
     * Relative to the working directory. generateFilename adds another "/", giving paths such as
     * "sdesk_db//sr42.xml", which java.io.File reads as a single separator.
     */
    public String  cfgSDeskInstallDir = "sdesk_db/";
    public final String RECORD_NODE_NAME="SDESKRECORD";

    /**
     * Records stored or loaded by this instance. retrieve checks here before reading a file, and
     * retrieve_all replaces the whole list.
     */
    private Vector srxList = new Vector();

    /**
     * Builds an SDESKRECORD document, serializes it and writes the file, and caches the record
     * only after that. A failure in generation or writing is printed and thrown as PERSIST_STORE,
     * with nothing cached. Storing a ref id again overwrites its file and replaces its list entry.
     */
    public void store(SupportRequestXML supportRequestx){
	/*
	** render the SR as an XML document and
	** add to archive
	*/


	String ref_id = supportRequestx.getRef().getRefId();
	System.out.println("SDeskXMLDb - storing: " + ref_id);

	String record = "";

	try {

	    // Created reflectively, so Xerces must be on the runtime classpath.
	    Document doc = (Document)Class.forName("org.apache.xerces.dom.DocumentImpl").newInstance();

	    // create the SDescRecord root
	    Element recRoot = doc.createElement(RECORD_NODE_NAME);
	    recRoot.setAttribute("type", "Support Desk 0.01A Record");

	    doc.appendChild(recRoot);

	    Element e = supportRequestx.generate(doc);

	    recRoot.appendChild(e);

	    // render the supportRequest Element tree

	    OutputFormat format = new OutputFormat(doc);
	    StringWriter stringOut= new StringWriter();
	    XMLSerializer serial= new XMLSerializer(
			stringOut,
			format
			);
	    serial.asDOMSerializer();
	    serial.serialize(doc.getDocumentElement());
	    record = stringOut.toString();

	} catch (Exception e) {
	    System.out.println("Error in generation " + e);
	    throw new PERSIST_STORE("SDeskXMLDb - generating " + ref_id + ": " + e);
	}
	
	String filename = generateFilename(ref_id);
	
	// Every directory level must exist before FileWriter opens the file.
	mkdirs(cfgSDeskInstallDir);


	try {
	    FileWriter fw = new FileWriter(filename);
	    PrintWriter pw = new PrintWriter(fw);
	    pw.print(record);
	    pw.close();
	} catch(Exception e) {
	    System.out.println("ERROR during filewrite: " + e);
	    e.printStackTrace(System.out);
	    throw new PERSIST_STORE("SDeskXMLDb - writing " + filename + ": " + e);
	}
	
	// Reached only if both generation and the file write succeeded.
	uncache(ref_id);
	srxList.addElement(supportRequestx);
    }


    /**
     * A ref id of "42" becomes "sdesk_db//sr42.xml" with the default directory.
     */
    private String generateFilename(String ref_id) {

	String filename = cfgSDeskInstallDir;
	filename += "/";
	filename += "sr";
	filename += ref_id;
	filename += ".xml";
	return filename;
    }


    /**
     * Matches ref ids exactly against the list first. On a miss it parses the file but does not
     * add the result to the list. Throws if the file is missing or not a valid record.
     */
    public SupportRequestXML retrieve(String ref_id) throws Exception {

	Enumeration enumeration = srxList.elements();

	while ( enumeration.hasMoreElements() ) {

	    SupportRequestXML srx = (SupportRequestXML)enumeration.nextElement();

	    if(srx.getRef().getRefId().compareTo(ref_id)==0){
		// found it !
		return srx;
	    }

	}

	// never loaded it

	String filename = generateFilename(ref_id);

	return(retrieveFile(filename));
    }

    /**
     * Rebuilds the list from every directory entry whose name starts with "sr". If the directory
     * is absent, list() returns null and the result is empty. Order follows File.list(). One
     * unreadable file throws and leaves the new list partly filled.
     */
    public Vector retrieve_all() throws Exception {

	/*
	** clear the vector
	*/

	srxList = new Vector();

	File srDir = new File(cfgSDeskInstallDir);

	String[] dirContents = srDir.list();
	
	for(int i=0;dirContents!=null && i<dirContents.length;i++){

		// Only the prefix is checked, so any file extension is accepted.
		if ( dirContents[i].startsWith("sr") != true ) {
			System.out.println("Retrieve_all Ignoring: "+dirContents[i]);
			continue;
		}

	    System.out.println("Retrieve_all retrieveFile("+dirContents[i]+")");
	    srxList.addElement(retrieveFile(cfgSDeskInstallDir+"/"+dirContents[i]));

	}

	System.out.println("Retrieve_all - archive size: "+srxList.size());

	return(srxList);

    }

    /**
     * Removes the requested SR by generating the associated file name
     * and deleting it.
     *
     */
    public void remove(SupportRequestXML srx){
	// A file that cannot be deleted is reported as PERSIST_STORE, and the record stays cached.
	String filename = generateFilename(srx.getRef().getRefId());
	File f = new File(filename);
	if (!f.delete() && f.exists()) {
	    throw new PERSIST_STORE("SDeskXMLDb - cannot delete " + filename);
	}
	uncache(srx.getRef().getRefId());
    }

    /**
     * Drops every cached record with this ref id.
     */
    private void uncache(String ref_id){
	for (int i = srxList.size() - 1; i >= 0; i--) {
	    if (((SupportRequestXML)srxList.elementAt(i)).getRef().getRefId().compareTo(ref_id) == 0) {
		srxList.removeElementAt(i);
	    }
	}
    }

    /**
     * Returns the live Vector, not a copy. After retrieve_all swaps in a new one, earlier
     * references no longer track the list.
     */
    public Vector getSrxList(){
	return srxList;
    }

    /**
    ** worker routine to retrieve a named file from the db
    ** and return a completed SupportRequest record
    */
    private SupportRequestXML retrieveFile(String filename) throws Exception {

	DOMParser parser = new DOMParser();
	// records carry no DOCTYPE; refuse any so no external entities get resolved
	parser.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
	System.out.println("Parsing " + filename);
	parser.parse(filename);
	Document doc = parser.getDocument();


	// The root must be exactly SDESKRECORD, compared case-sensitively.
	Node recordNode = doc.getDocumentElement();
	String recordNodeName = recordNode.getNodeName();
	if(
	   recordNodeName==null || 
	   recordNodeName.compareTo(
				    RECORD_NODE_NAME
				    ) != 0
	   ) {
		throw( new SDeskMissingElementException("Document node not an SDesk Record element"));
	    }

	// pull out the subnodes

	SupportRequestXML supportRequestx = new SupportRequestXML();

	NodeList nl = recordNode.getChildNodes();

	int nlLen = nl.getLength();

	// Only SUPPORTREQUEST children are parsed, and all of them go into the same object. With none,
	// an unparsed SupportRequestXML is returned.
	for(int i=0;i<nlLen;i++) {

	    Node nChild = nl.item(i);

	    if(nChild.getNodeType()!=Node.TEXT_NODE){
		String nodeName = nChild.getNodeName();

		if(nodeName.compareTo(
				  "SUPPORTREQUEST")==0

		   ) {
		    // call parse on the support request record
		    // within the SDeskRecord

		    supportRequestx.parse(nChild);
		}

	    }

	}

	return(supportRequestx);


    }

    /**
     * Creates each level in turn, so "a/b/c" makes a, then a/b, then a/b/c. Existing directories
     * are fine because the result of mkdir is ignored. Empty segments from "//" are dropped by the
     * tokenizer; a leading "/" is kept, so an absolute path stays absolute.
     */
    static public void mkdirs(String dirName) {
	String rebuildDir = dirName.startsWith("/") ? "/" : "";

	StringTokenizer stok = new StringTokenizer(dirName,"/");

	final int origStokCount = stok.countTokens();

	for(int i=0;i<origStokCount;i++){

	    String nextdir = stok.nextToken();
	    rebuildDir += nextdir;
	    File file = new File(rebuildDir);
	    file.mkdir();
	    rebuildDir += "/";
	}
    }

}
