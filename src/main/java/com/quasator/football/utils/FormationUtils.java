/*
 * Turns a formation string such as "4231" into an array of its digits with an extra 1 added.
 * toDigitArray puts the 1 first and toReversedDigitArray reverses the digits and puts the 1 last.
 * An index into the fixed FORMATIONS table maps to its formation name.
 */
package com.quasator.football.utils;

/**
 * 阵型转换
 */
public class FormationUtils {
    private static final String[] FORMATIONS = new String[]{"442", "41212", "433", "451", "4411", "4141", "4231"
            , "4321", "532", "541", "352", "343", "31312", "4222", "3511", "3421", "3412"};

    /**
     * 获取转换阵型对应数组，举例，433阵型为[1,4,3,3];
     *
     * @param teamId 球队ID
     * @param str    阵型
     */
    public static int[] toDigitArray(long teamId, String str) {
        if (teamId == Long.MIN_VALUE) {
            return null;
        }

        // Null or "0" gives null; an empty string gives just [1].
        if (str == null || str.equals("0")) {
            return null;
        }

        char[] c = str.toCharArray();
        int[] array = new int[c.length + 1];
        array[0] = 1;
        for (int i = 0; i < c.length; i++) {
            // Each char maps through getNumericValue, so a non-digit such as '-' gives -1.
            array[i + 1] = Character.getNumericValue(c[i]);
        }
        return array;
    }

    private static String getFormationName(int formation) {
        if (formation < 0 || formation >= FORMATIONS.length) {
            return null;
        }

        return FORMATIONS[formation];
    }

    public static int[] toReversedDigitArray(long teamId, String str) {
        if (teamId == Long.MIN_VALUE) {
            return null;
        }

        if (str == null || str.equals("0")) {
            return null;
        }

        char[] c = str.toCharArray();
        int[] array = new int[c.length + 1];
        // Mirror of toDigitArray: "433" gives [3,3,4,1], with the 1 placed last.
        array[c.length] = 1;
        for (int i = 0; i < c.length; i++) {
            array[i] = Character.getNumericValue(c[c.length - 1 - i]);
        }
        return array;
    }


}
