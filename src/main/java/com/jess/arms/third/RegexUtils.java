/*
 * Whole-input pattern checks; null or empty input is rejected before any matching.
 */
package com.jess.arms.third;

import java.util.regex.Pattern;

public final class RegexUtils {
    /**
     * A three-digit prefix from the listed groups followed by exactly eight digits, eleven
     * characters in all.
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile(
            "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,1,3,5-8])|(18[0-9])|(147))\\d{8}$");
    private static final Pattern URL = Pattern.compile("[a-zA-z]+://[^\\s]*");

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return input != null && input.length() > 0 && MOBILE_EXACT.matcher(input).matches();
    }

    public static boolean isURL(CharSequence input) {
        // matches() needs the whole input to fit, so text around a link fails.
        return input != null && input.length() > 0 && URL.matcher(input).matches();
    }
}
