/*
 * Packs ints into big-endian runs of chars that hold one byte each, and XOR-chains such strings so
 * each char depends on all the chars before it. It then writes them as two hex digits per char,
 * and each encoder has its inverse here.
 */
package welvilor;

class KeyCodec
{
    static String byteText(int value)
    {
        return String.valueOf((char) (value & 0xFF));
    }

    static String wordText(int value)
    {
        // The high byte comes first: wordText(300) gives chars 0x01 and 0x2C, and wordValue reads
        // them back as 300.
        return byteText(value >> 8) + byteText(value);
    }

    static String intText(int value)
    {
        return wordText(value >> 16) + wordText(value);
    }

    static int byteValue(String text)
    {
        return text.charAt(0) & 0xFF;
    }

    static int wordValue(String text)
    {
        return (byteValue(text.substring(0, 1)) << 8) | byteValue(text.substring(1, 2));
    }

    static int intValue(String text)
    {
        return (wordValue(text.substring(0, 2)) << 16) | wordValue(text.substring(2, 4));
    }

    static String chain(String text)
    {
        StringBuilder result = new StringBuilder();
        int previous = 0;
        for (int i = 0; i < text.length(); ++i)
        {
            // Each output is the input XORed with the previous output, so chars 0x01, 0x03 become
            // 0x01, 0x02.
            previous = (text.charAt(i) ^ previous) & 0xFF;
            result.append((char) previous);
        }
        return result.toString();
    }

    static String unchain(String text)
    {
        StringBuilder result = new StringBuilder();
        int previous = 0;
        for (int i = 0; i < text.length(); ++i)
        {
            result.append((char) ((text.charAt(i) ^ previous) & 0xFF));
            // Keeping the previous input char rather than the output makes unchain undo chain:
            // 0x01, 0x02 give back 0x01, 0x03.
            previous = text.charAt(i) & 0xFF;
        }
        return result.toString();
    }

    static String toHex(String text)
    {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < text.length(); ++i)
            result.append(String.format("%02X", text.charAt(i) & 0xFF));
        return result.toString();
    }

    static String fromHex(String text)
    {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i + 1 < text.length(); i += 2)
            result.append((char) Integer.parseInt(text.substring(i, i + 2), 16));
        return result.toString();
    }
}
