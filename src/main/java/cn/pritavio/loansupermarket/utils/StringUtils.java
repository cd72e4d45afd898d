/*
 * Formats integer money amounts as text. One pair of overloads shows amounts from 10,000 upward in
 * units of ten thousand with one truncated decimal digit and an optional 万 suffix. The other pair
 * adds thousands separators. The String overloads parse the trimmed input and return it unchanged
 * if parsing fails, and return null for null input.
 */
package cn.pritavio.loansupermarket.utils;

import java.util.Locale;

public class StringUtils {


    public static String formatMoney(String money, boolean isNeedUnit) {
        String result = money;
        try {
            Integer value = Integer.valueOf(money.trim());
            // Input such as " 25000 " is trimmed, parsed and becomes "2.5万" when a unit is asked
            // for.
            result = formatMoney(value, isNeedUnit);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public static String formatMoney(int money, boolean isNeedUnit) {
        String result;
        StringBuilder sb = new StringBuilder();
        if (money >= 10000) {
            int bai = 10000;
            // The decimal digit is truncated, not rounded. 25000 gives 2 and 5, so "2.5". 29999
            // gives "2.9". 20999 gives a digit of 0, which is dropped, so "2".
            int wan = money / bai;
            String qian = String.valueOf((money - wan * bai) / 1000);
            sb.append(String.valueOf(wan));
            if (!qian.equals("0")) {
                sb.append(".").append(qian);
            }
            if (isNeedUnit) {
                sb.append("万");
            }
            result = sb.toString();

        } else {
            // Amounts below 10000, including negative ones, are printed as plain digits.
            result = String.valueOf(money);
        }
        return result;
    }


    public static String formatMoney(String money) {
        String result = money;
        try {
            Integer value = Integer.valueOf(money.trim());
            result = formatMoney(value);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String formatMoney(int money) {
        String result;
        StringBuilder sb = new StringBuilder();
        // Groups the digits by thousands, e.g. 2500 gives "2,500"; exactly 1000 stays "1000".
        if (money > 1000) {
            sb.append(String.format(Locale.US, "%,d", money));
            result = sb.toString();

        } else {
            result = String.valueOf(money);
        }
        return result;
    }
}
