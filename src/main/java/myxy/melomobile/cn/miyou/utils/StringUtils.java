package myxy.melomobile.cn.miyou.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class StringUtils {

    /**
     * An amount as money, e.g. "12345.6" → "12,345.60"; text that is no number comes back as is.
     */
    public static String money(String amount) {
        try {
            // The pattern always gives two decimals and groups thousands, e.g. "0" → "0.00".
            // BigDecimal keeps the digits exact.
            return new DecimalFormat("#,##0.00").format(new BigDecimal(amount.trim()));
        } catch (NumberFormatException e) {
            return amount;
        }
    }
}
