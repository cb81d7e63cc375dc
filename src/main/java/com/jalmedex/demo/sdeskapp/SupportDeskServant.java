package com.jalmedex.demo.sdeskapp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * <p>Thie Class provides CORBA server-side servant logic for the application class
 * definition SupportDesk. During server startup, this Class retrieves previous SupportRequests 
 * from the XML Database, creates the SupportRequestServant objects to handle these and suitably 
 * registers them in the POA. An operational cache of the previously retrieved SupportRequest 
 * objects is also created containing references to each SupportRequestServant. Each operation 
 * of the SupportDesk application class IDL performs the required logic and returns the 
 * appropriate value to the CORBA client.</p>
 */
public class SupportDeskServant extends SupportDeskPOA {

	protected ORB orb;
	private SDeskXMLDb sdb;	
	private Vector srCache; // list of supportrequest objects
	private long lastCreated; // second of the latest ref id handed out by create


	/**
	 * Loads every stored request, gives each one its own servant registered with the root POA, and
	 * caches those servants. If retrieval fails, the desk starts with an empty cache.
	 */
	public SupportDeskServant(SDeskXMLDb s, ORB o) {
		sdb = s;
		orb = o;

		// init support request cache. Fill via xml retrieve 		
		srCache = new Vector();
		Vector srxArchive;
		try {
			srxArchive = sdb.retrieve_all();        
		} catch(Exception e) {
			System.out.println("Error on retrieve_all: " + e);
			return;
		}

		// Instantiate & register SupportRequestServant objects for each retrieval, & 
		// add to empty cache
		System.out.println("Instantiating Support Requests: " + srxArchive.size() + " in db");
        
		Enumeration enumeration = srxArchive.elements();
		// An exception here ends the loop. Servants registered before it stay cached, and the rest
		// are not loaded.
		try {
			while(enumeration.hasMoreElements()) {						
				// create SupportRequestServant
				SupportRequestXML srx = (SupportRequestXML)enumeration.nextElement();				
				SupportRequestServant sr = new SupportRequestServant(srx, sdb, this);
				// register SupportRequestServant
        		org.omg.CORBA.Object pobj = orb.resolve_initial_references("RootPOA");
				POA poa = POAHelper.narrow(pobj);
				org.omg.CORBA.Object srobj = poa.servant_to_reference(sr);
				sr._obj = SupportRequestHelper.narrow(srobj);
				// add entry to cache
				srCache.addElement(sr);
			}
		} 
		catch(Exception e) {
			System.out.println("Error in POA registration: "+e);
			e.printStackTrace();
		}
					
		System.out.println("Support Desk initialised with " + srCache.size() + " entries");
	}		


	/**
	 * iterates through the cache of SupportRequest objects, checking each
	 * one for the preferred product. Any matches are added to the issue[].
	 */
	public synchronized void list_per_product(Product product, issueListHolder list) {
		System.out.println("SupportDeskServant -> list_all");
	
		// populate the issue list from the SupportRequest cache
		int matchCount = 0;
		Enumeration enumeration = srCache.elements();
        while( enumeration.hasMoreElements() ){
            SupportRequestServant sr = (SupportRequestServant)enumeration.nextElement();
            // Name and version are compared by identity, so a match needs the same shared
            // instances on both sides.
            if (product.name == sr._productDetails.name &&
            	product.version == sr._productDetails.version){
            	matchCount++;
            }
        }
		System.out.println(matchCount + " entries matching product name and version");

		// Add to the Snapshot array
		Snapshot[] snapshotList = new Snapshot[matchCount];
		enumeration = srCache.elements();
		int index = 0;
        while( enumeration.hasMoreElements() ){
            SupportRequestServant sr = (SupportRequestServant)enumeration.nextElement();
            if (product.name == sr._productDetails.name &&
            	product.version == sr._productDetails.version){
            	Snapshot ss = new Snapshot();
				ss.refId = sr._ref.refId;
				ss.item = sr._obj;	
				ss.synopsis = sr._issueDetails.synopsis;
				snapshotList[index] = ss;
				index++;
            }
        }

		// return the issue lis		
		list.value = snapshotList;
	}

