/*
 * Exercises SupportDesk and SupportRequest operations over the ORB, through references that
 * SDeskFixture makes on a temporary store folder. Covered are creation, listing, product
 * filtering, reloading, text round trips, tie servants, Any insertion and refused operations.
 * Calling desk or servant again on the same folder builds a new servant that loads its records
 * from disk, which these tests use as a server restart.
 */
package com.jalmedex.demo.sdeskapp;

import static com.jalmedex.demo.sdeskapp.SDeskFixture.*;
import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.PERSIST_STORE;
import org.omg.CORBA.Policy;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.ImplicitActivationPolicyValue;
import org.omg.PortableServer.POA;

/**
 * The SupportDesk operations, called through the ORB on a desk joined as SDesk joins it.
 */
public class SupportDeskTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File dbDir() {
        return new File(tmp.getRoot(), "sdesk_db");
    }

    @Test
    public void createReturnsRefAndEventAndStoresTheRecord() throws Exception {
        SupportDesk desk = desk(dbDir());
        TrackerIdHolder ref = new TrackerIdHolder();
        TrackerEventHolder event = new TrackerEventHolder();

        // ref and event are out holders, which the reply fills in.
        desk.create(issue(ProductName.CCX_xml, ProductVersion.Beta, "Crash"), customer("C0042"), ref, event);

        String refId = ref.value.refId;
        // The ref is twelve digits, and the initial event's date field holds the same string.
        assertTrue(refId, refId.matches("\\d{12}"));
        assertEquals(refId, event.value.date);
        assertEquals("Support request created", event.value.description);
        assertEquals("SDESK Autobot", event.value.supportOwner);

        // The record file is named "sr", then the refId, then ".xml".
        assertTrue(new File(dbDir(), "sr" + refId + ".xml").isFile());
        // A separate store object reads the record, so what is checked is what reached disk.
        SupportRequestXML srx = db(dbDir()).retrieve(refId);
        assertEquals(refId, srx.getRef().getRefId());
        // A new request starts as under_investigation, with the creation event as its only history
        // entry.
        assertEquals("under_investigation", srx.getProgressToDate().getStatus());
        assertEquals("C0042", srx.getSubmitter().getCustomerId());
        assertEquals("CCX_xml", srx.getIssueDetails().getProductDetails().getName());
        assertEquals("Beta", srx.getIssueDetails().getProductDetails().getVersion());
        assertEquals("Details of Crash", srx.getIssueDetails().getArticleText());
        assertEquals(1, srx.getHistory().size());
    }

    @Test
    public void createThatCannotBeStoredIsRefused() throws Exception {
        // newFile makes sdesk_db an ordinary file, so nothing can be stored inside it. create must
        // raise PERSIST_STORE and leave no request listed.
        SupportDesk desk = desk(tmp.newFile("sdesk_db"));
        try {
            desk.create(issue(ProductName.CCX_xml, ProductVersion.Beta, "Lost"), customer("C1"),
                        new TrackerIdHolder(), new TrackerEventHolder());
            fail("create succeeded without a stored record");
        } catch (PERSIST_STORE expected) {
        }
        issueListHolder list = new issueListHolder();
        desk.list_all(list);
        assertEquals(0, list.value.length);
    }

    @Test
    public void listAllGivesOneLiveSnapshotPerRequest() throws Exception {
        SupportDesk desk = desk(dbDir());
        SupportRequest first = create(desk, issue(ProductName.CCX_xml, ProductVersion.Beta, "First"));
        SupportRequest second = create(desk, issue(ProductName.CCX_html, ProductVersion.GA, "Second"));

        issueListHolder list = new issueListHolder();
        desk.list_all(list);

        assertEquals(2, list.value.length);
        // Snapshots come in creation order. Each snapshot carries the synopsis, the refId and a
        // live item reference.
        assertEquals("First", list.value[0].synopsis);
        assertEquals("Second", list.value[1].synopsis);
        assertEquals(first.ref().refId, list.value[0].refId);
        // item is a callable reference, so this ref is fetched from the server.
        assertEquals(second.ref().refId, list.value[1].item.ref().refId);
    }

    @Test
    public void listPerProductNeedsNameAndVersionToMatch() throws Exception {
        SupportDesk desk = desk(dbDir());
        create(desk, issue(ProductName.CCX_xml, ProductVersion.Beta, "Wanted"));
        create(desk, issue(ProductName.CCX_xml, ProductVersion.GA, "Other version"));
        create(desk, issue(ProductName.CCX_html, ProductVersion.Beta, "Other name"));

        issueListHolder list = new issueListHolder();
        // Only the request that matches both name and version is listed.
        desk.list_per_product(new Product(ProductName.CCX_xml, ProductVersion.Beta), list);
        assertEquals(1, list.value.length);
        assertEquals("Wanted", list.value[0].synopsis);
        assertEquals("Wanted", list.value[0].item.issueDetails().synopsis);

        // The same holder is refilled. No request has this product, so the new array is empty.
        desk.list_per_product(new Product(ProductName.CCX_html, ProductVersion.Concept), list);
        assertEquals(0, list.value.length);
    }

    @Test
    public void restartedDeskServesTheStoredRequests() throws Exception {
        SupportRequest sr = create(desk(dbDir()), issue(ProductName.CCX_html, ProductVersion.Alpha, "Slow"));
        // The progress change goes through the request object and must be persisted, or the second
        // desk would not see it.
        sr.progressToDate(new Progress(Status.fix_pending, "PR-7", "2.1"));

        issueListHolder list = new issueListHolder();
        // A second desk on the same folder loads the stored record as a restarted server would.
        desk(dbDir()).list_all(list);

        assertEquals(1, list.value.length);
        SupportRequest reloaded = list.value[0].item;
        assertEquals(sr.ref().refId, reloaded.ref().refId);
        // assertSame holds because the enum values come back as the shared constants.
        assertSame(Status.fix_pending, reloaded.progressToDate().theStatus);
        assertEquals("PR-7", reloaded.progressToDate().PRNumber);
        assertEquals("C0001", reloaded.submitter().customerId);
        assertSame(ProductName.CCX_html, reloaded.issueDetails().productDetails.name);
        assertSame(ProductVersion.Alpha, reloaded.issueDetails().productDetails.version);
        assertEquals("Slow", list.value[0].synopsis);
        TrackerLogHolder log = new TrackerLogHolder();
        reloaded.audit_trail(log);
        // Setting progress added no event, so the log still holds only the creation event.
        assertEquals(1, log.value.length);
        assertEquals("Support request created", log.value[0].description);
    }

    @Test
    public void emptyTextsReadBackEmptyAfterARestart() throws Exception {
        SupportRequest sr = create(desk(dbDir()), new Issue(new Product(ProductName.CCX_xml, ProductVersion.GA), "", ""));
        // process adds a second event, which is why index 1 holds the empty description.
        sr.process(new TrackerEvent("", "", ""), new Progress(Status.PR_raised, "", ""));

        // find searches list_all of a newly built desk, so every value is read back from disk.
        SupportRequest reloaded = find(desk(dbDir()), sr.ref().refId);
        assertEquals("", reloaded.issueDetails().synopsis);
        assertEquals("", reloaded.issueDetails().articleText);
        assertEquals("", reloaded.progressToDate().PRNumber);
        TrackerLogHolder log = new TrackerLogHolder();
        reloaded.audit_trail(log);
        assertEquals("", log.value[1].description);
    }

    @Test
    public void freeTextReadsTheSameAfterARestart() throws Exception {
        // Text with markup characters, an ampersand and double quotes.
        String text = "Steps: open, click <Save> & wait \"now\"";
        SupportDesk desk = desk(dbDir());
        SupportRequest created = create(desk, new Issue(new Product(ProductName.CCX_xml, ProductVersion.GA), text, text));
        SupportRequest changed = create(desk, issue(ProductName.CCX_xml, ProductVersion.GA, "plain"));
        changed.issueDetails(new Issue(new Product(ProductName.CCX_xml, ProductVersion.GA), text, text));
        Issue createdBefore = created.issueDetails();
        // A request created with this text reads back in escaped form even before any restart.
        assertEquals("Steps: open, click &lt;Save&gt; &amp; wait &quot;now&quot;", createdBefore.articleText);

        SupportDesk restarted = desk(dbDir());

        Issue createdAfter = find(restarted, created.ref().refId).issueDetails();
        // The created request is compared with what it gave before the restart, not with the raw
        // text.
        assertEquals(createdBefore.synopsis, createdAfter.synopsis);
        assertEquals(createdBefore.articleText, createdAfter.articleText);
        Issue changedAfter = find(restarted, changed.ref().refId).issueDetails();
        // The request whose text was set through issueDetails reads back as the raw text after the
        // restart.
        assertEquals(text, changedAfter.synopsis);
        assertEquals(text, changedAfter.articleText);
    }

    @Test
    public void tieServesItsDelegate() throws Exception {
        SupportDeskServant servant = servant(dbDir());
        // SupportDeskPOATie forwards each call to the servant it wraps.
        SupportDesk desk = SupportDeskHelper.narrow(poa.servant_to_reference(new SupportDeskPOATie(servant)));
        SupportRequest sr = create(desk, issue(ProductName.CCX_xml, ProductVersion.Beta, "Via tie"));

        SDeskXMLDb db = db(dbDir());
        // A request servant is built by hand from the stored record, a store and the desk servant,
        // and then wrapped in a tie.
        SupportRequestServant delegate = new SupportRequestServant(db.retrieve(sr.ref().refId), db, servant);
        SupportRequest tied = SupportRequestHelper.narrow(poa.servant_to_reference(new SupportRequestPOATie(delegate)));

        assertEquals(sr.ref().refId, tied.ref().refId);
        assertEquals("Via tie", tied.issueDetails().synopsis);
        tied.submitter(customer("C0099"));
        // A set through the tie reaches the delegate object directly.
        assertEquals("C0099", delegate.submitter().customerId);

        // A child POA with implicit activation lets _this activate the tie on first use.
        POA ties = poa.create_POA("ties", poa.the_POAManager(), new Policy[] {
            poa.create_implicit_activation_policy(ImplicitActivationPolicyValue.IMPLICIT_ACTIVATION)});
        SupportRequest srInTies = new SupportRequestPOATie(delegate, ties)._this(orb());
        // reference_to_id raises WrongAdapter for a reference made by another POA, so this checks
        // that the tie was activated in ties.
        ties.reference_to_id(srInTies);
        assertEquals(sr.ref().refId, srInTies.ref().refId);
    }

    @Test
    public void helpersCarryTheirValueInAnAny() throws Exception {
        SupportDesk desk = desk(dbDir());
        SupportRequest sr = create(desk, issue(ProductName.CCX_xml, ProductVersion.Beta, "In an any"));
        issueListHolder list = new issueListHolder();
        desk.list_all(list);
        Any any = orb().create_any();

        // One Any is reused throughout, and each insert replaces both its value and its type.
        SnapshotHelper.insert(any, list.value[0]);
        Snapshot snapshot = SnapshotHelper.extract(any);
        assertEquals("In an any", snapshot.synopsis);
        assertEquals(sr.ref().refId, snapshot.item.ref().refId);
        TrackerEventHelper.insert(any, new TrackerEvent("261218093000", "Reproduced", "Sam"));
        assertEquals("Reproduced", TrackerEventHelper.extract(any).description);
        StatusHelper.insert(any, Status.closed);
        assertSame(Status.closed, StatusHelper.extract(any));
    }

    /**
     * BAD_OPERATION is a system exception, so it reaches the caller directly.
     */
    @Test(expected = BAD_OPERATION.class)
    public void unknownOperationIsRefused() throws Exception {
        ObjectImpl desk = (ObjectImpl) desk(dbDir());
        // Sends an operation name that the desk interface does not define, bypassing the typed
        // stub.
        desk._invoke(desk._request("escalate", true));
    }
}
