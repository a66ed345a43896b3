/*
 * Frames text as one line, Base64 of its UTF-8 bytes plus a newline, and decodes such a line back,
 * with null or empty giving "".
 */
package welvilor;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class WireCodec
{
    public static String encode(String text)
    {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)) + "\n";
    }

    public static String decode(String line)
    {
        if (line == null || line.equals(""))
            return "";

        return new String(Base64.getDecoder().decode(line), StandardCharsets.UTF_8);
    }
}
