/*
 * Client for a license-protection service. It builds key=value requests, sends them over one of
 * three transports (TCP socket, named pipe, or request and response files in a shared folder) and
 * copies reply fields into its own state. loadLicense comes first, because requestKey packs the
 * loaded installation, counter, flags, date and errors into an operational code. applyResponse
 * then checks a response key against that state and applies each flagged change through a server
 * call, restoring the affected fields if that step fails. Each server call overwrites errors, and
 * the boolean methods return true only when ER yields something other than ERROR_UNSET.
 */
package welvilor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.util.Date;
import java.util.Random;

public class RPClient
{
    /***************************************************************************
    //PROTECTED CONST FIELDS
    ***************************************************************************/
    protected final static int PROTOCOL_VERSION = 1;

    /**
     * Default handed to Convert.toInt when reading ER, marking a reply without a usable error
     * value, as distinct from 0, which the code treats as success.
     */
    protected final static int ERROR_UNSET = 0xFFFF;

    /**
     * configState becomes CONFIGURED only through one of the three transport setters; while it is
     * UNCONFIGURED, exchange sends nothing and returns "".
     */
    protected final static int STATE_UNCONFIGURED = 0000;
    protected final static int STATE_CONFIGURED = 0001;

    protected final static int TRANSPORT_SOCKET = 0000;
    protected final static int TRANSPORT_FOLDER = 0001;
    protected final static int TRANSPORT_PIPE = 0002;

    /**
     * Two-letter keys of the request and response bodies, matched case-insensitively by
     * KeyValueList.
     */
    protected final static String KEY_FUNCTION = "FN";
    protected final static String KEY_APPLICATION_NAME = "AN";
    protected final static String KEY_APPLICATION_ID = "AI";
    protected final static String KEY_CUSTOMER_NAME = "CN";
    protected final static String KEY_CUSTOMER_ID = "CI";
    protected final static String KEY_ERROR = "ER";
    protected final static String KEY_PROTOCOL_VERSION = "PV";
    protected final static String KEY_INSTALLATION_ID = "II";
    protected final static String KEY_RESET_COUNTER = "RC";
    protected final static String KEY_NEXT_RESET = "NR";
    protected final static String KEY_LAST_RESET = "LR";
    protected final static String KEY_NEXT_CRASH = "NC";
    protected final static String KEY_PROTECTION_FLAGS = "PF";

    /**
     * FLAG_* values serve both as the response-key flag bits tested in applyResponse and as the
     * modes mapped by functionName; they are octal literals, so FLAG_NEXT_CRASH is 8 and
     * FLAG_TRANSPORT is 32.
     */
    protected final static int FLAGS_NONE = 0000;
    protected final static int FLAG_CUSTOMER = 0001;
    protected final static int FLAG_REMOVE = 0002;
    protected final static int FLAG_PROTECTION = 0004;
    protected final static int FLAG_NEXT_CRASH = 0010;
    protected final static int FLAG_STATUS = 0020;
    protected final static int FLAG_TRANSPORT = 0040;

    /**
     * Octal single-bit masks where BIT_n equals 1 << n, e.g. BIT_10 = 02000 = 1024.
     */
    protected final static int ZERO = 0000;
    protected final static int BIT_0 = 0001;
    protected final static int BIT_1 = 0002;
    protected final static int BIT_2 = 0004;
    protected final static int BIT_3 = 0010;
    protected final static int BIT_4 = 0020;
    protected final static int BIT_5 = 0040;
    protected final static int BIT_6 = 0100;
    protected final static int BIT_7 = 0200;
    protected final static int BIT_8 = 0400;
    protected final static int BIT_9 = 01000;
    protected final static int BIT_10 = 02000;
    protected final static int BIT_11 = 04000;
    protected final static int BIT_12 = 010000;
    protected final static int BIT_13 = 020000;
    protected final static int BIT_14 = 040000;
    protected final static int BIT_15 = 0100000;
    protected final static int ALL_BITS = 0xFFFF;

