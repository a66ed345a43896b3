import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import welvilor.RPClient;
import welvilor.RPClientTest;

public class RPClientServerTest
{
    @Rule
    public TemporaryFolder temporary = new TemporaryFolder();

    @Test
    public void testConnectionIsTrueOnlyWithTheServerListening() throws Exception
    {
        RPClient client = new RPClient(1, "AC");
        client.setServerAddress("127.0.0.1");
        try (RPServer server = new RPServer(null))
        {
            assertTrue(client.testConnection());
        }
        // After close nothing listens, so the connection fails and the test expects 0xFFFF as the
        // recorded error.
        assertFalse(client.testConnection());
        assertEquals(0xFFFF, client.getErrors());
    }

    @Test
    public void loadLicenseOverTheSocketShowsTheRefusal() throws Exception
    {
        RPClient client = new RPClient(1, "AC");
        client.setServerAddress("127.0.0.1");
        try (RPServer server = new RPServer(null))
        {
            // loadLicense is expected to report true for an answered request; the refusal shows
            // only in getErrors and getRegistered.
            assertTrue(client.loadLicense());
        }
        assertEquals(RPServer.REFUSED, client.getErrors());
        assertFalse(client.getRegistered());
    }

    @Test
    public void loadLicenseThroughTheSharedFolderShowsTheRefusal() throws Exception
    {
        RPClient client = new RPClient(1, "AC");
        client.setSharedFolder(temporary.getRoot().getPath());
        // Client and server share the temporary folder, which the server polls for RP<n>.req files
        // and answers with RP<n>.rsp.
        try (RPServer server = new RPServer(temporary.getRoot()))
        {
            assertTrue(client.loadLicense());
        }
        assertEquals(RPServer.REFUSED, client.getErrors());
        assertFalse(client.getRegistered());
    }

    @Test
    public void loadLicenseThroughANamedPipeShowsTheRefusal() throws Exception
    {
        File pipe = new File(temporary.getRoot(), "RP");
        RPClient client = new RPClient(1, "AC");
        client.setNamedPipe(pipe.getPath());
        try (RPServer server = new RPServer(null))
        {
            // socat creates a pseudo-terminal linked at the pipe path and relays its bytes to the
            // server's TCP port, so this test needs socat on the PATH.
            Process socat = new ProcessBuilder("socat",
                "PTY,link=" + pipe + ",rawer,vmin=1,vtime=0,wait-slave", "TCP:127.0.0.1:50001").start();
            try
            {
                // Waits at most 50 times 100 ms, five seconds, for socat to create the link.
                for (int i = 0; i < 50 && ! pipe.exists(); ++i)
                    Thread.sleep(100);
                assertTrue(client.loadLicense());
                assertTrue("socat ends with the exchange", socat.waitFor(5, TimeUnit.SECONDS));
            }
            finally
            {
                // socat is stopped in every case, so one that never exits does not outlive the
                // test.
                socat.destroyForcibly();
            }
        }
        assertEquals(RPServer.REFUSED, client.getErrors());
    }

    @Test
    public void applyResponseKeepsTheProtectionTheServerRefuses() throws Exception
    {
        RPClient client = new RPClient(1, "AC");
        client.setServerAddress("127.0.0.1");
        try (RPServer server = new RPServer(null))
        {
            client.loadLicense();
            // responseKey(4, 1) carries installation 99, reset counter 3 and protection 7; after
            // the refusal all three stay 0, so none of them is applied.
            assertEquals(4, client.applyResponse("12345678000100", "Empresa", RPClientTest.responseKey(4, 1)));
        }
        assertEquals(RPServer.REFUSED, client.getErrors());
        assertEquals(0, client.getProtectionFlags());
        assertEquals(0, client.getInstallationId());
        assertEquals(0, client.getResetCounter());
    }

    @Test
    public void testeLoadsSavesAndLoadsAgainAgainstTheServer() throws Exception
    {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setProperty("rp.server", "127.0.0.1");
        // The server address comes through the rp.server property and the input is one 30-digit
        // line; stdin, stdout and the property are restored in finally even if main throws.
        System.setIn(new ByteArrayInputStream("000000000000000000000000000001\n".getBytes("UTF-8")));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try (RPServer server = new RPServer(null))
        {
            Teste.main(new String[0]);
        }
        finally
        {
            System.setIn(in);
            System.setOut(out);
            System.clearProperty("rp.server");
        }

        String text = printed.toString("UTF-8");
        // split leaves one more piece than there are markers, so two markers mean two load passes.
        assertEquals(2, text.split("LOAD PROTECTION").length - 1);
        assertTrue(text, text.contains("errors: " + RPServer.REFUSED));
        assertTrue(text, text.contains("registered: false"));
        assertTrue(text, text.matches("(?s).*Código Operacional: [0-9a-f]{30}\n.*"));
    }
}
