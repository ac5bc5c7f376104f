/*
 * Converts integers to Chinese numeral text by walking the decimal digits from the most
 * significant end. Each nonzero digit is paired with a place-unit name, and runs of zeros collapse
 * into one 零. formatDecimal reuses this for the whole part and spells the fractional digits one by
 * one.
 */
package com.quasator.football.utils;

public class ChineseNumberUtils {

    /**
     * Indexed by place value counted from the right, so index 0 is the units place and index 4 is
     * 万.
     */
    private static String[] CHINESE_UNITS = {"", "十", "百", "千", "万", "十万", "百万", "千万", "亿",
            "十亿", "百亿", "千亿", "万亿"};

    private static char[] CHINESE_DIGITS = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};

    private static String formatDecimal(double value) {
        String decStr = String.valueOf(value);
        int decIndex = decStr.indexOf(".");
        int intPart = Integer.valueOf(decStr.substring(0, decIndex));
        int decPart = Integer.valueOf(decStr.substring(decIndex + 1));
        // Example: 3.5 becomes "3.5", which is split at the dot into 3 and 5, giving 三.五.
        return toChinese(intPart) + "." + digitsToChinese(decPart);
    }

    private static String digitsToChinese(int value) {
        char[] valStr = String.valueOf(value).toCharArray();
        int valLength = valStr.length, num;
        StringBuilder chinese = new StringBuilder();
        for (int i = 0; i < valLength; i++) {
            num = Integer.valueOf("" + valStr[i]);
            chinese.append(CHINESE_DIGITS[num]);
        }
        return chinese.toString();
    }

    /**
     * Example 10500: 一万, then 零 for the first zero, then 五百, then 零. The last zero is skipped
     * because it follows another zero, and the trailing 零 is dropped, giving 一万零五百.
     */
    public static String toChinese(int value) {
        char[] valStr = String.valueOf(value).toCharArray();
        int valLength = valStr.length, num;
        StringBuilder chinese = new StringBuilder();
        for (int i = 0; i < valLength; i++) {
            num = Integer.valueOf("" + valStr[i]);
            boolean isZero = (num == 0);
            String unit = CHINESE_UNITS[valLength - 1 - i];
            if (isZero) {
                if (i > 0 && '0' == valStr[i - 1]) {
                    continue;
                } else {
                    chinese.append(CHINESE_DIGITS[num]);
                }
            } else {
                chinese.append(CHINESE_DIGITS[num]);
                chinese.append(unit);
            }
        }
        // The length check keeps the lone 零 produced for input 0.
        if (chinese.length() > 1 && chinese.charAt(chinese.length() - 1) == CHINESE_DIGITS[0]) {
            chinese.deleteCharAt(chinese.length() - 1);
        }
        return chinese.toString();
    }

}
