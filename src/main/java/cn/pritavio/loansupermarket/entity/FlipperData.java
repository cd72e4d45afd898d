/*
 * Holds a list of real-time items and a total trade amount string; unlike most beans here, its
 * getters return null fields unchanged.
 */
package cn.pritavio.loansupermarket.entity;

import java.util.List;

public class FlipperData {

    private List<FlipperItem> realTimes;
    private String tradeAmountTotal;

    public List<FlipperItem> getRealTimes() {
        return realTimes;
    }

    public void setRealTimes(List<FlipperItem> realTimes) {
        this.realTimes = realTimes;
    }

    public String getTradeAmountTotal() {
        return tradeAmountTotal;
    }

    public void setTradeAmountTotal(String tradeAmountTotal) {
        this.tradeAmountTotal = tradeAmountTotal;
    }

    /**
     * As a non-static inner class, each instance carries a reference to an enclosing FlipperData
     * and needs one in order to be constructed.
     */
    public class FlipperItem {
        private String realTime;

        public String getRealTime() {
            return realTime;
        }

        public void setRealTime(String realTime) {
            this.realTime = realTime;
        }
    }
}
