/*
 * Round-trips a ResponseKey through its 30-digit code, comparing every field and the checksum,
 * then shows that one changed hex digit makes the stored and recomputed checksums disagree.
 */
package welvilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ResponseKeyTest
{
    @Test
    public void encodedKeyReadsBackAndOneChangedDigitBreaksItsCheckSum()
    {
        ResponseKey key = new ResponseKey();
        key.setFlags(5);
        key.setApplicationId(300);
        key.setInstallationId(123456789);
        key.setResetCounter(2);
        key.setNewResetCounter(3);
        key.setProtectionFlags(7);
        // 40000 is above the signed 16-bit range and 123456789 fills all four bytes, so equal
        // values read back show that words are read unsigned and ints whole.
        key.setCustomerCheck(40000);
        key.setNextCrashDate(20799);
        key.setCheckSum(key.computeCheckSum());

        String code = key.encode();
        assertTrue(code, code.matches("[0-9a-f]{30}"));

        ResponseKey read = new ResponseKey(code);
        assertEquals(5, read.getFlags());
        assertEquals(300, read.getApplicationId());
        assertEquals(123456789, read.getInstallationId());
        assertEquals(2, read.getResetCounter());
        assertEquals(3, read.getNewResetCounter());
        assertEquals(7, read.getProtectionFlags());
        assertEquals(40000, read.getCustomerCheck());
        assertEquals(20799, read.getNextCrashDate());
        assertEquals(key.getCheckSum(), read.getCheckSum());
        assertEquals(read.getCheckSum(), read.computeCheckSum());

        // Flips the digit at index 11 between 0 and 1, keeping the code's length unchanged.
        char digit = code.charAt(11) == '0' ? '1' : '0';
        ResponseKey mistyped = new ResponseKey(code.substring(0, 11) + digit + code.substring(12));
        assertNotEquals(mistyped.getCheckSum(), mistyped.computeCheckSum());
    }
}
