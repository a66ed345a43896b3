package welvilor;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class _146
{
    public static String _147(String text)
    {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)) + "\n";
    }

    public static String _151(String line)
    {
        if (line == null || line.equals(""))
            return "";

        return new String(Base64.getDecoder().decode(line), StandardCharsets.UTF_8);
    }
}