    /**
     * Return codes of applyResponse: STEP_0 means every flagged change was applied, STEP_1 a bad
     * checksum, STEP_2 a key for another application, installation or counter, and STEP_3 to
     * STEP_13 the step at which applying stopped.
     */
    protected final static int STEP_0 = 0x0000;
    protected final static int STEP_1 = 0x0001;
    protected final static int STEP_2 = 0x0002;
    protected final static int STEP_3 = 0x0003;
    protected final static int STEP_4 = 0x0004;
    protected final static int STEP_5 = 0x0005;
    protected final static int STEP_6 = 0x0006;
    protected final static int STEP_7 = 0x0007;
    protected final static int STEP_8 = 0x0008;
    protected final static int STEP_9 = 0x0009;
    protected final static int STEP_10 = 0x000A;
    protected final static int STEP_11 = 0x000B;
    protected final static int STEP_12 = 0x000C;
    protected final static int STEP_13 = 0x000D;

    /**
     * Initial step value in applyResponse, returned unchanged only if an exception arises before
     * any STEP_ value is assigned.
     */
    protected final static int STEP_UNSET = 0xFFFF;

    /***************************************************************************
    //PRIVATE FIELDS
    ***************************************************************************/
    private int configState = STATE_UNCONFIGURED;

    /**
     * exchange uses only the fields of the transport chosen by the last setter.
     */
    private int transport = TRANSPORT_SOCKET;
    private String serverAddress = "127.0.0.1";
    private int serverPort = 50001;
    /**
     * Milliseconds the folder transport waits for the response file; the socket transport uses its
     * own fixed 2000 ms read timeout.
     */
    private int responseTimeOut = 30000;
    private String sharedFolder = "";
    private String namedPipe = "";

    /**
     * License state filled by loadLicense and changed by applyResponse; requestKey reads it as it
     * stands.
     */
    private String customerName = "";
    private String customerId = "";
    private String applicationName = "";
    private int applicationId = 0;
    private Date lastResetDate = null;
    private Date nextCrashDate = null;

    private int installationId = 0;
    private int resetCounter = 0;
    private int protectionFlags = 0;
    private int errors = 0;
    /**
     * Set only by loadLicense: true when the server reports non-zero protection flags and errors
     * equal to 0.
     */
    private boolean registered = false;

    /***************************************************************************
    //CONSTRUCTOR
    ***************************************************************************/
    public RPClient(int aApplicationId, String aApplicationName)
    {
        applicationName = aApplicationName;
        applicationId = aApplicationId;
    }

    /***************************************************************************
    //PUBLIC FIELD ACCESS
    ***************************************************************************/
    public void setServerAddress(String aServerAddress)
    {
        // Each transport setter both selects its transport and marks the client configured, so the
        // last setter called wins.
        configState = STATE_CONFIGURED;
        transport = TRANSPORT_SOCKET;
        serverAddress = aServerAddress;
    }

    public String getServerAddress()
    {
        return serverAddress;
    }

    public void setSharedFolder(String aSharedFolder)
    {
        configState = STATE_CONFIGURED;
        transport = TRANSPORT_FOLDER;
        sharedFolder = aSharedFolder;
    }

    public String getSharedFolder()
    {
        return sharedFolder;
    }

    public void setNamedPipe(String aNamedPipe)
    {
        configState = STATE_CONFIGURED;
        transport = TRANSPORT_PIPE;
        namedPipe = aNamedPipe;
    }

    public String getNamedPipe()
    {
        return namedPipe;
    }

    /***************************************************************************
    //IMPLEMENTATION
    ***************************************************************************/
    private KeyValueList sendRequest(KeyValueList request)
    {
        // Outgoing pairs are joined as CRLF text and passed through WireCodec; the reply goes
        // through WireCodec.decode and is re-parsed, so a missing entry reads back as "" through
        // getValue.
        String text = request.toText();
        String encoded = WireCodec.encode(text);
        String reply = exchange(encoded);
        String decoded = WireCodec.decode(reply);
        return new KeyValueList(decoded);
    }

    /**
     * Sends a TEST function (mode FLAGS_NONE) with only the protocol version and the function
     * name.
     */
    public boolean testConnection()
    {
        KeyValueList request = new KeyValueList();
        request.put(KEY_PROTOCOL_VERSION, String.valueOf(PROTOCOL_VERSION));
        request.put(KEY_FUNCTION, functionName(FLAGS_NONE));
        KeyValueList response = sendRequest(request);
        errors = Convert.toInt(response.getValue(KEY_ERROR), ERROR_UNSET);

        if (errors != ERROR_UNSET)
            return true;

        return false;
    }