	/**
	 * iterates through the cache of SupportRequest objects, adding
	 * each to the issue[].
	 */
	public synchronized void list_all(issueListHolder complete_list){	
		System.out.println("SupportDeskServant -> list_all");
	
		// populate the issue list from the SupportRequest cache
		Snapshot[] snapshotList = new Snapshot[srCache.size()];
		Enumeration enumeration = srCache.elements();
        int index = 0;
		while( enumeration.hasMoreElements() ){
            SupportRequestServant sr = (SupportRequestServant)enumeration.nextElement();
            Snapshot ss = new Snapshot();
			ss.refId = sr._ref.refId;
			ss.item = sr._obj;	
			ss.synopsis = sr._issueDetails.synopsis;
			snapshotList[index] = ss;
			index++;
        }
		
		// return the issue list		
		complete_list.value = snapshotList;
	}
	

	/** 
	 * Create a new SupportRequest object from the IDL data & add this to the XMLDB
	 * Also instantiate a SupportRequestServant to manage the object; register this in the 
	 * POA & add to the java servant cache. Finally, return the generated TrackerId & first
	 * TrackerEvent for the new SupportRequest object
	 */
	public synchronized void create(Issue issue, Customer submitter, TrackerIdHolder ref, TrackerEventHolder initialReport){
		System.out.println("SupportDeskServant -> create");

		// create and store a SupportRequestXML object to the SDeskXMLDb.
		SupportRequestXML srx = new SupportRequestXML();

		// The stamp has twelve digits: two-digit year, month, day, hour from 01 to 24, minute and
		// second. The same stamp serves as both the tracker id and the first event date. A request
		// created in the same second as the one before takes the next second, so no two share an id.
		SimpleDateFormat sdf = new SimpleDateFormat ("yyMMddkkmmss");
		lastCreated = Math.max(new Date().getTime() / 1000, lastCreated + 1);
		Date date = new Date(lastCreated * 1000);
		String datestamp = sdf.format(date);
		
		TrackerIdXML refx = new TrackerIdXML();
		refx.setRefId(datestamp);
		srx.setRef(refx);

		ProgressXML progressx = new ProgressXML();
		// A new request always starts under investigation, with no PR number and no release.
		progressx.setStatus("under_investigation");
		progressx.setPRNumber("(n/a)");
		progressx.setReleaseVersion("(n/a)");
		srx.setProgressToDate(progressx);

		CustomerXML customerx = new CustomerXML();
		customerx.setFirstname(submitter.firstname);
		customerx.setSurname(submitter.surname);
		customerx.setCustomerId(submitter.customerId);
		customerx.setEmail(submitter.email);
		customerx.setVoiceNumber(submitter.voiceNumber);
		customerx.setFaxNumber(submitter.faxNumber);
		customerx.setPostalAddress(submitter.postalAddress);
		srx.setSubmitter(customerx);
		
		ProductXML productx = new ProductXML();
        // Codes other than 0 and 1 leave the name unset. Likewise, version codes above 3 leave the
        // version unset.
        switch (issue.productDetails.name.value()) {
            case ProductName._CCX_html:
				productx.setName("CCX_html");
				break;
            case ProductName._CCX_xml:
				productx.setName("CCX_xml");
				break;
		}
        switch (issue.productDetails.version.value()) {
			case ProductVersion._Concept:
				productx.setVersion("Concept");
            	break;
            case ProductVersion._Alpha:
				productx.setVersion("Alpha");
            	break;
			case ProductVersion._Beta:
				productx.setVersion("Beta");
            	break;
			case ProductVersion._GA:
				productx.setVersion("GA");
         		break;
		}
		
		IssueXML issuex = new IssueXML();
		issuex.setProductDetails(productx); 

		// Free text is escaped before it goes into the XML record.
		issuex.setSynopsis(escapeStr(issue.synopsis));
		issuex.setArticleText(escapeStr(issue.articleText));

		srx.setIssueDetails(issuex);
		
		TrackerEventXML trackerEventx = new TrackerEventXML();
		trackerEventx.setDate(datestamp);
		trackerEventx.setDescription("Support request created");
		trackerEventx.setSupportOwner("SDESK Autobot");
		srx.appendHistory(trackerEventx);
		 
		 
		
		 // A failed store is logged and passed on to the caller; no servant is created for it.
		 try {
		 	sdb.store(srx);	
		 }
		 catch (Exception e) {
			System.out.println("Error on SDB store: " + e);
			throw e;
		}



		 
		// instantiate & register a SupportRequestServant for the new support request,
		// and add this to the cache
		SupportRequestServant sr = new SupportRequestServant(srx, sdb, this);

		 // If registration fails, the stored record is removed again and the caller gets OBJ_ADAPTER.
		 try {
			// register SupportRequestServant
        	org.omg.CORBA.Object pobj = orb.resolve_initial_references("RootPOA");
			POA poa = POAHelper.narrow(pobj);
			org.omg.CORBA.Object srobj = poa.servant_to_reference(sr);
			sr._obj = SupportRequestHelper.narrow(srobj);
			} 
		catch(Exception e) {
			System.out.println("Error on POA registration: "+e);
			e.printStackTrace();
			sdb.remove(srx);
			throw new org.omg.CORBA.OBJ_ADAPTER("POA registration: " + e);
		}
		 
		srCache.addElement(sr); // add servant to the cache

		//return the trackerid and first tracker event for the new requests
		TrackerId trackerId = new TrackerId();
		// The id is read back from the record, so the returned id is the one that was stored.
		trackerId.refId = srx.getRef().getRefId();
		ref.value = trackerId;
		
		TrackerEvent trackerEvent = new TrackerEvent();
		// These values must stay in step with the history event written above.
		trackerEvent.date = datestamp;
		trackerEvent.description = "Support request created";
		trackerEvent.supportOwner = "SDESK Autobot";
		initialReport.value = trackerEvent;
	}
	
	
	/**
	 * Replaces & < > " and ' with entity references. & is handled first so the & inside entities
	 * added later is not escaped again: "a<b&c" gives "a&lt;b&amp;c". An empty string comes back
	 * empty.
	 */
	private String escapeStr(String in){
		//convert < and & properly
		String out = "";
		int index = 0;
		String tmp = new String(in);
			
		index = tmp.indexOf('&');
		if (index != -1) {
			while(index !=-1){
				out = out.concat(tmp.substring(0,index));
				out = out.concat("&amp;");
				tmp = tmp.substring(index + 1);
				index = tmp.indexOf('&');			
			}
		}
		out = out.concat(tmp);
		
		tmp = new String(out);		
		out = new String("");
		index = tmp.indexOf('<');
		if (index != -1) {
			while(index != -1){
				out = out.concat(tmp.substring(0,index));
				out = out.concat("&lt;");
				tmp = tmp.substring(index + 1);
				index = tmp.indexOf('<');
			}
		}
		out = out.concat(tmp);

		tmp = new String(out);		
		out = new String("");
		index = tmp.indexOf('>');
		if (index != -1) {
			while(index != -1){
				out = out.concat(tmp.substring(0,index));
				out = out.concat("&gt;");
				tmp = tmp.substring(index + 1);
				index = tmp.indexOf('>');			
			}
		}
		out = out.concat(tmp);

		tmp = new String(out);		
		out = new String("");
		index = tmp.indexOf('\"');
		if (index != -1) {
			while(index !=-1){
				out = out.concat(tmp.substring(0,index));
				out = out.concat("&quot;");
				tmp = tmp.substring(index + 1);
				index = tmp.indexOf('\"');
			}
		}
		out = out.concat(tmp);

		tmp = new String(out);		
		out = new String("");
		index = tmp.indexOf('\'');
		if (index != -1) {
			while(index != -1){
				out = out.concat(tmp.substring(0,index));
				out = out.concat("&apos;");
				tmp = tmp.substring(index + 1);
				index = tmp.indexOf('\'');
			}
		}
		out = out.concat(tmp);
		
		return out;
	} // escapeStr()


