package com.jalmedex.demo.sdeskapp;

import java.io.File;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * Test helper: one real ORB with an active root POA, and the desk joined to it as SDesk joins it,
 * on an XML store in a folder of the test's.
 */
class SDeskFixture {

    private static ORB orb;
    static POA poa;

    static synchronized ORB orb() throws Exception {
        if (orb == null) {
            orb = ORB.init(new String[0], null);
            poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
            poa.the_POAManager().activate();
        }
        return orb;
    }

    /** An XML store on dir, as SDesk makes one on sdesk_db/. */
    static SDeskXMLDb db(File dir) {
        SDeskXMLDb db = new SDeskXMLDb();
        db.cfgSDeskInstallDir = dir.getPath() + "/";
        return db;
    }

    /** A desk servant loading its records from dir, as a (re)started server does. */
    static SupportDeskServant servant(File dir) throws Exception {
        return new SupportDeskServant(db(dir), orb());
    }

    /** A client's reference to a desk served from dir. */
    static SupportDesk desk(File dir) throws Exception {
        SupportDeskServant servant = servant(dir);
        return SupportDeskHelper.narrow(poa.servant_to_reference(servant));
    }

    static Issue issue(ProductName name, ProductVersion version, String synopsis) {
        return new Issue(new Product(name, version), synopsis, "Details of " + synopsis);
    }

    static Customer customer(String id) {
        return new Customer("Jane", "Sample", id, "jane@mail.example", "+000-1", "+000-2", "1 Sample Street");
    }

    /** Creates a request through the desk and returns the reference to it from list_all. */
    static SupportRequest create(SupportDesk desk, Issue issue) {
        TrackerIdHolder ref = new TrackerIdHolder();
        desk.create(issue, customer("C0001"), ref, new TrackerEventHolder());
        return find(desk, ref.value.refId);
    }

    /** The request that list_all gives for refId; a restarted desk lists in directory order. */
    static SupportRequest find(SupportDesk desk, String refId) {
        issueListHolder list = new issueListHolder();
        desk.list_all(list);
        for (Snapshot s : list.value) {
            if (s.refId.equals(refId)) {
                return s.item;
            }
        }
        throw new AssertionError(refId + " not listed");
    }
}
