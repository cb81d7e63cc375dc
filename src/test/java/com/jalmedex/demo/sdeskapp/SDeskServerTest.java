/*
 * End-to-end test that runs a naming server, the SDesk server and the demo client as separate JVMs
 * on one free port, then checks the client's output and the store folder. All child processes
 * share the test's class path and temporary working folder. Each child is recorded so stopServers
 * can kill it after the test. Server output is gathered by a daemon thread into a StringBuffer,
 * which await polls for a marker text.
 */
package com.jalmedex.demo.sdeskapp;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The server start and the demo client, run as the README runs them: the ORB's name server, then
 * SDesk in a working directory of its own, then SDeskClient.
 */
public class SDeskServerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final List<Process> started = new ArrayList<Process>();

    @After
    public void stopServers() {
        for (Process p : started) {
            // Kills every started process, the client included, whether the test passed or failed.
            p.destroyForcibly();
        }
    }

    /** Runs a main class of the test class path in the test's folder, as the README runs it. */
    private Process run(String mainClass, String port) throws Exception {
        // The child uses the same java binary and class path as the test and runs in the temporary
        // folder, where sdesk_db was created. Its stderr is merged into stdout, so error text also
        // reaches the collected output.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-cp", System.getProperty("java.class.path"), mainClass, "-ORBInitialPort", port)
            .directory(tmp.getRoot()).redirectErrorStream(true).start();
        started.add(p);
        return p;
    }

    /** Starts a server and collects what it prints while it runs. */
    private StringBuffer start(String mainClass, String port) throws Exception {
        Process p = run(mainClass, port);
        StringBuffer out = new StringBuffer();
        // StringBuffer is synchronized, so this thread can append while await reads it.
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) {
                    out.append(line).append('\n');
                }
            } catch (Exception e) {
                out.append(e);
            }
        });
        // The thread is a daemon, so a server that keeps printing cannot hold the test JVM open.
        reader.setDaemon(true);
        reader.start();
        return out;
    }

    private static void await(StringBuffer out, String text) throws InterruptedException {
        // Polls up to 300 times at 100 ms each, about 30 seconds, then fails and shows the output
        // collected so far.
        for (int i = 0; i < 300 && out.indexOf(text) < 0; i++) {
            Thread.sleep(100);
        }
        assertTrue("no \"" + text + "\" in:\n" + out, out.indexOf(text) >= 0);
    }

    @Test
    public void serverLoadsStoredRequestsAndServesTheDemoClient() throws Exception {
        File dbDir = new File(tmp.getRoot(), "sdesk_db");
        // Stores one request through an in-process desk on the same folder before the server
        // starts, so the server must report 1 entry at load.
        SupportDesk earlier = SDeskFixture.desk(dbDir);
        String storedRef = SDeskFixture.create(earlier,
            SDeskFixture.issue(ProductName.CCX_html, ProductVersion.GA, "Stored before start")).ref().refId;
        String port;
        // Port 0 lets the OS choose a free port. The socket is closed again before the servers
        // bind to it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = String.valueOf(free.getLocalPort());
        }

        await(start("com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer", port), "Ready.");
        StringBuffer server = start("com.jalmedex.demo.sdeskapp.SDesk", port);
        await(server, "SDESK: awaiting requests...");
        assertTrue(server.toString(), server.indexOf("Support Desk initialised with 1 entries") >= 0);

        Process client = run("com.jalmedex.demo.sdeskapp.SDeskClient", port);
        // readAllBytes blocks until the client exits and closes its output.
        String out = new String(client.getInputStream().readAllBytes(), "UTF-8");
        assertEquals(out, 0, client.waitFor());

        // The ref must be twelve digits, and the backreference requires the initial event's first
        // field to repeat it.
        Matcher created = Pattern.compile(
            "SR created - ref: (\\d{12}) initial event: \\1,Support request created,SDESK Autobot\n").matcher(out);
        assertTrue(out, created.find());
        String newRef = created.group(1);
        // The listing shows the stored request before the new one, each as ref:synopsis.
        assertTrue(out, out.contains("2sr's in cache\n" + storedRef + ":Stored before start\n"
                                     + newRef + ":Problem synopsis text\n"));
        assertTrue(out, out.contains("Removing oldest :" + storedRef));
        assertTrue(out, out.contains("<<<"));
        // After the client removes the oldest request, only the new request's record file is left
        // in the folder.
        assertArrayEquals(new String[] {"sr" + newRef + ".xml"}, dbDir.list());
    }
}
