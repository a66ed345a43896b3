package welvilor;

class _30
{
    static String _31(int value)
    {
        return String.valueOf((char) (value & 0xFF));
    }

    static String _32(int value)
    {
        return _31(value >> 8) + _31(value);
    }

    static String _33(int value)
    {
        return _32(value >> 16) + _32(value);
    }

    static int _36(String text)
    {
        return text.charAt(0) & 0xFF;
    }

    static int _37(String text)
    {
        return (_36(text.substring(0, 1)) << 8) | _36(text.substring(1, 2));
    }

    static int _38(String text)
    {
        return (_37(text.substring(0, 2)) << 16) | _37(text.substring(2, 4));
    }

    static String _41(String text)
    {
        StringBuilder result = new StringBuilder();
        int previous = 0;
        for (int i = 0; i < text.length(); ++i)
        {
            previous = (text.charAt(i) ^ previous) & 0xFF;
            result.append((char) previous);
        }
        return result.toString();
    }

    static String _42(String text)
    {
        StringBuilder result = new StringBuilder();
        int previous = 0;
        for (int i = 0; i < text.length(); ++i)
        {
            result.append((char) ((text.charAt(i) ^ previous) & 0xFF));
            previous = text.charAt(i) & 0xFF;
        }
        return result.toString();
    }

    static String _40(String text)
    {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); ++i)
            result.append(String.format("%02X", text.charAt(i) & 0xFF));
        return result.toString();
    }

    static String _43(String text)
    {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i + 1 < text.length(); i += 2)
            result.append((char) Integer.parseInt(text.substring(i, i + 2), 16));
        return result.toString();
    }
}
