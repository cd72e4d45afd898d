/*
 * Models one index card: display text, jump target, card type, sort order and picture id, plus two
 * nested lists, one of image entries and one of products. Getters never return null for Strings or
 * lists: a null String reads as "" and a null list as a new empty ArrayList, so rendering code can
 * read any field without checks. ProductListBean differs in that its money bounds are kept as int
 * but read and written as Strings, so parsing happens when the setter runs, not when the value is
 * read.
 */
package cn.pritavio.loansupermarket.entity;

import java.util.ArrayList;
import java.util.List;

public class IndexCardBean {

    private String buttonText;
    private String jumpTarget;
    private String cardName;
    /**
     * cardType, simplePictureId, sort and type are ints, so a card built without them carries 0
     * for each, which cannot be told apart from an explicit 0.
     */
    private int cardType;
    private int simplePictureId;
    private int sort;
    private String describe;
    private int type;
    /**
     * Here jumpTypeId and isOutlink are Strings and read as "" when absent, whereas ImgInfoBean
     * keeps the same names as ints that read as 0; code comparing these values must use the
     * matching type.
     */
    private String jumpTypeId;
    private String isOutlink;
    private List<ImgInfoBean> imgInfo;
    private List<ProductListBean> productList;

    public String getButtonText() {
        return buttonText == null ? "" : buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getJumpTarget() {
        return jumpTarget == null ? "" : jumpTarget;
    }

    public void setJumpTarget(String jumpTarget) {
        this.jumpTarget = jumpTarget;
    }

    public String getCardName() {
        return cardName == null ? "" : cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public int getSimplePictureId() {
        return simplePictureId;
    }

    public void setSimplePictureId(int simplePictureId) {
        this.simplePictureId = simplePictureId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getDescribe() {
        return describe == null ? "" : describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJumpTypeId() {
        return jumpTypeId == null ? "" : jumpTypeId;
    }

    public void setJumpTypeId(String jumpTypeId) {
        this.jumpTypeId = jumpTypeId;
    }

    public String getIsOutlink() {
        return isOutlink == null ? "" : isOutlink;
    }

    public void setIsOutlink(String isOutlink) {
        this.isOutlink = isOutlink;
    }

    /**
     * While imgInfo is null, each call returns a different new empty list that the bean does not
     * keep, so adding to it has no effect on the card; use setImgInfo instead.
     */
    public List<ImgInfoBean> getImgInfo() {
        return imgInfo == null ? new ArrayList<>() : imgInfo;
    }

    public void setImgInfo(List<ImgInfoBean> imgInfo) {
        this.imgInfo = imgInfo;
    }

    /**
     * Same null handling as getImgInfo: a detached empty list per call until setProductList stores
     * a real one.
     */
    public List<ProductListBean> getProductList() {
        return productList == null ? new ArrayList<>() : productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }


    /**
     * One product on a card. Most fields are Strings with the usual null-to-"" getters;
     * detailJumpType, productSort and lendNumber are ints that read as 0 when unset, and moneyMin
     * and moneyMax are converted between String and int.
     */
    public static class ProductListBean {

        private int detailJumpType;
        private String productId;
        private String periodMax;
        private String productName;
        private String tagNames;
        private String taxRate;
        private String rateType;
        private String rate;
        private String periodMin;
        private String isFilter;
        private String iconUrl;
        private String slogan;
        private String applyTerm;
        private String periodMaxType;
        private String periodMinType;

        private int productSort;

        private String periodMoneyType;
        private int lendNumber;
        private String  periodMoneyDown;

        public String getPeriodMoneyType() {
            return periodMoneyType == null ? "" : periodMoneyType;
        }

        public void setPeriodMoneyType(String periodMoneyType) {
            this.periodMoneyType = periodMoneyType;
        }

        public String getPeriodMoneyDown() {
            return periodMoneyDown == null ? "" : periodMoneyDown;
        }

        public void setPeriodMoneyDown(String periodMoneyDown) {
            this.periodMoneyDown = periodMoneyDown;
        }

        public int getLendNumber() {
            return lendNumber;
        }

        public void setLendNumber(int lendNumber) {
            this.lendNumber = lendNumber;
        }

        public int getProductSort() {
            return productSort;
        }

        public void setProductSort(int productSort) {
            this.productSort = productSort;
        }

        public String getPeriodMaxType() {
            return periodMaxType == null ? "" : periodMaxType;
        }

        public void setPeriodMaxType(String periodMaxType) {
            this.periodMaxType = periodMaxType;
        }

        public String getPeriodMinType() {
            return periodMinType == null ? "" : periodMinType;
        }

        public void setPeriodMinType(String periodMinType) {
            this.periodMinType = periodMinType;
        }

        /**
         * Stored as int, so leading zeros and formatting are lost on the way in: "01000" is saved
         * as 1000 and read back as "1000".
         */
        private int moneyMin;

        /**
         * Formats with String.valueOf, so an amount that was never set reads as "0" rather than as
         * an empty string.
         */
        public String getMoneyMin() {
            return String.valueOf(moneyMin);
        }

        /**
         * Parses with Integer.valueOf and unboxes into the int field. A null, empty, decimal such
         * as "1.5" or out-of-int-range string throws NumberFormatException, and the field keeps
         * its previous value.
         */
        public void setMoneyMin(String moneyMin) {
            this.moneyMin = Integer.valueOf(moneyMin);
        }

        public int getDetailJumpType() {
            return detailJumpType;
        }

        public void setDetailJumpType(int detailJumpType) {
            this.detailJumpType = detailJumpType;
        }

        public String getProductId() {
            return productId == null ? "" : productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getPeriodMax() {
            return periodMax == null ? "" : periodMax;
        }

        public void setPeriodMax(String periodMax) {
            this.periodMax = periodMax;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getTagNames() {
            return tagNames == null ? "" : tagNames;
        }

        public void setTagNames(String tagNames) {
            this.tagNames = tagNames;
        }

        public String getTaxRate() {
            return taxRate == null ? "" : taxRate;
        }

        public void setTaxRate(String taxRate) {
            this.taxRate = taxRate;
        }

        public String getRateType() {
            return rateType == null ? "" : rateType;
        }

        public void setRateType(String rateType) {
            this.rateType = rateType;
        }

        /**
         * Uses the same int storage as moneyMin, so both bounds compare numerically once parsed,
         * and both read as "0" when absent.
         */
        private int moneyMax;

        /**
         * Example: after setMoneyMax("50000") this returns "50000"; before any set it returns "0".
         */
        public String getMoneyMax() {
            return String.valueOf(moneyMax);
        }

        /**
         * Fails the same way as setMoneyMin on input that Integer.valueOf cannot parse, leaving
         * moneyMax unchanged.
         */
        public void setMoneyMax(String moneyMax) {
            this.moneyMax = Integer.valueOf(moneyMax);
        }

        public String getPeriodMin() {
            return periodMin == null ? "" : periodMin;
        }

        public void setPeriodMin(String periodMin) {
            this.periodMin = periodMin;
        }

        public String getRate() {
            return rate == null ? "" : rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getIsFilter() {
            return isFilter == null ? "" : isFilter;
        }

        public void setIsFilter(String isFilter) {
            this.isFilter = isFilter;
        }

        public String getIconUrl() {
            return iconUrl == null ? "" : iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getSlogan() {
            return slogan == null ? "" : slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getApplyTerm() {
            return applyTerm == null ? "" : applyTerm;
        }

        public void setApplyTerm(String applyTerm) {
            this.applyTerm = applyTerm;
        }
    }

    /**
     * One image entry of a card; jumpTypeId and isOutlink are ints here and read as 0 when absent,
     * while the String fields read as "" when null.
     */
    public static class ImgInfoBean {

        private String jumpTarget;
        private String describe;
        private String iconUrl;
        private String simplePictureName;
        private int jumpTypeId;
        private int isOutlink;

        public String getJumpTarget() {
            return jumpTarget == null ? "" : jumpTarget;
        }

        public void setJumpTarget(String jumpTarget) {
            this.jumpTarget = jumpTarget;
        }

        public String getSimplePictureName() {
            return simplePictureName == null ? "" : simplePictureName;
        }

        public void setSimplePictureName(String simplePictureName) {
            this.simplePictureName = simplePictureName;
        }

        public String getDescribe() {
            return describe == null ? "" : describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getIconUrl() {
            return iconUrl == null ? "" : iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public int getJumpTypeId() {
            return jumpTypeId;
        }

        public void setJumpTypeId(int jumpTypeId) {
            this.jumpTypeId = jumpTypeId;
        }

        public int getIsOutlink() {
            return isOutlink;
        }

        public void setIsOutlink(int isOutlink) {
            this.isOutlink = isOutlink;
        }
    }
}
