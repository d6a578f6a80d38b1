package com.braralin.supplychain3.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Text checks of the input forms and small string helpers. Every check is false for null.
 */
public class StringUtil {

    private static boolean matches(String regex, String text) {
        return text != null && Pattern.matches(regex, text.trim());
    }

    public static String ifNullToStr(String text) {
        return text == null ? "" : text;
    }

    /**
     * Shown instead of an empty text: 无.
     */
    public static String toOtherStr(String text) {
        return TextUtils.isEmpty(text) ? "无" : text;
    }

    public static boolean hasContains(String text, String part) {
        return text != null && part != null && text.contains(part);
    }

    /**
     * Masks the middle of a phone or ID number, keeping the first 3 and last 4 characters:
     * 13812345678 becomes 138****5678. Seven characters or fewer are kept.
     */
    public static String change2Star(String text) {
        if (text == null || text.length() <= 7) {
            return text;
        }
        StringBuilder sb = new StringBuilder(text.substring(0, 3));
        for (int i = 3; i < text.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(text.substring(text.length() - 4)).toString();
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhone(String text) {
        return matches("1\\d{10}", text);
    }

    /**
     * A mobile number or a fixed line such as 0571-88888888, 021-1234567-801 or 88888888.
     */
    public static boolean isMobileOrPhone(String text) {
        return isPhone(text) || matches("(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?", text);
    }

    public static boolean isEmail(String text) {
        return matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+", text);
    }

    /**
     * A web address, with or without http(s)://, e.g. www.example.com.
     */
    public static boolean isHomepage(String text) {
        return matches("(https?://)?[\\w-]+(\\.[\\w-]+)+(:\\d{1,5})?(/\\S*)?", text);
    }

    /**
     * A service root the login may be pointed at: http(s)://host[:port][/path], no trailing slash.
     */
    public static boolean isRequestUrl(String text) {
        return matches("https?://[\\w-]+(\\.[\\w-]+)*(:\\d{1,5})?(/[\\w.-]+)*", text);
    }

    /**
     * 6 to 20 characters.
     */
    public static boolean isPasswLength(String text) {
        return text != null && text.length() >= 6 && text.length() <= 20;
    }

    /**
     * A bank card number: 12 to 19 digits.
     */
    public static boolean isbank(String text) {
        return matches("\\d{12,19}", text);
    }

    /**
     * The text URL-encoded twice in UTF-8, for a value a web page decodes once more itself.
     */
    public static String encodeTwiceURF8(String text) {
        try {
            return URLEncoder.encode(URLEncoder.encode(ifNullToStr(text), "UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * The last part of a path, e.g. /sdcard/a/b.jpg gives b.jpg.
     */
    public static String getFileNameFromPath(String path) {
        return path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The file name without its extension: /sdcard/a/b.jpg gives b.
     */
    public static String getFileNameFromPath2(String path) {
        String name = getFileNameFromPath(path);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static String toListSplit(List<String> list, String split) {
        return list == null ? "" : TextUtils.join(split, list);
    }

    public static String list2String(List<String> list, String split) {
        return toListSplit(list, split);
    }

    /**
     * The parts of text between split marks; an empty text gives an empty list.
     */
    public static List<String> toSplitList(String text, String split) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            for (String s : text.split(Pattern.quote(split))) {
                list.add(s);
            }
        }
        return list;
    }

    public static double string2Double(String text) {
        return ConvertUtils.toDouble(text);
    }

    /**
     * A number without trailing zeros or dot: 13.00 gives 13, 0.130 gives 0.13. Other text is kept.
     */
    public static String subZeroAndDot(String text) {
        if (text == null || !text.contains(".")) {
            return text;
        }
        try {
            return new BigDecimal(text.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return text;
        }
    }
}
