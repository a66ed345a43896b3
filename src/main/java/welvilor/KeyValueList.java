/*
 * Holds an ordered list of key=value lines that is parsed from, and rendered back to,
 * CRLF-separated text, and serves as the request and response body format. Lookups compare keys
 * case-insensitively on the text before the first '='. put rewrites the first matching line or
 * appends a new one, and the backing array doubles when it is full.
 */
package welvilor;

import java.util.Arrays;

public class KeyValueList
{
    String[] lines;
    int count;

    public KeyValueList()
    {
        lines = new String[256];
        count = 0;
    }

    public KeyValueList(String text)
    {
        lines = new String[256];
        count = 0;
        parse(text);
    }

    public void parse(String text)
    {
        int start, pos;
        String line;

        count = 0;
        start = 0;
        do
        {
            // Only '\r' splits lines, and a '\n' right after it is skipped below, so text using
            // bare '\n' separators is read as a single line.
            pos = text.indexOf('\r', start);
            if (pos == -1)
                pos = text.length();

            line = text.substring(start, pos);
            pos++;

            if (pos < text.length() && text.charAt(pos) == '\n')
                pos++;

            // Blank lines and lines without '=' are dropped, so size() counts only pairs; e.g.
            // "A=1\r\n\r\nxx\r\nB=2" keeps two lines.
            if (! line.trim().equals("") && line.indexOf("=") >= 0)
            {
                ensureRoom();
                lines[count++] = line;
            }

            start = pos;
        } while (pos < text.length());
    }

    public String toText()
    {
        String result = "";
        // Every line, the last one included, ends with CRLF.
        for (int i = 0; i < count; ++i)
            result = result + lines[i] + '\r' + '\n';
        return result;
    }

    public int size()
    {
        return count;
    }

    public String get(int index)
    {
        return lines[index];
    }

    public void set(int index, String value)
    {
        lines[index] = value;
    }

    private void ensureRoom()
    {
        if (count >= lines.length)
            lines = Arrays.copyOf(lines, lines.length * 2);
    }

    private String keyOf(String line)
    {
        int eq = line.indexOf("=");
        if (eq == -1)
            eq = line.length();

        return line.substring(0, eq);
    }

    private String valueOfLine(String line)
    {
        int eq = line.indexOf("=");
        if (eq == -1)
            eq = line.length();

        return line.substring(eq + 1);
    }

    public int indexOf(String key)
    {
        for (int i = 0; i < count; ++i)
        {
            if (keyOf(lines[i]).equalsIgnoreCase(key))
                return i;
        }

        return -1;
    }

    /**
     * A missing key and a key with an empty value both yield "".
     */
    public String getValue(String key)
    {
        int i = indexOf(key);
        if (i != -1)
            return valueOfLine(lines[i]);
        return "";
    }

    public void put(String key, String value)
    {
        int i = indexOf(key);
        if (i == -1)
        {
            ensureRoom();
            i = count++;
        }

        lines[i] = key + "=" + value;
    }
}
