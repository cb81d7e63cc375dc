/*
 * Serves one support request as a CORBA object, holding IDL structs built from a SupportRequestXML
 * record and writing each change back to that record. The constructor copies the XML parts into
 * the public fields. The attribute getters return those fields, while the setters replace a field,
 * rebuild the matching XML part and store the whole record through _db. process appends a history
 * event and then updates the status through the progressToDate setter. remove deletes the record,
 * drops this servant from the SupportDeskServant cache and deactivates it in the root POA.
 */
package com.jalmedex.demo.sdeskapp;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

class SupportRequestServant extends SupportRequestPOA
{

    public TrackerId _ref;
    public Progress _progressToDate;
    public Customer _submitter;
    public Product _productDetails;
    public Issue _issueDetails;
    /**
     * Holds TrackerEvent structs in the same order as the TrackerEventXML entries in _srx, since
     * both start from the parsed history and process appends to both together.
     */
    public Vector _history;
    public SupportRequest _obj;

    /**
     * The constructor keeps the caller's object itself, so the changes the setters make here are
     * visible to anyone else holding it.
     */
    private SupportRequestXML _srx;
    private SDeskXMLDb _db;
    private SupportDeskServant _sdeskServant;

    private POA _poa;

    // Constructor which creates a SupportRequest servant from XML
    // representation
    public SupportRequestServant(SupportRequestXML srx,
				 SDeskXMLDb db,
				 SupportDeskServant sdeskServant){

	// If the root POA cannot be resolved, the error is only printed, _poa stays null and
	// construction carries on.
	try{
	    org.omg.CORBA.Object pobj = sdeskServant.orb.resolve_initial_references("RootPOA");
	    _poa = POAHelper.narrow(pobj);
	}catch(Exception e){
	    System.out.println("Error in POA registration: "+e);
	    e.printStackTrace();
	}

	_history = new Vector();
	_srx = srx;
	_db = db;
	_sdeskServant = sdeskServant;

	// ref
	_ref = new TrackerId();
	TrackerIdXML refx = srx.getRef();
	_ref.refId = refx.getRefId();

	// progressToDate
	_progressToDate = new Progress();
	ProgressXML progressx = srx.getProgressToDate();
	// Status text is matched by exact equality against the enum names; text that matches none of
	// them makes no assignment to theStatus here.
	if (progressx.getStatus().compareTo("under_investigation") == 0) {
	    _progressToDate.theStatus = Status.under_investigation;
	} else if (progressx.getStatus().compareTo("further_info_requested") == 0){
	    _progressToDate.theStatus = Status.further_info_requested;
	} else if (progressx.getStatus().compareTo("PR_raised") == 0){
	    _progressToDate.theStatus = Status.PR_raised;
	} else if (progressx.getStatus().compareTo("fix_pending") == 0){
	    _progressToDate.theStatus = Status.fix_pending;
	} else if (progressx.getStatus().compareTo("closed") == 0){
	    _progressToDate.theStatus = Status.closed;
	} else if (progressx.getStatus().compareTo("closed_fix_available") == 0){
	    _progressToDate.theStatus = Status.closed_fix_available;
	}
	_progressToDate.PRNumber = progressx.getPRNumber();
	_progressToDate.releaseVersion = progressx.getReleaseVersion();

	// customer
	_submitter = new Customer();
	CustomerXML customerx = srx.getSubmitter();
	_submitter.firstname = customerx.getFirstname();
	_submitter.surname = customerx.getSurname();
	_submitter.customerId = customerx.getCustomerId();
	_submitter.email = customerx.getEmail();
	_submitter.voiceNumber = customerx.getVoiceNumber();
	_submitter.faxNumber = customerx.getFaxNumber();
	_submitter.postalAddress = customerx.getPostalAddress();

	// products
	_productDetails =  new Product();
	IssueXML ix = srx.getIssueDetails();
	ProductXML px = ix.getProductDetails();
	// Name and version use the same exact-match scheme; for example, version text "Beta" selects
	// ProductVersion.Beta.
	if (px.getName().compareTo("CCX_html") == 0) {
	    _productDetails.name = ProductName.CCX_html;
	} else if (px.getName().compareTo("CCX_xml") == 0){
	    _productDetails.name = ProductName.CCX_xml;
	}
	if (px.getVersion().compareTo("Concept") == 0) {
	    _productDetails.version = ProductVersion.Concept;
	} else if (px.getVersion().compareTo("Alpha") == 0){
	    _productDetails.version = ProductVersion.Alpha;
	} else if (px.getVersion().compareTo("Beta") == 0){
	    _productDetails.version = ProductVersion.Beta;
	} else if (px.getVersion().compareTo("GA") == 0){
	    _productDetails.version = ProductVersion.GA;
	}

	// issueDetails
	_issueDetails = new Issue();
	// productDetails.
	_issueDetails.productDetails = _productDetails;
	// synopsis.
	_issueDetails.synopsis = ix.getSynopsis();
	// articleText.
	_issueDetails.articleText = ix.getArticleText();

	// Each stored event becomes a new TrackerEvent with its date text copied as is; reformatting
	// happens only in audit_trail.
	Vector hx = srx.getHistory();
	Enumeration enumeration = hx.elements();
	while(enumeration.hasMoreElements()){
	    TrackerEventXML tex = (TrackerEventXML)enumeration.nextElement();
	    TrackerEvent trackerEvent = new TrackerEvent();
	    trackerEvent.date = tex.getDate();
	    trackerEvent.description = tex.getDescription();
	    trackerEvent.supportOwner = tex.getSupportOwner();
	    _history.addElement(trackerEvent);
	}
    }


