package com.quasator.football.utils;

public class CommentUtil {

    /**
     * Over 10000 gives "10k+" and over 1000 gives "1k+"; zero or below gives an empty string.
     */
    public static String formatCount(int number) {
        if (number > 0) {
            if (number > 10000)
                return "10k+";
            else if (number > 1000)
                return "1k+";
            return number + "";
        }
        return "";
    }
}
