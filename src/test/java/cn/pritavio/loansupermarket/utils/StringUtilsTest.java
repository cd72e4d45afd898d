/*
 * Checks `StringUtils.formatMoney` on numbers and on text: amounts of ten thousand and more are
 * shown in 万 units, and larger amounts are grouped with commas.
 */
package cn.pritavio.loansupermarket.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The amounts that the product lists show. */
public class StringUtilsTest {

    @Test
    public void amountsOfTenThousandAndMoreShowInWanWithOneTruncatedDecimal() {
        // 25800 is 2.58万, which is cut to 2.5 rather than rounded to 2.6.
        assertEquals("2.5万", StringUtils.formatMoney(25800, true));
        // With false, 20500 shows as "2".
        assertEquals("2", StringUtils.formatMoney(20500, false));
        // Below ten thousand the amount stays as it is.
        assertEquals("9999", StringUtils.formatMoney(9999, true));
    }

    @Test
    public void textThatIsNoNumberIsShownAsItIs() {
        // The surrounding spaces are dropped before parsing.
        assertEquals("3万", StringUtils.formatMoney(" 30000 ", true));
        assertEquals("面议", StringUtils.formatMoney("面议", true));
    }

    @Test
    public void amountsAboveAThousandAreGroupedByThousands() {
        assertEquals("2,500", StringUtils.formatMoney(2500));
        assertEquals("1,000,000", StringUtils.formatMoney(1000000));
        // Exactly 1000 is not grouped.
        assertEquals("1000", StringUtils.formatMoney("1000"));
    }
}