    ////              ////
    ////  Attributes  ////
    ////              ////

    public TrackerId ref() {
	return _ref;
    }

    public Progress progressToDate() {
	return _progressToDate;
    }

    public void progressToDate (Progress progress) {
	_progressToDate = progress;
	ProgressXML progressx = new ProgressXML();
	// Turns the enum back into the same text the constructor matches, so a stored status reads
	// back as the same value.
	switch (_progressToDate.theStatus.value()){
	case Status._under_investigation:
	    progressx.setStatus("under_investigation");
	    break;
	case Status._further_info_requested:
	    progressx.setStatus("further_info_requested");
	    break;
	case Status._PR_raised:
	    progressx.setStatus("PR_raised");
	    break;
	case Status._fix_pending:
	    progressx.setStatus("fix_pending");
	    break;
	case Status._closed:
	    progressx.setStatus("closed");
	    break;
	case Status._closed_fix_available:
	    progressx.setStatus("closed_fix_available");
	    break;
	}
	progressx.setPRNumber(_progressToDate.PRNumber);
	progressx.setReleaseVersion(_progressToDate.releaseVersion);
	_srx.setProgressToDate(progressx);
	// Writes the whole record, not just the changed progress part.
	_db.store(_srx);
    }

    public Customer submitter() {
	return _submitter;
    }

    public void submitter(Customer customer) {
	_submitter = customer;
	// Store the record in the database
	CustomerXML customerx = new CustomerXML();
	customerx.setFirstname(_submitter.firstname);
	customerx.setSurname(_submitter.surname);
	customerx.setCustomerId(_submitter.customerId);
	customerx.setEmail(_submitter.email);
	customerx.setVoiceNumber(_submitter.voiceNumber);
	customerx.setFaxNumber(_submitter.faxNumber);
	customerx.setPostalAddress(_submitter.postalAddress);
	_srx.setSubmitter(customerx);
	_db.store(_srx);
    }

    public Issue issueDetails() {
	return _issueDetails;
    }

    public void issueDetails(Issue issue) {
	_issueDetails = issue;
	// Keeps _productDetails pointing at the product inside the new issue, so the two fields agree.
	_productDetails = issue.productDetails;
	ProductXML productx = new ProductXML();
	switch (_issueDetails.productDetails.name.value()){
	case ProductName._CCX_html:
	    productx.setName("CCX_html");
	    break;
	case ProductName._CCX_xml:
	    productx.setName("CCX_xml");
	    break;
	}
	switch (_issueDetails.productDetails.version.value()){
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
	issuex.setSynopsis(_issueDetails.synopsis);
	issuex.setArticleText(_issueDetails.articleText);
	_srx.setIssueDetails(issuex);
	_db.store(_srx);
    }

    ////                 ////
    ////  Interface Ops  ////
    ////                 ////

    public void remove() {
	// Steps run in order: the record is deleted, the cache entry is dropped, then the object is
	// deactivated. Exceptions from deactivation, including one from a null _poa, are swallowed, so
	// the first two steps take effect even when deactivation fails.
	_db.remove(_srx);
	_sdeskServant.removeFromCache(this);
	try{
	    byte[] obj_id = _poa.servant_to_id(this);
	    _poa.deactivate_object(obj_id);
	} catch (Exception e) {}
    }

    /**
     * Adds the event to the history and replaces the status, and, like the attribute setters,
     * stores the record through _db.
     */
    public void process(TrackerEvent progress_update, Progress new_status) {
	_history.addElement(progress_update);
	TrackerEventXML trackerEventx = new TrackerEventXML();
	trackerEventx.setDate(progress_update.date);
	trackerEventx.setDescription(progress_update.description);
	trackerEventx.setSupportOwner(progress_update.supportOwner);
	// The XML entry must be appended before the setter below, because that setter's store call is
	// what persists the new history event along with the status.
	_srx.appendHistory(trackerEventx);
	progressToDate(new_status);
    }

    public void audit_trail(TrackerLogHolder recent_changes) {

	// Sized to the history, so an empty history yields an empty array rather than null.
	TrackerEvent[] eventList = new TrackerEvent[_history.size()];
	Enumeration enumeration = _history.elements();
	int index = 0;

	while (enumeration.hasMoreElements()) {
	    TrackerEvent tmp = (TrackerEvent)enumeration.nextElement();
	    String tmpdate = tmp.date;
	    String newdate = tmpdate;
	    // Swaps the first and third two-character pairs and joins them with dashes; for example,
	    // "123456" becomes "56-34-12". Characters past the sixth are dropped, and null or shorter
	    // dates pass through unchanged.
	    if (tmpdate != null && tmpdate.length() >= 6) {
		newdate = tmpdate.substring(4,6) + "-" +
			  tmpdate.substring(2,4) + "-" +
			  tmpdate.substring(0,2);
	    }
	    // reformatted copy, so the stored history keeps its original date
	    eventList[index] = new TrackerEvent(newdate, tmp.description, tmp.supportOwner);
	    index++;
	}
	recent_changes.value = eventList;
    }

}
