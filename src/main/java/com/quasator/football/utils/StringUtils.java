package com.quasator.football.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 字符串工具: emptiness tests, phone/email checks and number formatting for display.
 */
public class StringUtils {

    /**
     * 手机号: 11 digits starting with 1; spaces (as typed in "138 1234 5678") are ignored.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile.replace(" ", "")).matches();
    }

    public static boolean isMobileNumber(String mobile) {
        return isMobile(mobile);
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * "13812345678" becomes "138 1234 5678"; anything that is not a mobile number comes back as it is.
     */
    public static String formatMobile(String mobile) {
        if (!isMobile(mobile)) {
            return mobile;
        }
        String digits = mobile.replace(" ", "");
        return digits.substring(0, 3) + " " + digits.substring(3, 7) + " " + digits.substring(7);
    }

    /**
     * Current time as yyyyMMddHHmmss, used in file names.
     */
    public static String getTimestamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }

    /**
     * Two decimals, half up: 1.5 gives "1.50".
     */
    public static String formatDecimal(double value) {
        return formatDecimal(value, 2);
    }

    /**
     * The given number of decimals, half up.
     */
    public static String formatDecimal(double value, int digits) {
        return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * At most two decimals, trailing zeros dropped: 1.50 gives "1.5", 2.0 gives "2".
     */
    public static String formatNumber(double value) {
        return trim(formatDecimal(value, 2));
    }

    /**
     * At most one decimal, trailing zeros dropped: 45.0 gives "45".
     */
    public static String formatValue(double value) {
        return trim(formatDecimal(value, 1));
    }

    /**
     * The number in value with the given decimals; text that is no number comes back as it is.
     */
    public static String format(String value, int digits) {
        try {
            return formatDecimal(Double.parseDouble(value.trim()), digits);
        } catch (NumberFormatException | NullPointerException e) {
            return value;
        }
    }

    private static String trim(String number) {
        if (number.indexOf('.') < 0) {
            return number;
        }
        number = number.replaceAll("0+$", "");
        return number.endsWith(".") ? number.substring(0, number.length() - 1) : number;
    }
}
