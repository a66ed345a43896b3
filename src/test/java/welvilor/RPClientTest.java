/*
 * Tests RPClient's local key handling with no server started, covering request codes and the
 * result applyResponse gives for keys it rejects.
 */
package welvilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RPClientTest
{
    /** A response key of the vendor's, as ResponseKey encodes it. */
    public static String responseKey(int flags, int applicationId)
    {
        // The installation is fixed at 99, the new reset counter at 3 and protection at 7; the
        // checksum is set last because it covers every other field.
        ResponseKey key = new ResponseKey();
        key.setFlags(flags);
        key.setApplicationId(applicationId);
        key.setInstallationId(99);
        key.setNewResetCounter(3);
        key.setProtectionFlags(7);
        key.setCheckSum(key.computeCheckSum());
        return key.encode();
    }

    @Test
    public void requestKeyIsThirtyHexDigitsThatChangeWithTheCustomerAndTransport()
    {
        RPClient client = new RPClient(1, "AC");
        String code = client.requestKey("12345678000100", "Empresa Exemplo SA", false);

        assertTrue(code, code.matches("[0-9a-f]{30}"));
        assertNotEquals(code, client.requestKey("12345678000199", "Empresa Exemplo SA", false));
        assertNotEquals(code, client.requestKey("12345678000100", "Empresa Exemplo SA", true));
    }

    @Test
    public void applyResponseRefusesABadKeyBeforeAskingTheServer()
    {
        RPClient client = new RPClient(1, "AC");
        String key = responseKey(RPClient.FLAG_CUSTOMER, 1);
        // Flips the last of the 30 hex digits between 0 and 1, so the stored checksum no longer
        // matches.
        String mistyped = key.substring(0, 29) + (key.charAt(29) == '0' ? '1' : '0');

        assertEquals(RPClient.STEP_1, client.applyResponse("12345678000100", "Empresa", mistyped));
        // Each bad key maps to its own step: a broken checksum, an application id of 2 against the
        // client's 1, and an empty customer name with a valid key.
        assertEquals(RPClient.STEP_2, client.applyResponse("12345678000100", "Empresa",
            responseKey(RPClient.FLAG_PROTECTION, 2)));
        assertEquals(RPClient.STEP_5, client.applyResponse("12345678000100", "", key));
    }
}
