/*
 * Lays its fields out as 15 byte chars, sized 2+4+1+1+2+2+2+1 in declaration order, then chains
 * and hex-encodes them into 30 lowercase digits.
 */
package welvilor;

class RequestKey
{
    int applicationId = 0;
    int installationId = 0;
    int resetCounter = 0;
    int protectionFlags = 0;
    int customerCheck = 0;
    int nextCrashDate = 0;
    int errors = 0;
    int checkSum = 0;

    int computeCheckSum()
    {
        int saved = checkSum;
        // The sum is taken with its own slot zeroed, so it can later be compared with the stored
        // value; the field is restored afterwards.
        checkSum = 0;

        int sum = Convert.checkSum(buildText());

        checkSum = saved;
        return sum;
    }

    private String buildText()
    {
        return
            KeyCodec.wordText(applicationId) +
            KeyCodec.intText(installationId) +
            KeyCodec.byteText(resetCounter) +
            KeyCodec.byteText(protectionFlags) +
            KeyCodec.wordText(customerCheck) +
            KeyCodec.wordText(nextCrashDate) +
            KeyCodec.wordText(errors) +
            KeyCodec.byteText(checkSum);
    }

    String encode()
    {
        return KeyCodec.toHex(KeyCodec.chain(buildText())).toLowerCase();
    }
}
