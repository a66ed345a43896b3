/*
 * Checks that lines without '=' are dropped, that keys match in any case with missing ones giving
 * "", and that put replaces a value in place with the new spelling or appends.
 */
package welvilor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KeyValueListTest
{
    @Test
    public void parsesCrLfLinesFindsKeysInAnyCaseAndReplacesOnPut()
    {
        KeyValueList list = new KeyValueList("FN=STATUS\r\nno equals sign\r\nAI=1\r\n");
        assertEquals(2, list.size());
        assertEquals("STATUS", list.getValue("fn"));
        assertEquals("", list.getValue("ER"));

        list.put("ai", "2");
        list.put("ER", "0");
        assertEquals("FN=STATUS\r\nai=2\r\nER=0\r\n", list.toText());
    }
}
