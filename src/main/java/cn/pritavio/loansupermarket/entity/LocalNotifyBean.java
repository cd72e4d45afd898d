/*
 * Carries a notice text, a product id and two loan figures, all as Strings with plain getters and
 * setters.
 */
package cn.pritavio.loansupermarket.entity;

/**
 * Text and figures of the local reminder scheduled after a product download or registration.
 */
public class LocalNotifyBean {
    private String content;
    private String productId;
    /**
     * The rate and the amount stay as text. Nothing here parses or formats them, so a caller doing
     * arithmetic must parse them and handle bad input itself.
     */
    private String loanMoney_rate;
    private String loanMoney_number;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getLoanMoney_rate() {
        return loanMoney_rate;
    }

    public void setLoanMoney_rate(String loanMoney_rate) {
        this.loanMoney_rate = loanMoney_rate;
    }

    public String getLoanMoney_number() {
        return loanMoney_number;
    }

    public void setLoanMoney_number(String loanMoney_number) {
        this.loanMoney_number = loanMoney_number;
    }
}
