/*
 * Converts text to ints and yyyy-MM-dd dates and back, maps dates to whole local days since 1970
 * and back, and derives two short checks from text: a CRC32 cut to 16 bits and an 8-bit CRC over
 * each char's low byte.
 */
package welvilor;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.zip.CRC32;

class Convert
{
    private final static String DATE_PATTERN = "yyyy-MM-dd";
    private final static long DAY = 24L * 60 * 60 * 1000;

    static int toInt(String text)
    {
        return toInt(text, 0);
    }

    static int toInt(String text, int defaultValue)
    {
        try
        {
            // The text is trimmed before parsing, so " 42 " gives 42, while any non-number such as
            // "4x" gives the default.
            return Integer.parseInt(text.trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    static Date toDate(String text)
    {
        if (text.trim().equals(""))
            return null;

        try
        {
            return new SimpleDateFormat(DATE_PATTERN).parse(text.trim());
        }
        catch (ParseException e)
        {
            return null;
        }
    }

    static String toText(Date date)
    {
        if (date == null)
            return "";

        return new SimpleDateFormat(DATE_PATTERN).format(date);
    }

    static int toDayNumber(Date date)
    {
        if (date == null)
            return 0;

        long time = date.getTime();
        // Adding the default zone's offset before dividing makes local midnight a whole day. At
        // UTC+1, local midnight is 23:00 UTC the day before, and adding one hour lands exactly on
        // a multiple of DAY.
        return (int) ((time + TimeZone.getDefault().getOffset(time)) / DAY);
    }

    static Date fromDayNumber(int day)
    {
        // Day 0 means no date, matching toDayNumber(null), so the first day of 1970 itself reads
        // back as null.
        if (day == 0)
            return null;

        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(1970, Calendar.JANUARY, 1);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    static int checkCode(String text)
    {
        CRC32 crc = new CRC32();
        crc.update(text.getBytes(StandardCharsets.UTF_8));
        return (int) (crc.getValue() & 0xFFFF);
    }

    static int checkSum(String text)
    {
        int crc = 0;
        for (int i = 0; i < text.length(); ++i)
        {
            crc ^= text.charAt(i) & 0xFF;
            for (int bit = 0; bit < 8; ++bit)
                crc = ((crc & 0x80) != 0 ? (crc << 1) ^ 0x07 : crc << 1) & 0xFF;
        }
        return crc;
    }
}