    /**
     * Asks for STATUS and overwrites every license field from the reply, so missing customer keys
     * become "".
     */
    public boolean loadLicense()
    {
        KeyValueList request = new KeyValueList();
        request.put(KEY_PROTOCOL_VERSION, String.valueOf(PROTOCOL_VERSION));
        request.put(KEY_FUNCTION, functionName(FLAG_STATUS));
        request.put(KEY_APPLICATION_NAME, applicationName);
        request.put(KEY_APPLICATION_ID, String.valueOf(applicationId));

        KeyValueList response = sendRequest(request);

        customerName = response.getValue(KEY_CUSTOMER_NAME);
        customerId = response.getValue(KEY_CUSTOMER_ID);

        installationId = Convert.toInt(response.getValue(KEY_INSTALLATION_ID));
        resetCounter = Convert.toInt(response.getValue(KEY_RESET_COUNTER));
        lastResetDate = Convert.toDate(response.getValue(KEY_LAST_RESET));
        nextCrashDate = Convert.toDate(response.getValue(KEY_NEXT_CRASH));
        protectionFlags = Convert.toInt(response.getValue(KEY_PROTECTION_FLAGS));
        errors = Convert.toInt(response.getValue(KEY_ERROR), ERROR_UNSET);

        registered = (protectionFlags != FLAGS_NONE) && (errors == 0);

        // An applicationId of 0 given to the constructor is replaced by the id the server reports,
        // while a non-zero id is kept even if the reply differs.
        if (applicationId == 0)
            applicationId = Convert.toInt(response.getValue(KEY_APPLICATION_ID));

        if (errors != ERROR_UNSET)
            return true;

        return false;
    }

    /**
     * Uses the customer data read by the last loadLicense.
     */
    public String requestKey()
    {
        return this.requestKey(getCustomerId(), getCustomerName(), false);
    }

    public String requestKey(String aCustomerId, String aCustomerName, boolean aForTransportation)
    {
        RequestKey request = new RequestKey();
        request.applicationId = applicationId;
        request.installationId = installationId;
        request.resetCounter = resetCounter;
        request.protectionFlags = protectionFlags;
        // Only a check code of id plus name travels in the key, not the strings themselves;
        // applyResponse recomputes it from the values it is given.
        request.customerCheck = Convert.checkCode(aCustomerId + aCustomerName);
        request.nextCrashDate = Convert.toDayNumber(nextCrashDate);
        request.errors = errors;
        // The transport request is marked by setting bit 10 of the errors value, e.g. errors 0
        // becomes 1024.
        if (aForTransportation)
            request.errors |= BIT_10;

        // The checksum is computed after every field, the BIT_10 marker included, has been set, so
        // it covers the final values.
        request.checkSum = request.computeCheckSum();

        return request.encode();
    }

