package mimedex.chengfangtong.util;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtil {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /** Server time text forms, longest first. */
    private static final String[] TIME_FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * Not null, not "" and not "null" (the same rule as CommonUtil).
     */
    public static boolean isNotEmpty(String str) {
        return CommonUtil.isNotEmpty(str);
    }

    /**
     * 11-digit mainland mobile number.
     */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * Upper-case first letter of the name's pinyin (or of a Latin name); "#" for anything else.
     */
    public static String getPinYinFirstLetter(String name) {
        if (!isNotEmpty(name)) {
            return "#";
        }
        char first = name.trim().charAt(0);
        String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(first);
        if (pinyins != null && pinyins.length > 0) {
            first = pinyins[0].charAt(0);
        }
        first = Character.toUpperCase(first);
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    /**
     * Bank card number with all but the last four digits hidden.
     */
    public static String getCardId(String cardNumber) {
        return "**** **** **** " + cardNumber.substring(cardNumber.length() - 4);
    }

    /** Server time as "yyyy-MM-dd HH:mm". */
    public static String getStandardTime(String time) {
        return getTimeStrFromFormatStr("yyyy-MM-dd HH:mm", time);
    }

    /** Server time as "yyyy-MM-dd". */
    public static String getTime(String time) {
        return getTimeStrFromFormatStr("yyyy-MM-dd", time);
    }

    /**
     * Reformats a server time (text in one of TIME_FORMATS, or epoch seconds / milliseconds) with
     * the given pattern; text that is no time comes back unchanged, null as "".
     */
    public static String getTimeStrFromFormatStr(String format, String time) {
        if (!isNotEmpty(time)) {
            return "";
        }
        Date date = parseTime(time.trim());
        return date == null ? time : new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    private static Date parseTime(String time) {
        if (time.matches("\\d{10}")) {
            return new Date(Long.parseLong(time) * 1000);
        }
        if (time.matches("\\d{13}")) {
            return new Date(Long.parseLong(time));
        }
        for (String format : TIME_FORMATS) {
            try {
                SimpleDateFormat parser = new SimpleDateFormat(format, Locale.CHINA);
                parser.setLenient(false);
                return parser.parse(time);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
