/*
 * Formats millisecond timestamps as date strings using the China locale. It also dates a photo by
 * its file's last-modified time, falling back to the epoch day when the file does not exist.
 */
package com.dalretec.doctor.image.selector.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String timeFormat(long timeMillis, String format) {
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between callers.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(timeMillis));
    }

    public static String formatPhotoDate(long timeMillis) {
        return timeFormat(timeMillis, "yyyy-MM-dd");
    }

    public static String formatPhotoDate(String path) {
        File file = new File(path);
        if (file.exists()) {
            return formatPhotoDate(file.lastModified());
        } else {
            return "1970-01-01";
        }
    }
}