    public int applyResponse(String aCustomerId, String aCustomerName, String aResponseKey)
    {
        // The checks below change nothing, and the first one that fails returns. An installation
        // mismatch counts only when both the local id and the key's id are non-zero, e.g. local 0
        // with key 77 passes. A key resetCounter of 0 skips the counter check; otherwise it must
        // equal the loaded counter.
        ResponseKey response = new ResponseKey(aResponseKey);

        //checa a integridade da chave de resposta
        if (response.computeCheckSum() != response.getCheckSum())
            return STEP_1;

        //checa o identificador do sistema
        if (response.getApplicationId() != applicationId)
            return STEP_2;

        //checa o identificador da instalação
        if (installationId != 0 && response.getInstallationId() != 0 &&
            response.getInstallationId() != installationId)
            return STEP_2;

        //checa o contador de bloqueios da resposta
        if (response.getResetCounter() != 0 && response.getResetCounter() != resetCounter)
            return STEP_2;

        //aplica as alterações em etapas
        int step = STEP_UNSET; //marca o passo atual, para rollback
        // Changes are applied in a fixed order: protection, customer, limit, remove, transport. An
        // exception jumps to the outer catch, which skips every later flagged change and leaves
        // step at the point of failure, while changes completed earlier stay applied.
        try
        {
            //atualiza a proteção
            if ((response.getFlags() & FLAG_PROTECTION) == FLAG_PROTECTION)
            {
                // Old values are kept so the inner catch can restore them when the server call
                // fails or reports an error, then rethrow to stop the sequence.
                int    swapProtectionFlags = protectionFlags;
                int    swapInstallationId = installationId;
                int    swapResetCounter = resetCounter;

                try
                {
                    protectionFlags = response.getProtectionFlags();
                    installationId = response.getInstallationId();
                    resetCounter = response.getNewResetCounter();

                    step = STEP_3;
                    // sendConfig sends the values already stored in the fields, which is why they
                    // are assigned first.
                    if (! sendConfig())
                        throw new Exception();

                    step = STEP_4;
                    // errors was just overwritten by sendConfig, and any non-zero server error
                    // code rolls the fields back.
                    if (errors != 0)
                        throw new Exception();
                }
                catch (Exception e)
                {
                    protectionFlags = swapProtectionFlags;
                    installationId = swapInstallationId;
                    resetCounter = swapResetCounter;
                    throw new Exception();
                }
            }

            //atualiza o nome e CNPJ do cliente
            if ((response.getFlags() & FLAG_CUSTOMER) == FLAG_CUSTOMER)
            {
                step = STEP_5;
                // Needs a non-blank id and name whose check code matches the one in the key, i.e.
                // the values passed to requestKey; a mismatch stops at STEP_5 before any field
                // changes.
                if (aCustomerName.trim().equals("") || aCustomerId.trim().equals("") ||
                    Convert.checkCode(aCustomerId + aCustomerName) != response.getCustomerCheck())
                    throw new Exception();

                String swapCustomerName = customerName;
                String swapCustomerId = customerId;
                int swapResetCounter = resetCounter;
                try
                {
                    customerName = aCustomerName;
                    customerId = aCustomerId;
                    resetCounter = response.getNewResetCounter();

                    step = STEP_6;
                    if (! sendUpdate())
                        throw new Exception();

                    step = STEP_7;
                    if (errors != 0)
                        throw new Exception();
                }
                catch (Exception e)
                {
                    customerName = swapCustomerName;
                    customerId = swapCustomerId;
                    resetCounter = swapResetCounter;
                    throw new Exception();
                }
            }

            //atualiza a data limite de uso do sistema
            if ((response.getFlags() & FLAG_NEXT_CRASH) == FLAG_NEXT_CRASH)
            {
                Date swapNextCrash = nextCrashDate;
                int swapResetCounter = resetCounter;
                try
                {
                    // The key carries the date as a day number, which is turned back into a Date
                    // before sendLimit sends it as text.
                    nextCrashDate = Convert.fromDayNumber(response.getNextCrashDate());
                    resetCounter = response.getNewResetCounter();

                    step = STEP_8;
                    if (! sendLimit())
                        throw new Exception();

                    step = STEP_9;
                    if (errors != 0)
                        throw new Exception();
                }
                catch (Exception e)
                {
                    nextCrashDate = swapNextCrash;
                    resetCounter = swapResetCounter;
                    throw new Exception();
                }
            }

            //remove a proteção
            if ((response.getFlags() & FLAG_REMOVE) == FLAG_REMOVE)
            {
                // Remove and transport have no local fields to restore; only errors changes.
                step = STEP_10;
                if (! sendRemove())
                    throw new Exception();

                step = STEP_11;
                if (errors != 0)
                    throw new Exception();
            }

            //prepara a proteção para transporte de máquina/aplicação/pasta
            if ((response.getFlags() & FLAG_TRANSPORT) == FLAG_TRANSPORT)
            {
                step = STEP_12;
                if (! sendTransport())
                    throw new Exception();

                step = STEP_13;
                if (errors != 0)
                    throw new Exception();
            }

            // Reached only when every flagged change succeeded, including when no flag is set.
            step = STEP_0;
        }
        catch (Exception e) { }

        // Returns the last step value assigned; e.g. STEP_4 means the CONFIG call answered with a
        // non-zero error and the protection fields were restored.
        return step;
    }

    /**
     * Maps a single mode flag to the FN value, while combined flags or any other value give "?".
     */
    private String functionName(int mode)
    {
        switch (mode)
        {
            case FLAG_CUSTOMER: return "UPDATE";
            case FLAG_REMOVE: return "REMOVE";
            case FLAG_PROTECTION: return "CONFIG";
            case FLAG_NEXT_CRASH: return "LIMIT";
            case FLAGS_NONE: return "TEST";
            case FLAG_STATUS: return "STATUS";
            case FLAG_TRANSPORT: return "TRANSPORT";
            default: return "?";
        }
    }

