/*
 * Converts dp to whole pixels, rounded: 10dp at density 2.75 gives 28px.
 */
package com.jess.arms.third;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Utils.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
