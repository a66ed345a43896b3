/*
 * Models a fixed-layout response key made of nine integer fields. buildText serializes them in a
 * set order into a 15-character text, which is chained and hex-encoded for transfer; load undoes
 * the same steps. The last field holds a check value computed over the text with that field
 * zeroed. A caller verifies a loaded key by comparing computeCheckSum() with getCheckSum().
 */
package welvilor;

public class ResponseKey
{
    private int flags = 0;
    private int applicationId = 0;
    private int installationId = 0;
    private int resetCounter = 0;
    private int newResetCounter = 0;
    private int protectionFlags = 0;
    private int customerCheck = 0;
    private int nextCrashDate = 0;
    private int checkSum = 0;

    public ResponseKey()
    {
    }

    public ResponseKey(String text)
    {
        load(text);
    }

    public int getFlags()
    {
        return flags;
    }

    public void setFlags(int value)
    {
        flags = value;
    }

    public int getApplicationId()
    {
        return applicationId;
    }

    public void setApplicationId(int value)
    {
        applicationId = value;
    }

    public int getInstallationId()
    {
        return installationId;
    }

    public void setInstallationId(int value)
    {
        installationId = value;
    }

    public int getResetCounter()
    {
        return resetCounter;
    }

    public void setResetCounter(int value)
    {
        resetCounter = value;
    }

    public int getNewResetCounter()
    {
        return newResetCounter;
    }

    public void setNewResetCounter(int value)
    {
        newResetCounter = value;
    }

    public int getProtectionFlags()
    {
        return protectionFlags;
    }

    public void setProtectionFlags(int value)
    {
        protectionFlags = value;
    }

    public int getCustomerCheck()
    {
        return customerCheck;
    }

    public void setCustomerCheck(int value)
    {
        customerCheck = value;
    }

    public int getNextCrashDate()
    {
        return nextCrashDate;
    }

    public void setNextCrashDate(int value)
    {
        nextCrashDate = value;
    }

    public int getCheckSum()
    {
        return checkSum;
    }

    public void setCheckSum(int value)
    {
        checkSum = value;
    }

    public int computeCheckSum()
    {
        // Zeroing checkSum before building the text keeps the sum independent of the stored value,
        // so a newly built key and a loaded key give the same result; the saved value is then
        // restored so the call leaves no trace.
        int saved = checkSum;
        checkSum = 0;

        int sum = Convert.checkSum(buildText());

        checkSum = saved;
        return sum;
    }

    private String buildText()
    {
        return
            KeyCodec.byteText(flags) +
            KeyCodec.wordText(applicationId) +
            KeyCodec.intText(installationId) +
            KeyCodec.byteText(resetCounter) +
            KeyCodec.byteText(newResetCounter) +
            KeyCodec.byteText(protectionFlags) +
            KeyCodec.wordText(customerCheck) +
            KeyCodec.wordText(nextCrashDate) +
            KeyCodec.byteText(checkSum);
    }

    /**
     * Offsets follow the order of buildText: flags 0, applicationId 1-2, installationId 3-6,
     * resetCounter 7, newResetCounter 8, protectionFlags 9, customerCheck 10-11, nextCrashDate
     * 12-13, checkSum 14. A text shorter than 15 characters makes substring throw.
     */
    private void parse(String text)
    {
        flags = KeyCodec.byteValue(text.substring(0, 1));
        applicationId = KeyCodec.wordValue(text.substring(1, 3));
        installationId = KeyCodec.intValue(text.substring(3, 7));
        resetCounter = KeyCodec.byteValue(text.substring(7, 8));
        newResetCounter = KeyCodec.byteValue(text.substring(8, 9));
        protectionFlags = KeyCodec.byteValue(text.substring(9, 10));
        customerCheck = KeyCodec.wordValue(text.substring(10, 12));
        nextCrashDate = KeyCodec.wordValue(text.substring(12, 14));
        checkSum = KeyCodec.byteValue(text.substring(14, 15));
    }

    public String encode()
    {
        return KeyCodec.toHex(KeyCodec.chain(buildText())).toLowerCase();
    }

    public void load(String text)
    {
        // Lower-casing first means input hex in any case reaches fromHex in the same form that
        // encode produces.
        parse(KeyCodec.unchain(KeyCodec.fromHex(text.toLowerCase())));
    }
}
