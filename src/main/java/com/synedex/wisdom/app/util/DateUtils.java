/*
 * Converts between epoch milliseconds and text with SimpleDateFormat. A new formatter is created
 * on every call, so no instance is shared between threads. Both directions use the default locale
 * and time zone.
 */
package com.synedex.wisdom.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers: formatting epoch milliseconds with a pattern, and parsing "date time" text back
 * to epoch milliseconds. Both use the device's default time zone.
 */
public class DateUtils {

    /**
     * Date and time, e.g. "2024-03-05 14:30:00".
     */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Date only, e.g. "2024-03-05".
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    private DateUtils() {
    }

    /**
     * Formats epoch milliseconds with the given pattern.
     */
    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Formats epoch milliseconds with the given date pattern.
     */
    public static String formatDate(long millis, String pattern) {
        // Identical to formatTime; the separate name only marks date-only use, e.g. with
        // DATE_FORMAT.
        return formatTime(millis, pattern);
    }

    /**
     * Parses text in {@link #DATE_TIME_PATTERN} (single-digit month and day are accepted, e.g.
     * "2024-3-5 00:00:00") to epoch milliseconds. Text that does not parse gives 0.
     */
    public static long stringToMillis(String dateTime) {
        try {
            // Parsing is lenient by default, so out-of-range fields roll over: "2024-13-01
            // 00:00:00" gives January 1, 2025. Text after the seconds is ignored.
            return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault()).parse(dateTime).getTime();
        } catch (ParseException e) {
            // 0 is also the value of 1970-01-01 00:00:00 UTC, so callers cannot tell unparseable
            // text from that instant.
            return 0;
        }
    }
}
