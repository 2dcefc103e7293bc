/*
 * Static helpers for emptiness checks, Base64 text conversion, coloured and sized spans, cutting
 * off decimals, joining non-blank strings, email matching and HTML parsing. The overloads that
 * take start and end strings find both positions with indexOf and pass them to the index-based
 * overloads.
 */
package com.cytavio.pro.util;

import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;

import java.util.regex.Pattern;

public class StringUtils {

    public static boolean isEmpty(String input) {
        return TextUtils.isEmpty(input);
    }

    public static boolean isNotEmpty(String input) {
        return !isEmpty(input);
    }

    public static String encodeBase64(String input) {
        // Null or empty input is returned unchanged. Otherwise the string's
        // platform-default-charset bytes are encoded, and Base64.DEFAULT adds line breaks to the
        // output.
        return isNotEmpty(input) ? Base64.encodeToString(input.getBytes(), Base64.DEFAULT) : input;
    }

    public static String decodeBase64(String input) {
        try {
            byte[] result = Base64.decode(input, Base64.DEFAULT);

            if (result == null) {
                return null;
            }

            return new String(result);
        } catch (Throwable e) {
            return null;
        }
    }


    /**
     * 指定颜色的文字
     */
    public static SpannableString getColorSpan(String str, int color) {
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(foregroundColorSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString getColorSpan(String str, int color, int start, int end) {
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString getFontSpan(String str, int fontSize, int start, int end) {
        SpannableString spannableString = new SpannableString(str);
        // A start of -1, which indexOf returns for a missing marker, leaves the text unstyled.
        if (start != -1) {
            // The true flag makes fontSize a dip value.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(fontSize, true);
            spannableString.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static String strToIntegerStr(String oldStr) {
        // Only digits and dots pass this check, and an empty string also matches and comes back
        // empty.
        if (!oldStr.matches("[0-9.]*")) {
            throw new RuntimeException("oldStr is not a valid digit");
        }
        String newStr;
        if (oldStr.contains(".")) {
            // Keeps the text before the first dot, so "12.50" becomes "12" and ".5" becomes "".
            int index = oldStr.indexOf(".");
            newStr = oldStr.substring(0, index);
        } else {
            newStr = oldStr;
        }
        return newStr;
    }

    public static String handleEmptyString(String... strs) {
        return handleEmptyString('-', strs);
    }

    public static String handleEmptyString(char split, String... strs) {
        StringBuilder sb = new StringBuilder();
        for (String str : strs) {
            // Null and whitespace-only entries are skipped.
            if (str != null && !str.trim().equals("")) {
                sb.append(str);
                sb.append(split);
            }
        }
        String result = sb.toString();
        if (result != null && !result.equals("")) {
            // Drops the trailing separator. For example, ("a", " ", "b") with '-' builds "a-b-"
            // and returns "a-b".
            return result.substring(0, result.lastIndexOf(split));
        }
        return "";
    }

    public static boolean isEmail(String email) {
        // Blank input is rejected first, and matches() requires the pattern to cover the whole
        // string.
        return email != null && email.trim().length() != 0 && EMAIL_PATTERN.matcher(email).matches();
    }

    private static final Pattern EMAIL_PATTERN =
        Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");


    public static SpannableString getFontSpan(String str, int fontSize, String start, String end) {
        // Both markers are found by their first occurrence, and the span ends where the end marker
        // starts. In "Total 30 yuan" with markers "30" and " yuan", s is 6 and e is 8, so only
        // "30" is resized.
        int s = str.indexOf(start);
        int e = str.indexOf(end);
        return getFontSpan(str, fontSize, s, e);
    }


    public static SpannableString getColorSpan(String str, int fontColor, String start, String end) {
        int s = str.indexOf(start);
        int e = str.indexOf(end);
        return getColorSpan(str, fontColor, s, e);
    }

    public static String getNotNullInteger(Integer num) {
        if (num == null) {
            // Null is shown as "--" instead of "null".
            return "--";
        }
        return String.valueOf(num);
    }

    public static Spanned fromHtml(String str) {
        if (isEmpty(str)) {
            return new SpannableStringBuilder("");
        }

        // API 24 and later need a mode flag; FROM_HTML_MODE_LEGACY gives the older parsing, and
        // older devices use the one-argument overload.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
               Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY) :
               Html.fromHtml(str);
    }

}