	private String unescapeStr(String in){
		// convert entity references back to characters
		String out = "";
		int index = 0;
		String tmp = new String(in);
			
		index = tmp.indexOf('&');
		if (index != -1) {
			while(index !=-1){
				out = out.concat(tmp.substring(0,index));
				
				if (tmp.charAt(index + 1) == 'a'){
					if (tmp.charAt(index + 2) == 'm'){
						out = out.concat("&");
						tmp = tmp.substring(index + 5);
					}
					else if (tmp.charAt(index + 2) == 'p'){
						out = out.concat("\'");
						tmp = tmp.substring(index + 6);
					}
				}
				else if (tmp.charAt(index + 1) == 'l'){
					out = out.concat("<");
					tmp = tmp.substring(index + 4);
				}
				else if (tmp.charAt(index + 1) == 'g'){
					out = out.concat(">");
					tmp = tmp.substring(index + 4);
				}
				else if (tmp.charAt(index + 1) == 'q'){
					out = out.concat("\"");
					tmp = tmp.substring(index + 6);
				}
				else {
					out = out.concat("&");
					tmp = tmp.substring(index + 1);
				}
				index = tmp.indexOf('&');
			}
		}
		out = out.concat(tmp);
		
		return out;
	}


	/**
	 * Does nothing if the servant is not in the cache.
	 */
	public synchronized void removeFromCache(SupportRequestServant sr){
		srCache.removeElement(sr);
	}

} // class SupportDeskServant
