/*
 * STAND-IN for the RP server, the licence protection server that RPClient talks to.
 * The real server is outside this project and can't be had here. Being a licence
 * server's stand-in, it always refuses: every answer holds ER = REFUSED, with the
 * request's FN, AN and AI echoed. It never answers with a registration and stores nothing.
 *
 *     java -cp target/classes:target/test-classes RPServer [folder]
 *
 * listens on 127.0.0.1:50001 until stopped and, given a folder, also answers each
 * RP<n>.req there with RP<n>.rsp.
 */
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import welvilor.KeyValueList;
import welvilor.WireCodec;

public class RPServer implements Closeable
{
    public final static int REFUSED = 1;

    private final ServerSocket server = new ServerSocket();
    private final File folder;
    private final Thread socketThread = new Thread(this::serveSocket);
    private final Thread folderThread = new Thread(this::serveFolder);
    private volatile boolean running = true;

    public RPServer(File aFolder) throws IOException
    {
        folder = aFolder;
        server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 50001));
        socketThread.start();
        if (folder != null)
            folderThread.start();
    }

    static String answer(String line)
    {
        KeyValueList request = new KeyValueList(WireCodec.decode(line));
        KeyValueList response = new KeyValueList();
        response.put("ER", String.valueOf(REFUSED));
        for (String key : new String[] { "FN", "AN", "AI" })
            response.put(key, request.getValue(key));
        return WireCodec.encode(response.toText());
    }

    private void serveSocket()
    {
        while (running)
        {
            try (Socket socket = server.accept())
            {
                String line = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
                if (line != null)
                {
                    OutputStream out = socket.getOutputStream();
                    out.write(answer(line).getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                }
            }
            catch (IOException e)
            {
                //closed by close(), or the client went away
            }
        }
    }

    private void serveFolder()
    {
        while (running)
        {
            File[] requests = folder.listFiles((dir, name) -> name.startsWith("RP") && name.endsWith(".req"));
            for (File request : requests == null ? new File[0] : requests)
            {
                try
                {
                    String text = new String(Files.readAllBytes(request.toPath()), StandardCharsets.US_ASCII);
                    if (! text.endsWith("\n"))
                        continue;

                    String name = request.getName().replace(".req", "");
                    File partial = new File(folder, name + ".tmp");
                    Files.write(partial.toPath(), answer(text.trim()).getBytes(StandardCharsets.US_ASCII));
                    partial.renameTo(new File(folder, name + ".rsp"));
                    request.delete();
                }
                catch (IOException e)
                {
                    //the client took its request back
                }
            }

            try
            {
                Thread.sleep(100);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }

    public void close() throws IOException
    {
        running = false;
        server.close();
        try
        {
            //a thread still in accept() may take one more client until it ends
            socketThread.join();
            folderThread.join();
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }

    public static void main(String[] args) throws IOException
    {
        new RPServer(args.length > 0 ? new File(args[0]) : null);
    }
}
