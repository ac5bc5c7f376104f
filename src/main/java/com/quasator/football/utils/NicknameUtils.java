/*
 * Validates nicknames by trimmed length and a blacklist of punctuation, and substitutes a
 * localized placeholder when a nickname is absent.
 */
package com.quasator.football.utils;

import android.content.Context;
import android.text.TextUtils;

import com.quasator.football.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NicknameUtils {

    private static String allowedPattern = "^[0-9a-zA-Z\\u4e00-\\u9fa5]*$";

    /**
     * Builds one character class. The commas separating the entries are themselves inside the
     * brackets, so a comma also counts as forbidden. The leading and trailing .* make the
     * whole-string match succeed when any listed character appears anywhere.
     */
    private static String forbiddenPattern = ".*[" +
            "\\_," +
            "\\'," +
            "\\ ," +
            "\\.," +
            "\\`," +
            "\\~," +
            "\\!," +
            "\\@," +
            "\\#," +
            "\\$," +
            "\\%," +
            "\\^," +
            "\\+," +
            "\\*," +
            "\\&," +
            "\\\\," +
            "\\/," +
            "\\?," +
            "\\|," +
            "\\:," +
            "\\.," +
            "\\," +
            "\\{," +
            "\\},\\(,\\),\\'',\\;,\\=,\\\",\\[" +
            ",\\]" +
            ",\\-" +
            "]+" +
            ".*";

    private static boolean hasNoForbiddenChars(String nickname) {
        Pattern pattern = Pattern.compile(forbiddenPattern);
        Matcher matcher = pattern.matcher(nickname);
        return !matcher.matches();
    }

    /**
     * Length is taken after trimming and must be 2 to 12 inclusive. The character check runs on
     * the untrimmed text, so a leading or trailing space still fails, since space is listed. The
     * nickname must not be null.
     */
    public static boolean isValidNickname(String nickname) {
        int length = nickname.trim().length();
        if (length < 2 || length > 12) {
            return false;
        }
        return hasNoForbiddenChars(nickname);
    }

    public static String getNickOrDefault(Context context, String nickname) {
        // Covers both null and empty strings.
        if (TextUtils.isEmpty(nickname)) {
            return context.getResources().getString(R.string.tips_none_nick);
        }
        return nickname;
    }
}