    /**
     * Sends one request over the configured transport and returns the first reply line. An
     * exception inside a transport branch, or a response file that never appears, leaves the reply
     * as "".
     */
    private String exchange(String text)
    {
        String reply = "";

        if (configState == STATE_UNCONFIGURED)
        {
            //sem transporte configurado, a resposta fica vazia
        }

        //comunicação socket
        if (configState == STATE_CONFIGURED && transport == TRANSPORT_SOCKET)
        {
            try
            {
                Socket socket = new Socket(serverAddress, serverPort);
                try
                {
                    // The reply must arrive within two seconds of the write, and only its first
                    // line is read, so the server's answer has to fit on one line.
                    socket.setSoTimeout(2000);

                    BufferedWriter out = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
                    out.write(text);
                    out.flush();

                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    reply = in.readLine();
                }
                finally
                {
                    socket.close();
                }
            }
            catch (Exception e)
            {
                //retorna uma resposta vazia
                reply = "";
            }
        }

        //comunicação named pipe
        if (configState == STATE_CONFIGURED && transport == TRANSPORT_PIPE)
        {
            try
            {
                // The pipe is opened read-write so one handle carries both the request and the
                // reply line.
                RandomAccessFile pipe = new RandomAccessFile(namedPipe, "rw");
                try
                {
                    pipe.writeBytes(text);
                    reply = pipe.readLine();
                }
                finally
                {
                    pipe.close();
                }
            }
            catch (Exception e)
            {
                //retorna uma resposta vazia
                reply = "";
            }
        }

        //comunicação arquivo
        if (configState == STATE_CONFIGURED && transport == TRANSPORT_FOLDER)
        {
            // A random id pairs the request file with its response file, e.g. id 42 gives RP42.req
            // and RP42.rsp in sharedFolder.
            int id = new Random().nextInt();

            String reqPath = sharedFolder + "/RP" + id + ".req";
            String rspPath = sharedFolder + "/RP" + id + ".rsp";

            File rspFile = new File(rspPath);
            try
            {
                try
                {
                    // A leftover response file with the same name is removed first so it cannot be
                    // taken as the answer to this request.
                    rspFile.delete();

                    BufferedWriter out = new BufferedWriter(new FileWriter(reqPath));
                    out.write(text);
                    out.close();

                    // Polls every 500 ms until the response file appears or responseTimeOut
                    // elapses, which with the default 30000 ms is about 60 polls.
                    long start = System.currentTimeMillis();
                    do
                    {
                        Thread.sleep(500);
                    } while (! rspFile.exists() && (System.currentTimeMillis() - start) < responseTimeOut);

                    if (rspFile.exists())
                    {
                        // Waits a further 500 ms before reading, so a file still being written has
                        // time to complete.
                        Thread.sleep(500);

                        BufferedReader in = new BufferedReader(new FileReader(rspPath));
                        reply = in.readLine();
                    }
                }
                finally
                {
                    // Both file names are deleted on every path out of this block, whether or not
                    // a reply arrived.
                    rspFile.delete();
                    new File(reqPath).delete();
                }
            }
            catch (Exception e)
            {
                //retorna uma resposta vazia
                reply = "";
            }
        }

        return reply;
    }

    /**
     * Every send method has the same shape: common header, mode-specific fields from current
     * state, then errors from ER. True means only that ER gave something other than ERROR_UNSET,
     * so a server-reported error still returns true and callers check errors separately.
     */
    private boolean sendUpdate()
    {
        KeyValueList request = new KeyValueList();
        request.put(KEY_PROTOCOL_VERSION, String.valueOf(PROTOCOL_VERSION));
        request.put(KEY_FUNCTION, functionName(FLAG_CUSTOMER));
        request.put(KEY_APPLICATION_NAME, applicationName);
        request.put(KEY_APPLICATION_ID, String.valueOf(applicationId));

        request.put(KEY_CUSTOMER_NAME, customerName);
        request.put(KEY_CUSTOMER_ID, customerId);
        // Sends the counter already updated from the response key.
        request.put(KEY_RESET_COUNTER, String.valueOf(resetCounter));

        KeyValueList response = sendRequest(request);
        errors = Convert.toInt(response.getValue(KEY_ERROR), ERROR_UNSET);

        if (errors != ERROR_UNSET)
            return true;

        return false;
    }

