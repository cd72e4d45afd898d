package cn.pritavio.loansupermarket.entity;

/**
 * A chosen amount range, posted to the product list when the money filter changes.
 */
public class MoneyRange {
    /**
     * Both bounds are text, and nothing here checks that moneyMin is not above moneyMax.
     */
    private String moneyMin;
    private String moneyMax;

    public String getMoneyMin() {
        return moneyMin;
    }

    public void setMoneyMin(String moneyMin) {
        this.moneyMin = moneyMin;
    }

    public String getMoneyMax() {
        return moneyMax;
    }

    public void setMoneyMax(String moneyMax) {
        this.moneyMax = moneyMax;
    }
}
