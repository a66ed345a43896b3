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
        int saved = checkSum;
        checkSum = 0;

        int sum = _28._9(buildText());

        checkSum = saved;
        return sum;
    }

    private String buildText()
    {
        return
            _30._31(flags) +
            _30._32(applicationId) +
            _30._33(installationId) +
            _30._31(resetCounter) +
            _30._31(newResetCounter) +
            _30._31(protectionFlags) +
            _30._32(customerCheck) +
            _30._32(nextCrashDate) +
            _30._31(checkSum);
    }

    private void parse(String text)
    {
        flags = _30._36(text.substring(0, 1));
        applicationId = _30._37(text.substring(1, 3));
        installationId = _30._38(text.substring(3, 7));
        resetCounter = _30._36(text.substring(7, 8));
        newResetCounter = _30._36(text.substring(8, 9));
        protectionFlags = _30._36(text.substring(9, 10));
        customerCheck = _30._37(text.substring(10, 12));
        nextCrashDate = _30._37(text.substring(12, 14));
        checkSum = _30._36(text.substring(14, 15));
    }

    public String encode()
    {
        return _30._40(_30._41(buildText())).toLowerCase();
    }

    public void load(String text)
    {
        parse(_30._42(_30._43(text.toLowerCase())));
    }
}
