/*
 * Static helpers for string checks, tolerant number parsing, number and percent display
 * formatting, URL query appending, text spans and HTML, and a Base64-wrapped text encoding for
 * nested lists and maps. listToString and mapToString call each other to encode nested
 * collections, and stringToList and stringToMap decode the result by reading each part's leading
 * 'L' or 'M' tag. The encoders and decoders depend on the same '#' and '|' separators and on
 * matching byte conversions in encodeBase64 and decodeBase64. The class holds no state except one
 * precompiled email pattern, so its methods can be called in any order.
 */
package com.dalretec.doctor.utils;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

	private static final Pattern emailPattern = Pattern
			.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

	public static boolean isEmpty(String string) {
		// Besides null and "", the literal text "null" counts as empty, and so does text made only
		// of spaces, tabs, CR and LF.
		if (string == null || "".equals(string) || "null".equals(string))
			return true;
		for (int i = 0; i < string.length(); i++) {
			char c = string.charAt(i);
			if (c != ' ' && c != '\t' && c != '\r' && c != '\n')
				return false;
		}
		return true;
	}

	/**
	 * 判断字符串是否非空。
	 * @param str
	 * @return
	 */
	public static boolean isNotEmpty(String str){
		return !isEmpty(str);
	}
	
	/**
	 * 判断邮箱
	 * 
	 * @param email
	 * @return
	 */
	public static boolean isEmail(String email) {
		if (email == null || email.trim().length() == 0)
			return false;
		return emailPattern.matcher(email).matches();
	}

	/**
	 * String转int
	 * 
	 * @param str
	 * @return 转换异常返回 defValue
	 */
	public static int toInt(String str, int defValue) {
		try {
			// Any parse failure, including null or "12.5", falls through to defValue.
			return Integer.parseInt(str);
		} catch (Exception e) {
		}
		return defValue;
	}

    public static float toFloat(String number) {
        try {
            return Float.parseFloat(number);
        } catch (Exception ignore) {}
        return 0;
    }

    /**
	 * Object转int
	 * 
	 * @param obj
	 * @return 转换异常返回 0
	 */
	public static int toInt(Object obj) {
		if (obj == null)
			return 0;
		// Goes through toString, so an Integer 7 or the text "7" gives 7, while a Double 7.0
		// prints as "7.0" and gives 0.
		return toInt(obj.toString(), 0);
	}

	/**
	 * String转long
	 * 
	 * @param obj
	 * @return 转换异常返回 0
	 */
	public static long toLong(String obj) {
		try {
			return Long.parseLong(obj);
		} catch (Exception e) {
		}
		return 0;
	}

	/**
	 * 将连在一起的关键字用空格分开挑拣存放为数组
	 * 
	 * @param keysGather
	 * @return
	 */
	public static ArrayList<String> parseToListByBlank(String keysGather) {
		ArrayList<String> words = new ArrayList<String>();
		if (!TextUtils.isEmpty(keysGather)) {
			// Splits on single spaces, so "a  b a" gives "a", "", "b", "a"; the empty piece is
			// skipped and the repeated "a" is dropped, leaving [a, b] in first-seen order.
			String[] pieces = keysGather.split(" ");

			for (int i = 0; i < pieces.length; i++) {
				if (TextUtils.isEmpty(pieces[i]))
					continue;
				if (!words.contains(pieces[i])) {
					words.add(pieces[i]);
				}
			}
		}

		return words;
	}

	/**
	 * String 转 boolean
	 * 
	 * @param boolStr
	 * @return 转换异常返回 false
	 */
	public static boolean toBool(String boolStr) {
		try {
			return Boolean.parseBoolean(boolStr);
		} catch (Exception e) {
		}
		return false;
	}

	public static String concatList(List list, String mSplitSign) {
		if (list == null || list.size() == 0) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (Object l : list) {
			// Each element is followed by the sign, so [a, b] with "," builds "a,b," before the
			// last character is cut.
			sb.append(l.toString());
			sb.append(mSplitSign);
		}
		if (sb.length() > 1) {
			// Removes exactly one trailing character, which is the whole final separator when the
			// sign is one character long.
			return sb.substring(0, sb.length() - 1);
		} else {
			return "";
		}
	}

	public static String[] convertStrToArray(String str) {
		String[] strArray = null;
		// StringTokenizer skips empty tokens, so "a,,b" gives two entries, each trimmed.
		StringTokenizer st = new StringTokenizer(str, ",");
		strArray = new String[st.countTokens()];
		int i = 0;
		while (st.hasMoreTokens()) {
			strArray[i++] = st.nextToken().trim();
		}
		return strArray;
	}

	/**
	 * Unlike convertStrToArray, tokens keep their surrounding spaces.
	 */
	public static ArrayList<String> convertStrToList(String str) {
		ArrayList<String> list = new ArrayList<String>();
		if (TextUtils.isEmpty(str))
			return list;
		StringTokenizer st = new StringTokenizer(str, ",");
		while (st.hasMoreTokens()) {
			list.add(st.nextToken());
		}
		return list;
	}

	public static String listToString(List<?> list) {
		StringBuffer string = new StringBuffer();
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				// Null elements and elements equal to "" are left out, so they do not come back
				// when decoding.
				if (list.get(i) != null && !"".equals(list.get(i))) {
					if (list.get(i) instanceof List) {
						string.append(
								listToString(((List) list.get(i)))).append("#");
					} else if (list.get(i) instanceof Map) {
						string.append(
								mapToString(((Map) list.get(i)))).append("#");
					} else// 其他类型直接追加其字符串形式
					{
						// Each element is followed by '#'; a nested list or map is already Base64
						// text, which contains no '#' or '|', so it cannot break the split.
						string.append(list.get(i)).append("#");
					}
				}
			}
		}

		// An empty or all-skipped list encodes as just "L", which stringToList decodes to an empty
		// list.
		return "L" + encodeBase64(string.toString());
	}

	@SuppressWarnings("rawtypes")
	public static String mapToString(Map<?, ?> map) {
		StringBuffer string = new StringBuffer();

		for (Object obj : map.keySet()) {
			if (obj == null) {
				continue;
			}
			Object value = map.get(obj);
			if (value instanceof List<?>) {
				string.append(obj.toString()).append("#")
						.append(listToString(((List<?>) value))).append("|");
			} else if (value instanceof Map<?, ?>) {
				string.append(obj.toString()).append("#")
						.append(mapToString(((Map) value))).append("|");
			} else if (value != null) {
				// Pairs are written as key#value| ; entries with a null key or null value are left
				// out.
				string.append(obj.toString()).append("#").append(value.toString()).append("|");
			}
		}

		return "M" + encodeBase64(string.toString());
	}

	public static Map<String, Object> stringToMap(String str) {
		if (isEmpty(str)) {
			return null;
		}
		// Drops the leading type tag before decoding.
		str = decodeBase64(str.substring(1));
		Map<String, Object> map = new HashMap<String, Object>();

		String[] strArray = str.split("\\|");
		for (String strSplit : strArray) {
			String[] keyValue = strSplit.split("#");
			// Pieces without a '#' are ignored; only the first two '#' parts are used, so plain
			// keys and values must not contain '#' or '|'.
			if (keyValue.length > 1) {
				String key = keyValue[0];
				String value = keyValue[1];
				// A plain string value starting with 'M' or 'L' is also treated as a nested
				// encoding here.
				if (value.charAt(0) == 'M') {
					map.put(key, stringToMap(value));
				} else if (value.charAt(0) == 'L') {
					map.put(key, stringToList(value));
				} else {
					map.put(key, value);
				}
			}
		}

		return map;
	}

	public static List<Object> stringToList(String str) {
		if (isEmpty(str)) {
			return null;
		}
		str = decodeBase64(str.substring(1));
		List<Object> list = new ArrayList<Object>();
		String[] strArray = str.split("#");

		for (String strSplit : strArray) {
			// The trailing '#' after the last element leaves an empty final piece, which is
			// skipped here.
			if (strSplit.isEmpty()) {
				continue;
			}
			if (strSplit.charAt(0) == 'M') {
				list.add(stringToMap(strSplit));
			} else if (strSplit.charAt(0) == 'L') {
				list.add(stringToList(strSplit));
			} else {
				list.add(strSplit);
			}
		}
		return list;
	}

	public static String encodeBase64(String str){
		if(str == null || str.isEmpty()){
			return str;
		}

		// Uses the platform default charset, which decodeBase64 also uses, so the two must stay
		// paired.
		return Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
	}

	public static String decodeBase64(String str) {
		try {
			byte[] bytes = Base64.decode(str, Base64.DEFAULT);
			if(bytes != null){
				return new String(bytes);
			}
		} catch (Throwable e) {
		}

		// Any decode error or a null result ends here with null.
		return null;
	}

	/**
	 * 保留位数
	 * 
	 * @param src
	 * @param digit
	 */
	public static String splitDoubleStr(double src, int digit) {
		String doubleStr = String.valueOf(src);
		int srcDoubleStrLength = doubleStr.length();
		int pointIndex = doubleStr.indexOf(".");

		if (pointIndex != -1 && digit > 0) {
			// Truncates rather than rounds: 3.14159 with digit 2 has its point at index 1, 1 + 2 +
			// 1 = 4 ≤ 7, so it keeps "3.14".
			if (doubleStr.indexOf(".") + digit + 1 <= srcDoubleStrLength) {
				doubleStr = doubleStr.substring(0, doubleStr.indexOf(".")
						+ digit + 1);
			}
		}
		return doubleStr;
	}

	/**
	 * 去掉小数位
	 * 
	 * @param src
	 * @return
	 */
	public static String splitDoubleStr(double src) {
		String doubleStr = String.valueOf(src);
		int pointIndex = doubleStr.indexOf(".");

		if (pointIndex != -1) {
			// Cuts at the point without rounding, so 9.99 gives "9".
			doubleStr = doubleStr.substring(0, doubleStr.indexOf("."));
		}
		return doubleStr;
	}

	/**
	 * 按 scale 位小数四舍五入
	 * 
	 * @param src
	 * @return
	 */
	public static String roundingDoubleStr(double src, int scale) {
		// new BigDecimal(double) keeps the exact binary value, so 2.675 at scale 2 becomes 2.67,
		// not 2.68.
		BigDecimal bigDecimal = new BigDecimal(src);
		src = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
		return String.valueOf(src);
	}


	/**
	 * 获取notificationId 通知的唯一id
	 * @param code
	 */
	public static int getNotificationId(String code) {
		int notificationid = 0;
		if (!TextUtils.isEmpty(code)) {
			int length = code.length();
			String tid = code;
			if (length > 8) {
				// Keeps only the last eight characters so the number fits an int; "ORD123456789"
				// becomes "23456789".
				tid = code.substring(length - 8, length);
			}

			try {
				// Codes whose tail is not all digits leave the id at 0.
				notificationid = Integer.parseInt(tid);
			} catch (Exception e) {
			}
		}

		return notificationid;
	}

	/**
	 * 获取值的百分数
	 *
	 * @param doubleVal
	 * @return
	 */
	public static String getPercent(Double doubleVal) {
		String percent;
		NumberFormat percentInstance = NumberFormat.getPercentInstance();
		// 设置小数位数时使用，当整数位大于设置的最大位数时能够正常显示，
		// 如setMaximumIntegerDigits（3）表示100仍能能正常显示为100%，但如果不设置该项，则显示为00%
		percentInstance.setMaximumFractionDigits(2);
		// Allows three integer digits so that 1.0 prints as "100.00%"; 0.1234 gives "12.34%" in
		// the default locale.
		percentInstance.setMaximumIntegerDigits(3);
		percentInstance.setMinimumFractionDigits(2);
		percentInstance.setMinimumIntegerDigits(1);
		percent = percentInstance.format(doubleVal);
		return percent;
	}

	public static String getSimpleNumber(int number) {
		String numStr = String.valueOf(number);

		String simpleNum = "";

		// Numbers with fewer than five characters, counting a minus sign, are returned unchanged.
		if (numStr.length() < 5) {
			simpleNum = numStr;

			return simpleNum;
		}

		StringBuilder builder = new StringBuilder();
		DecimalFormat format = new DecimalFormat("0.0");
		if (numStr.length() > 8) {
			// Drops the last eight digits, so 1234567890 gives "12亿".
			String str = numStr.substring(0, numStr.length() - 8);
			builder.append(str).append("亿");
		} else if (numStr.length() == 5) {
			// Five-digit values keep one decimal: 12345 / 10000 = 1.2345, formatted "1.2万".
			double d = (double) number / (double) 10000;
			String str = String.valueOf(format.format(d));
			builder.append(str).append("万");
		} else {
			// Six- to eight-digit values drop the last four digits, so 123456 gives "12万".
			String str = numStr.substring(0, numStr.length() - 4);
			builder.append(str).append("万");
		}

		return builder.toString();
	}

	public static String getBigNumberString(int num) {
		if (num > 99999999) {
			// Integer division truncates: 250000000 gives "2e" and 123456 gives "12w".
			return String.valueOf(num / 100000000) + "e";
		}

		if (num > 9999) {
			return String.valueOf(num / 10000) + "w";
		}

		return String.valueOf(num);
	}

	public static String getBigNumberStringWithUnits(int num) {
		if (num > 99999999) {
			return String.valueOf(num / 100000000) + "e";
		}
		if (num > 999999) {
			// Checked from the largest unit down, so 1500000 gives "1m", 50000 gives "5w" and 4500
			// gives "4k".
			return String.valueOf(num / 1000000) + "m";
		}

		if (num > 9999) {
			return String.valueOf(num / 10000) + "w";
		}

		if (num > 999) {
			return String.valueOf(num / 1000) + "k";
		}

		return String.valueOf(num);
	}

	/**
	 * 支持的时间格式转换： 09:30-11:30,13:00-15:00
	 *
	 * @param time
	 * @return null:表示time格式不正确
	 */
	public static int[] parseDateFromSupportTime(String time) {
		if (TextUtils.isEmpty(time)) {
			return null;
		}
		int[] dates = null;
		try {
			dates = new int[4];
			Pattern pattern = Pattern
					.compile("(([0-1]?[0-9])|2[0-3]):[0-5]?[0-9]");
			Matcher m = pattern.matcher(time);
			// Only the first two matches are read: "09:30-11:30,13:00-15:00" gives [9, 30, 11,
			// 30].
			if (m.find()) {
				String start = m.group();
				String[] startSegs = start.split(":");
				dates[0] = Integer.parseInt(startSegs[0]);
				dates[1] = Integer.parseInt(startSegs[1]);
			} else {
				return null;
			}
			if (m.find()) {
				String end = m.group();
				String[] endSegs = end.split(":");
				dates[2] = Integer.parseInt(endSegs[0]);
				dates[3] = Integer.parseInt(endSegs[1]);
			} else {
				return null;
			}

		} catch (Exception e) {
			return null;
		}

		return dates;

	}

	/**
	 * 截取字符串，超长时保留前 vStrLen - 1 个字符
	 *
	 * @param vStr
	 * @param vStrLen
	 * @return
	 */
	public static String cutString(String vStr, int vStrLen) {

		int iLen = vStrLen;
		if (vStr.length() <= iLen)
			return vStr;
		String str; // 存放截取的字符串
		try {
			// Keeps vStrLen - 1 characters, so "abcdef" with 4 gives "abc"; a non-positive length
			// throws here and gives "".
			str = vStr.substring(0, iLen - 1);
		} catch (Exception e) {
			str = "";
		}
		return str;
	}

	/**
	 * 全角转换为半角
	 * @param input
	 * @return
	 */
	public static String toDBC(String input) {
		char c[] = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			// The full-width ideographic space becomes an ASCII space.
			if (c[i] == 12288) {
				c[i] = (char) 32;
				continue;
			}
			// Full-width ASCII forms are shifted down by 65248 to their half-width characters.
			if (c[i] > 65280 && c[i] < 65375)
				c[i] = (char) (c[i] - 65248);
		}
		return new String(c);
	}
	
	/**
	 * 保留dNum位小数位数
	 * @param d
	 * @param dNum
	 * @return
	 */
	public static String getDoubleStr(double d,int dNum) {
		 // Rounds with String.format in the default locale, so 3.14159 with 2 gives "3.14".
		 return String.format("%." + String.valueOf(dNum) + "f", d);
	}
	/**
	 *  科学计数法转换为普通数字字符串
	 *  @param number
	 */
	public static String parseScientificNotation(String number){
		String result="";
		if(TextUtils.isEmpty(number)) return result;
		number=number.trim();
		// Input that is not a number throws NumberFormatException to the caller; "1.2E3" gives
		// "1200".
		BigDecimal bd=new BigDecimal(number);
		result=bd.toPlainString();
		return result;
	}

	/**
	 * 拼接url shoppingSourceType="  "  shoppingSourceSubType="  "
	 *
	 * @param url
	 * @param shoppingSourceType
	 * @return
	 */
	public static String appendSourceType(String url, int shoppingSourceType,
			String shoppingSourceSubType) {
		String concatUrl = "shoppingSourceType=";
		concatUrl += shoppingSourceType;
		String subType = "shoppingSourceSubType=";
		subType += shoppingSourceSubType;

		// With no query yet, both parameters are added: "a" with 2 and "b" gives
		// "a?shoppingSourceType=2&shoppingSourceSubType=b".
		if (!url.contains("?")) {
			url += "?";
			url += concatUrl;
			url += "&";
			url += subType;
		} else {
			if (url.contains("shoppingSourceType")) {
				// Replaces the old value up to the next '&', keeping the other parameters in
				// place.
				url = url.replaceFirst("shoppingSourceType=[^&]*", concatUrl);
			} else {
				url += "&";
				url += concatUrl;
			}
			if (url.contains("shoppingSourceSubType")) {
				url = url.replaceFirst("shoppingSourceSubType=[^&]*", subType);
			} else if (!TextUtils.isEmpty(subType)) {
				url += "&";
				url += subType;
			}
		}
		return url;
	}

	/**
	 * 双精度小数去零函数
	 * @param number
	 * @return
	 */
	public static String formatDecimalStrWithoutZero(double number) {
		String pattern ;
		Object value;
		// Whole values print without a fraction: 3.0 gives "3" and 3.5 gives "3.5".
		if(number == (long)number ) {
			pattern = "%d";
			value = (long) number;
		} else {
			pattern = "%s";
			value = number;
		}
		return String.format(pattern,value);
	}

	/**
	 * 格式化价格数字：小于10保留一位小数，否则只保留整数部分
	 * @param number
	 * @return
	 */
	public static String formatPriceNum(double number) {

		String strNum;

		// Below 10 one truncated decimal is kept, so 9.87 gives "9.8"; otherwise 12.5 gives "12".
		if( number  < 10 )
			strNum = StringUtils.splitDoubleStr(number,1);
		else
			strNum = StringUtils.splitDoubleStr(number);
		return strNum;

	}

	public static SpannableString getColorSpan(String content, int color){
		SpannableString prompt = new SpannableString(content);
		// Colors the whole text; EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text
		// inserted at either edge.
		prompt.setSpan(new ForegroundColorSpan(color), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return prompt;
	}

	public static SpannableString getColorSpan(String content, int color , int start, int end){
		SpannableString prompt = new SpannableString(content);
		prompt.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return prompt;
	}


	public static Spanned fromHtml(String html) {
		if(isEmpty(html)){
			// Blank input, including "null", gives an empty Spanned instead of parsing.
			return new SpannableStringBuilder("");
		}

	    Spanned result;
	    // From API 24 the mode flag is passed explicitly; older versions only have the
	    // one-argument call.
	    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
	        result = Html.fromHtml(html,Html.FROM_HTML_MODE_LEGACY);
	    } else {
	        result = Html.fromHtml(html);
	    }
	    return result;
	}

	public static boolean getBoolOfInt(int serviceset, int digit) {
		if (digit > 1) {
			// digit is a 1-based bit position: 5 (binary 101) with digit 3 shifts right by 2 and
			// reads 1, so true; a digit of 0 or less gives false.
			return 1 == ((serviceset >> (digit - 1)) & 0x1);
		} else if (digit == 1) {
			return 1 == (serviceset & 0x1);
		}

		return false;
	}

	/**
	 * 整数部分不变，小数部分按 76/100 缩放
	 * @param rating
	 * @return
	 */
	public static float getRatingFloat(float rating) {
		int value = (int) rating;
		float digit = rating - value;
		// Only the fraction is scaled: 3.5 becomes 3 + 0.5 × 0.76 = 3.38.
		digit = digit * 76 / 100;
		return value + digit;
	}


}
