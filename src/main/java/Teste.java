/*
 * Console driver that runs the license client end to end. It prints the license status, requests
 * an operational code and applies a response key typed in by the operator, then prints the status
 * again so the two printouts can be compared.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;

import welvilor.RPClient;

public class Teste
{
    static void testRPClientLoad()
    {
        System.out.println("LOAD PROTECTION");

        RPClient c = new RPClient(1, "AC");
        // The rp.server system property can override the server host here, while the save test
        // always talks to the local host.
        c.setServerAddress(System.getProperty("rp.server", "10.0.4.16"));

        c.loadLicense();
        System.out.println("applicationId: " + c.getApplicationId());
        System.out.println("installationId: " + c.getInstallationId());
        System.out.println("resetCounter: " + c.getResetCounter());
        System.out.println("customerId: " + c.getCustomerId());
        System.out.println("customerName: " + c.getCustomerName());
        System.out.println("nextCrashDate: " + c.getNextCrashDate());
        System.out.println("errors: " + c.getErrors());
        System.out.println("registered: " + c.getRegistered());
    }

    static void testRPClientSave() throws Exception
    {
        System.out.println("SAVE PROTECTION");

        RPClient c = new RPClient(1, "AC");
        c.setServerAddress("127.0.0.1");

        c.loadLicense();
        String op = c.requestKey("12345678000100", "Empresa Exemplo SA", false);
        System.out.println("Código Operacional: " + op);

        System.out.print("Resposta: ");
        BufferedReader r = new BufferedReader(new InputStreamReader(System.in));
        // Blocks until the operator enters the response key obtained for the printed operational
        // code.
        String resp = r.readLine();

        // The step value returned by applyResponse is discarded, so only errors from the last
        // server reply is shown.
        c.applyResponse("12345678000100", "Empresa Exemplo SA", resp);
        System.out.println("errors: " + c.getErrors());
    }

    static void testRPClient() throws Exception
    {
        testRPClientLoad();
        testRPClientSave();
        testRPClientLoad();
    }

    public static void main(String[] args) throws Exception
    {
        testRPClient();
    }
}