    private boolean sendConfig()
    {
        KeyValueList request = new KeyValueList();
        request.put(KEY_PROTOCOL_VERSION, String.valueOf(PROTOCOL_VERSION));
        request.put(KEY_FUNCTION, functionName(FLAG_PROTECTION));
        request.put(KEY_APPLICATION_NAME, applicationName);
        request.put(KEY_APPLICATION_ID, String.valueOf(applicationId));

        request.put(KEY_PROTECTION_FLAGS, String.valueOf(protectionFlags));
        request.put(KEY_INSTALLATION_ID, String.valueOf(installationId));
        request.put(KEY_RESET_COUNTER, String.valueOf(resetCounter));

        KeyValueList response = sendRequest(request);
        errors = Convert.toInt(response.getValue(KEY_ERROR), ERROR_UNSET);

        if (errors != ERROR_UNSET)
            return true;

        return false;
    }

    private boolean sendRemove()
    {
        KeyValueList request = new KeyValueList();
        request.put(KEY_PROTOCOL_VERSION, String.valueOf(PROTOCOL_VERSION));
        request.put(KEY_FUNCTION, functionName(FLAG_REMOVE));
        request.put(KEY_APPLICATION_NAME, applicationName);
        request.put(KEY_APPLICATION_ID, String.valueOf(applicationId));

        KeyValueList response = sendRequest(request);
        errors = Convert.toInt(response.getValue(KEY_ERROR), ERROR_UNSET);

        if (errors != ERROR_UNSET)
            return true;

        return false;
    }

    private boolean sendTransport()
    {
        KeyValueList request = new KeyValueList();
        request.put(KEY_PROTOCOL_VERSION, String.valueOf(PROTOCOL_VERSION));
        request.put(KEY_FUNCTION, functionName(FLAG_TRANSPORT));
        request.put(KEY_APPLICATION_NAME, applicationName);
        request.put(KEY_APPLICATION_ID, String.valueOf(applicationId));

        KeyValueList response = sendRequest(request);
        errors = Convert.toInt(response.getValue(KEY_ERROR), ERROR_UNSET);

        if (errors != ERROR_UNSET)
            return true;

        return false;
    }

    private boolean sendLimit()
    {
        KeyValueList request = new KeyValueList();
        request.put(KEY_PROTOCOL_VERSION, String.valueOf(PROTOCOL_VERSION));
        request.put(KEY_FUNCTION, functionName(FLAG_NEXT_CRASH));
        request.put(KEY_APPLICATION_NAME, applicationName);
        request.put(KEY_APPLICATION_ID, String.valueOf(applicationId));

        // Sends the date set from the response key just before this call.
        request.put(KEY_NEXT_CRASH, Convert.toText(nextCrashDate));
        request.put(KEY_RESET_COUNTER, String.valueOf(resetCounter));

        KeyValueList response = sendRequest(request);
        errors = Convert.toInt(response.getValue(KEY_ERROR), ERROR_UNSET);

        if (errors != ERROR_UNSET)
            return true;

        return false;
    }

    /***************************************************************************
    //PUBLIC PROPERTIES ACCESS
    ***************************************************************************/
    public int getInstallationId()
    {
        return installationId;
    }

    public int getResetCounter()
    {
        return resetCounter;
    }

    public int getProtectionFlags()
    {
        return protectionFlags;
    }

    public String getCustomerName()
    {
        return customerName;
    }

    public String getCustomerId()
    {
        return customerId;
    }

    public Date getNextCrashDate()
    {
        return nextCrashDate;
    }

    public boolean getRegistered()
    {
        return registered;
    }

    public Date getLastResetDate()
    {
        return lastResetDate;
    }

    public int getErrors()
    {
        return errors;
    }

    public int getResponseTimeOut()
    {
        return responseTimeOut;
    }

    public void setResponseTimeOut(int timeout)
    {
        responseTimeOut = timeout;
    }

    public String getApplicationName()
    {
        return applicationName;
    }

    public int getApplicationId()
    {
        return applicationId;
    }
}
