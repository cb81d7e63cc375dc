/*
 * Tests how SDeskXMLDb reads and removes records in a temporary sdesk_db folder. openStore gives
 * each test a fresh folder and store. Records are either written as raw XML by write or created
 * through a desk that SDeskFixture serves on the same folder. They are then read back with
 * retrieve_all or retrieve.
 */
package com.jalmedex.demo.sdeskapp;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.StringReader;
import java.nio.file.Files;

import org.apache.xerces.parsers.DOMParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.InputSource;

/**
 * How the XML store treats what it finds in its folder.
 */
public class SDeskXMLDbTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File dbDir;
    private SDeskXMLDb db;

    @Before
    public void openStore() {
        dbDir = new File(tmp.getRoot(), "sdesk_db");
        dbDir.mkdir();
        db = SDeskFixture.db(dbDir);
    }

    private void write(String name, String content) throws Exception {
        Files.write(new File(dbDir, name).toPath(), content.getBytes("UTF-8"));
    }

    private void assertRefused(String record) throws Exception {
        // The name is always sr1.xml, so retrieve_all picks the file up, and a second call in the
        // same test overwrites the first record.
        write("sr1.xml", record);
        try {
            db.retrieve_all();
            fail("record accepted: " + record);
        } catch (SDeskMissingElementException expected) {
        }
    }

    @Test
    public void recordWithAnotherRootOrAMissingPartIsRefused() throws Exception {
        // The root element is wrong even though a SUPPORTREQUEST is present inside it.
        assertRefused("<OTHERRECORD><SUPPORTREQUEST/></OTHERRECORD>");
        // A well-formed record with REF, PROGRESSTODATE and ISSUEDETAILS but none of the submitter
        // or history parts that created records carry.
        assertRefused("<SDESKRECORD><SUPPORTREQUEST>"
                      + "<REF><TRACKERID><REFID>1</REFID></TRACKERID></REF>"
                      + "<PROGRESSTODATE><PROGRESS><STATUS>closed</STATUS><PRNUMBER>-</PRNUMBER>"
                      + "<RELEASEVERSION>-</RELEASEVERSION></PROGRESS></PROGRESSTODATE>"
                      + "<ISSUEDETAILS><ISSUE><PRODUCTDETAILS><PRODUCT><NAME>CCX_xml</NAME>"
                      + "<VERSION>GA</VERSION></PRODUCT></PRODUCTDETAILS><SYNOPSIS>s</SYNOPSIS>"
                      + "<ARTICLETEXT>a</ARTICLETEXT></ISSUE></ISSUEDETAILS>"
                      + "</SUPPORTREQUEST></SDESKRECORD>");
    }

    @Test
    public void emptyProductPartsReadAsEmpty() throws Exception {
        DOMParser parser = new DOMParser();
        // NAME has no content and VERSION is self-closing. Both must read back as empty strings.
        parser.parse(new InputSource(new StringReader("<PRODUCT><NAME></NAME><VERSION/></PRODUCT>")));
        ProductXML product = new ProductXML();

        product.parse(parser.getDocument().getDocumentElement());

        assertEquals("", product.getName());
        assertEquals("", product.getVersion());
    }

    @Test
    public void removedRecordIsNoLongerRetrieved() throws Exception {
        SDeskFixture.create(SDeskFixture.desk(dbDir), SDeskFixture.issue(ProductName.CCX_xml, ProductVersion.GA, "Gone"));
        // This store object did not write the record. It reads the file that the desk's own store
        // wrote to the shared folder.
        SupportRequestXML srx = (SupportRequestXML) db.retrieve_all().firstElement();

        db.remove(srx);

        try {
            // A removed record is reported by retrieve as FileNotFoundException.
            db.retrieve(srx.getRef().getRefId());
            fail("removed record retrieved");
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void filesNotNamedSrAreIgnored() throws Exception {
        // A non-record file sits beside the records, so retrieve_all must count only the single
        // created request.
        write("notes.txt", "not a record");
        SupportDesk desk = SDeskFixture.desk(dbDir);
        SDeskFixture.create(desk, SDeskFixture.issue(ProductName.CCX_xml, ProductVersion.GA, "Kept"));

        assertEquals(1, db.retrieve_all().size());
    }
}
