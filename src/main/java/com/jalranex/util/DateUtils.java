/*
 * Converts between timestamps, Date, Calendar and text, using one shared "yyyy-MM-dd HH:mm:ss"
 * pattern for SQL-style strings. Parse failures never throw out of these methods: they become
 * null, 0 or an empty string depending on the method, so callers must check the result.
 */
package com.jalranex.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    private final static SimpleDateFormat SQL_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static String format(long timestamp, SimpleDateFormat format) {
        return format.format(new Date(timestamp));
    }

    public static String formatSQL(long timestamp) {
        return SQL_FORMAT.format(new Date(timestamp));
    }

    public static String formatSQL(String string, SimpleDateFormat format) {
        Date date = parseSQLToDate(string);
        return date != null ? format.format(date) : null;
    }

    /**
     * Returns null when the text does not fit the SQL pattern; formatSQL(String, ...) and
     * parseSQLToTimestamp both branch on that null.
     */
    public static Date parseSQLToDate(String string) {
        Date result = null;

        try {
            result = SQL_FORMAT.parse(string);
        } catch (ParseException ex) {
            // do nothing
        }
        return result;
    }

    public static long parseSQLToTimestamp(String string) {
        Date date = parseSQLToDate(string);

        if (date != null) {
            return date.getTime();
        }

        // 0 marks unparseable input, so it cannot be told apart from the epoch itself.
        return 0;
    }

    public static Calendar parseSQLToCalendar(String string) {
        Calendar result = null;

        try {
            Date date = SQL_FORMAT.parse(string);
            result = Calendar.getInstance();
            result.setTime(date);

        } catch (ParseException ex) {
            // do nothing
        }

        return result;
    }

    /**
     * Returns newDate when either argument is null. Returns null when both parse to the same
     * instant or when either fails to parse. Otherwise it returns newDate, so two equal strings
     * give null.
     */
    public static String compareDate(String oldDate, String newDate, SimpleDateFormat format) {
        if (oldDate == null || newDate == null) {
            return newDate;
        }
        int value;
        try {
            value = format.parse(newDate).compareTo(format.parse(oldDate));
        } catch (ParseException e) {
            return null;
        }
        return value != 0 ? newDate : null;
    }

    public static String parseDateTimeStamp(long dateTimestamp, DateFormat format) {
        Calendar calendar = Calendar.getInstance();
        // The input is seconds since the epoch, scaled here to milliseconds.
        calendar.setTimeInMillis(dateTimestamp * 1000);
        return format.format(calendar.getTime());
    }

    public static String getSystemTime(String formatValue) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatValue);
        String systemDate = dateFormat.format(new Date());
        return systemDate;
    }

    public static String getSystemTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        java.sql.Date currentTime = new java.sql.Date(System.currentTimeMillis());
        String systemTime = dateFormat.format(currentTime);
        return systemTime;
    }

    public static String getDateFromStringWithFormat(String toFormat, SimpleDateFormat oldFormat, SimpleDateFormat newFormat) {
        try {
            // Dividing by 1000 and then letting parseDateTimeStamp multiply back drops sub-second
            // parts, so 1500 ms becomes 1000 ms; unparseable input gives "".
            return parseDateTimeStamp(oldFormat.parse(toFormat).getTime() / 1000, newFormat);
        } catch (ParseException e) {
            return "";
        }
    }
}
