/*
 * Tests the SupportRequest object served through the ORB, each on a desk whose storage lives in a
 * fresh temporary directory. A request is created before every test, and the test reads or changes
 * it through its remote reference. The test then checks the served values, the stored XML read
 * back from disk, the desk's listings and the audit trail.
 */
package com.jalmedex.demo.sdeskapp;

import static com.jalmedex.demo.sdeskapp.SDeskFixture.*;
import static org.junit.Assert.*;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.OBJECT_NOT_EXIST;

/**
 * The SupportRequest attributes and operations, called through the ORB on references that the
 * desk hands out in its snapshots.
 */
public class SupportRequestTest {

    /**
     * JUnit deletes this folder after every test, so no stored request carries over between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File dbDir;
    private SupportDesk desk;
    private SupportRequest sr;

    @Before
    public void createRequest() throws Exception {
        // The test keeps this directory so that stored() and the file-existence check can look at
        // what the desk wrote.
        dbDir = new File(tmp.getRoot(), "sdesk_db");
        desk = desk(dbDir);
        sr = create(desk, issue(ProductName.CCX_xml, ProductVersion.Beta, "Crash on save"));
    }

    /**
     * Reads the request through a store opened on the same directory, so the assertions see the
     * persisted XML rather than the values the served object holds.
     */
    private SupportRequestXML stored() throws Exception {
        return db(dbDir).retrieve(sr.ref().refId);
    }

    @Test
    public void readsGiveTheCreatedValues() {
        // A new request's reference is exactly twelve digits, and later tests build its file name
        // and creation date from it.
        assertTrue(sr.ref().refId.matches("\\d{12}"));
        Progress progress = sr.progressToDate();
        assertSame(Status.under_investigation, progress.theStatus);
        // Fields that are not yet known, such as the PR number and release version, read as
        // "(n/a)" on a fresh request.
        assertEquals("(n/a)", progress.PRNumber);
        assertEquals("(n/a)", progress.releaseVersion);
        assertEquals("C0001", sr.submitter().customerId);
        assertEquals("jane@mail.example", sr.submitter().email);
        Issue issue = sr.issueDetails();
        assertEquals("Crash on save", issue.synopsis);
        assertEquals("Details of Crash on save", issue.articleText);
        assertSame(ProductVersion.Beta, issue.productDetails.version);
    }

    @Test
    public void changesAreReadBackAndStored() throws Exception {
        sr.progressToDate(new Progress(Status.closed_fix_available, "PR-12", "3.0"));
        sr.submitter(customer("C0777"));
        sr.issueDetails(issue(ProductName.CCX_html, ProductVersion.GA, "Moved product"));

        assertSame(Status.closed_fix_available, sr.progressToDate().theStatus);
        assertEquals("C0777", sr.submitter().customerId);
        assertEquals("Moved product", sr.issueDetails().synopsis);

        SupportRequestXML srx = stored();
        assertEquals("closed_fix_available", srx.getProgressToDate().getStatus());
        assertEquals("3.0", srx.getProgressToDate().getReleaseVersion());
        assertEquals("C0777", srx.getSubmitter().getCustomerId());
        assertEquals("Moved product", srx.getIssueDetails().getSynopsis());
        assertEquals("CCX_html", srx.getIssueDetails().getProductDetails().getName());

        // The same holder is reused, and each call replaces its value, so the second count
        // reflects only the old product.
        issueListHolder list = new issueListHolder();
        desk.list_per_product(new Product(ProductName.CCX_html, ProductVersion.GA), list);
        // Changing issueDetails moves the request to its new product in the desk's per-product
        // listing.
        assertEquals(1, list.value.length);
        desk.list_per_product(new Product(ProductName.CCX_xml, ProductVersion.Beta), list);
        assertEquals(0, list.value.length);
    }

    @Test
    public void processAddsTheEventAndReplacesTheStatusAndStoresThem() throws Exception {
        sr.process(new TrackerEvent("261218093000", "Reproduced", "Sam"),
                   new Progress(Status.PR_raised, "PR-3", "(n/a)"));

        assertSame(Status.PR_raised, sr.progressToDate().theStatus);
        assertEquals("PR-3", sr.progressToDate().PRNumber);
        TrackerLogHolder log = new TrackerLogHolder();
        sr.audit_trail(log);
        // Creation already logged one event, so the processed event is appended at index 1 instead
        // of replacing anything.
        assertEquals(2, log.value.length);
        assertEquals("Reproduced", log.value[1].description);
        assertEquals("Sam", log.value[1].supportOwner);
        SupportRequestXML srx = stored();
        assertEquals("PR_raised", srx.getProgressToDate().getStatus());
        assertEquals(2, srx.getHistory().size());
        assertEquals("Sam", ((TrackerEventXML) srx.getHistory().get(1)).getSupportOwner());
    }

    @Test
    public void auditTrailShowsDatesAsDayMonthYear() {
        String ref = sr.ref().refId;
        TrackerLogHolder log = new TrackerLogHolder();

        sr.audit_trail(log);

        assertEquals(1, log.value.length);
        // The expected date puts the first six reference digits in reverse pairs, so a reference
        // starting "261218" expects "18-12-26".
        assertEquals(ref.substring(4, 6) + "-" + ref.substring(2, 4) + "-" + ref.substring(0, 2), log.value[0].date);
        assertEquals("Support request created", log.value[0].description);
        assertEquals("SDESK Autobot", log.value[0].supportOwner);
    }

    @Test
    public void removeDeletesTheFileAndStopsServing() throws Exception {
        // Each request is stored as its own file named "sr" plus its reference plus ".xml" in the
        // database directory.
        File file = new File(dbDir, "sr" + sr.ref().refId + ".xml");
        assertTrue(file.isFile());

        sr.remove();

        assertFalse(file.exists());
        issueListHolder list = new issueListHolder();
        desk.list_all(list);
        assertEquals(0, list.value.length);
        // Once removed, the object is no longer served, so even a plain attribute read raises
        // OBJECT_NOT_EXIST.
        try {
            sr.ref();
            fail("removed request still served");
        } catch (OBJECT_NOT_EXIST expected) {
        }
    }
}
