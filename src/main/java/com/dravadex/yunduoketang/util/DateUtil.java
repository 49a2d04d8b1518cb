package com.dravadex.yunduoketang.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /** The server's form of a time. */
    public static final String FORMATOR_YMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMATOR_HM = "yyyy-MM-dd HH:mm";

    /**
     * Parses a server time; null when the text is null or not in that form.
     */
    public static Date getDate(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(FORMATOR_YMDHMS, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }
}
