/*
 * A command-line client. It finds the SupportDeskServer object through the CORBA naming service
 * and creates one support request from fixed sample issue and customer data. It prints the
 * returned reference and initial event, then lists every request and removes the first one listed.
 * A failed lookup exits the process, but a failure in create or in listing is printed and the next
 * step still runs.
 */
package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

public class SDeskClient {

    public static void main(String[] args) {

	SupportDesk sdesk = null;

	try {

	    ORB orb = ORB.init(args, null);

	    /*
	    ** Retrieve the naming service and resolve the name
	    ** SupportDeskServer
	    */

	    org.omg.CORBA.Object  objRef = orb.resolve_initial_references("NameService");
	    NamingContext ncRef = NamingContextHelper.narrow(objRef);

	    NameComponent nc[] = new NameComponent[1];
	    nc[0] = new NameComponent("SupportDeskServer","");


	    // Resolves the single-component name against the root context; it is the same name that
	    // SDesk binds.
	    org.omg.CORBA.Object obj = ncRef.resolve(nc);

	    sdesk = SupportDeskHelper.narrow(obj);


	} catch (Exception e) {
	    System.out.println("ERROR : " + e);
	    e.printStackTrace(System.out);
	    System.exit(1);

	}

	/*
	** At this point we have a valid stub to work with
	*/

	try {

	    Issue theIssue = new Issue();
	    Product theProduct = new Product();
	    theProduct.name = ProductName.CCX_xml;
	    theProduct.version = ProductVersion.Beta;
	    theIssue.productDetails = theProduct;
	    theIssue.synopsis = "Problem synopsis text";
	    theIssue.articleText= "Long winded blah, blah";

	    Customer customer = new Customer();
	    customer.firstname = "Jane";
	    customer.surname = "Sample";
	    customer.customerId = "C0001";
	    customer.email = "jane.sample@mail.example";
	    customer.voiceNumber = "+000-0-000-0001";
	    customer.faxNumber = "+000-0-000-0002";
	    customer.postalAddress = "1 Sample Street";

	    // Both holders start empty. create fills them as out parameters, and their value fields
	    // are read only after the call returns.
	    TrackerIdHolder refHolder = new TrackerIdHolder();
	    TrackerEventHolder initialReportHolder = new TrackerEventHolder();

	    sdesk.create(
			 theIssue,
			 customer,
			 refHolder,
			 initialReportHolder
			 );

			
			System.out.println(
				"SR created - ref: "
			 + refHolder.value.refId
			 + " initial event: "
			 + initialReportHolder.value.date
			 + ","
			 + initialReportHolder.value.description
			 + ","
			 + initialReportHolder.value.supportOwner
			 );

        } catch (Exception e) {
			System.out.println(
				"ERROR : " + e
				);
        e.printStackTrace(System.out);

    }

    /*
    ** Now list all SRs
    */

    try {

	    issueListHolder ih = new issueListHolder();
	    // list_all fills ih.value as an out parameter with one Snapshot per request.
	    sdesk.list_all(ih);

	    Snapshot[] snapshotList = ih.value;

	    System.out.println(snapshotList.length+"sr's in cache");

	    for(int i=0;i<snapshotList.length;i++){
		System.out.println(
				   snapshotList[i].refId
				   + ":"
				   + snapshotList[i].synopsis
				   );
	    }

	    // remove the oldest SR, if any
	    if(snapshotList.length>0){
	    	System.out.println("Removing oldest :"
				   + snapshotList[0].refId
				   );
		System.out.println(">>>"
				   + snapshotList[0].item
				   );
		// Calls remove on the remote SupportRequest reference carried in the first snapshot. Which
		// request that is depends on the order that list_all returns.
		snapshotList[0].item.remove();
		System.out.println("<<<");


	    }

    } catch (Exception e) {
	System.out.println(
		"ERROR : " + e
		);
	e.printStackTrace(System.out);

    }

    }

}
