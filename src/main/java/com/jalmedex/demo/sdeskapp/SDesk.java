package com.jalmedex.demo.sdeskapp;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class SDesk {

    /**
     * Gets the root POA and registers one servant under the name SupportDeskServer. It then blocks
     * in orb.run() serving requests.
     */
    public static void main(String[] args) {

	org.omg.CORBA.Object theObj = null;
        ORB orb = null;
        POA poa = null;

	try {

	   orb = ORB.init(args, null);
	   org.omg.CORBA.Object pobj = orb.resolve_initial_references(
											   "RootPOA"
											   );
	   poa = POAHelper.narrow(pobj);

       } catch (Exception e) {

	 System.err.println("ERROR on init of ORB/NS: " + e);
	 e.printStackTrace(System.out);
	 // Without an ORB and POA nothing can be served, so the process ends here.
	 System.exit(1);

       }


	try {

	    SDeskXMLDb db = new SDeskXMLDb();

	    /*
	    ** create the servant and get an object reference for it
	    */
	    SupportDeskServant sdesk = new SupportDeskServant(db,orb);
	    theObj = poa.servant_to_reference(sdesk);

	    /*
	    ** set up the naming service interface, ie CosNaming
	    */

	    org.omg.CORBA.Object objRef = orb.resolve_initial_references("NameService");
	    NamingContext ncRef = NamingContextHelper.narrow(objRef);

	    /*
	    ** bind the SupportDeskServer in the naming service against root
	    */

	    NameComponent[] nc = new NameComponent[1];
	    nc[0] = new NameComponent( "SupportDeskServer","");


	    /*
	    ** fall back to rebind if the name is already bound
	    */

	     try {
		 ncRef.bind(nc,theObj);
	     } catch (Exception e) {
		 ncRef.rebind(nc,theObj);
	     }

	     System.out.println("SDESK: awaiting requests...");

	     // No requests are dispatched until the POA manager is active. orb.run() then blocks this
	     // thread for the life of the server.
	     poa.the_POAManager().activate();
	     orb.run();
	     

	} catch (Exception e) {
	    System.err.println("ERROR: " + e);
	    e.printStackTrace(System.out);
	}
	
    }

}
