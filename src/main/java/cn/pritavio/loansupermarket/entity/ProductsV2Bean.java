/*
 * Carries one page of v2 products: the ListBean items, a total and a last-page flag. ListBean
 * serves both as a product and as a home-page card row, so it mixes product fields with card
 * fields and has setters for most of them. ListBean and its nested ApplicationBean are Parcelable.
 * ListBean writes its scalar fields first and then its application list as a typed list, which
 * ApplicationBean.CREATOR rebuilds element by element on reading. The write and read methods must
 * keep the same order.
 */
package cn.pritavio.loansupermarket.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of products in the v2 shape; total counts all matches.
 */
public class ProductsV2Bean {
    private List<ListBean> list;
    private int total;
    /**
     * The accessors are isIsLastPage and setIsLastPage, so the JavaBeans property here is
     * isLastPage, unlike ProductsBean where the same field maps to lastPage.
     */
    private boolean isLastPage;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }

    /**
     * A product in the v2 shape, or a row the home page builds from an index card: type is the
     * row type (11 high amount, 12 special, 13 image, 14 popular, 15 pass, 16 rank), cardName,
     * describe, buttonText, btnJumpTypeId and jumpTarget belong to the card. tagNames is
     * comma-separated; showFlag 1 means it can be applied for, applyFlag 1 that the user has.
     */
    public static class ListBean implements Parcelable {
        /**
         * setType stores any int unchecked, so a code outside the listed row types is kept as it
         * is.
         */
        private int type;
        /**
         * Set as an int directly, unlike btnJumpTypeId below, whose setter takes text.
         */
        private int jumpTypeId;
        private String jumpTarget;
        private String iconUrl;
        private String describe;
        private String cardName;
        private String buttonText;
        /**
         * Amounts are kept as text; nothing in this class parses them or compares moneyMin with
         * moneyMax.
         */
        private String moneyMin;
        private String moneyMax;
        private int detailJumpType;
        private String productId;
        private String productName;
        /**
         * The period bounds and their types are plain Strings too; nothing here converts or checks
         * them.
         */
        private String periodMin;
        private String periodMax;
        private String periodMinType;
        private String periodMaxType;
        private String rate;
        private String rateType;
        private String rateText;
        private String tagNames;
        private String taxRate;
        private String isFilter;
        private String slogan;
        private String applyTerm;
        private int btnJumpTypeId;
        private int productSort;
        private int lendNumber;
        private String periodMoneyDown;
        private String periodMoneyType;
        private String period;
        private String applyTips;
        private int showFlag;
        private int applyFlag;
        /**
         * Has no setter, so in this file only the Parcel constructor fills it; each
         * ApplicationBean wraps one String value.
         */
        private List<ApplicationBean> application;

        /**
         * Leaves every String and the application list null and every int 0, so a row built
         * through it starts with type 0 and btnJumpTypeId 0.
         */
        public ListBean() {
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getJumpTypeId() {
            return jumpTypeId;
        }

        public void setJumpTypeId(int jumpTypeId) {
            this.jumpTypeId = jumpTypeId;
        }

        public String getJumpTarget() {
            return jumpTarget;
        }

        public void setJumpTarget(String jumpTarget) {
            this.jumpTarget = jumpTarget;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getButtonText() {
            return buttonText;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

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

        public int getDetailJumpType() {
            return detailJumpType;
        }

        public void setDetailJumpType(int detailJumpType) {
            this.detailJumpType = detailJumpType;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getPeriodMin() {
            return periodMin;
        }

        public void setPeriodMin(String periodMin) {
            this.periodMin = periodMin;
        }

        public String getPeriodMax() {
            return periodMax;
        }

        public void setPeriodMax(String periodMax) {
            this.periodMax = periodMax;
        }

        public String getPeriodMinType() {
            return periodMinType;
        }

        public void setPeriodMinType(String periodMinType) {
            this.periodMinType = periodMinType;
        }

        public String getPeriodMaxType() {
            return periodMaxType;
        }

        public void setPeriodMaxType(String periodMaxType) {
            this.periodMaxType = periodMaxType;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getRateType() {
            return rateType;
        }

        public void setRateType(String rateType) {
            this.rateType = rateType;
        }

        /**
         * rateText, like period, applyTips, showFlag, applyFlag and application, has a getter but
         * no setter, so within this file those six fields are assigned only by the Parcel
         * constructor.
         */
        public String getRateText() {
            return rateText;
        }

        public String getTagNames() {
            return tagNames;
        }

        public void setTagNames(String tagNames) {
            this.tagNames = tagNames;
        }

        public String getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(String taxRate) {
            this.taxRate = taxRate;
        }

        public String getIsFilter() {
            return isFilter;
        }

        public void setIsFilter(String isFilter) {
            this.isFilter = isFilter;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getApplyTerm() {
            return applyTerm;
        }

        public void setApplyTerm(String applyTerm) {
            this.applyTerm = applyTerm;
        }

        public int getBtnJumpTypeId() {
            return btnJumpTypeId;
        }

        /**
         * The card's jump type comes as text (IndexCardBean.getJumpTypeId); empty text reads as 0,
         * no jump.
         */
        public void setBtnJumpTypeId(String btnJumpTypeId) {
            // Integer.valueOf parses decimal text and the result is auto-unboxed. For example,
            // null or "" gives 0, "3" gives 3 and "-1" gives -1. Any other text, such as " 3" with
            // a space or "3.0", throws NumberFormatException out of this setter before the
            // assignment, so the previous value stays.
            this.btnJumpTypeId = btnJumpTypeId == null || btnJumpTypeId.isEmpty() ? 0 : Integer.valueOf(btnJumpTypeId);
        }

        public int getProductSort() {
            return productSort;
        }

        public void setProductSort(int productSort) {
            this.productSort = productSort;
        }

        public int getLendNumber() {
            return lendNumber;
        }

        public void setLendNumber(int lendNumber) {
            this.lendNumber = lendNumber;
        }

        public String getPeriodMoneyDown() {
            return periodMoneyDown;
        }

        public void setPeriodMoneyDown(String periodMoneyDown) {
            this.periodMoneyDown = periodMoneyDown;
        }

        public String getPeriodMoneyType() {
            return periodMoneyType;
        }

        public void setPeriodMoneyType(String periodMoneyType) {
            this.periodMoneyType = periodMoneyType;
        }

        public String getPeriod() {
            return period;
        }

        public String getApplyTips() {
            return applyTips;
        }

        public int getShowFlag() {
            return showFlag;
        }

        public int getApplyFlag() {
            return applyFlag;
        }

        public List<ApplicationBean> getApplication() {
            return application;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the scalar fields in declaration order, ints with writeInt and Strings with
            // writeString (null allowed), and then the application list. The constructor below
            // reads by position, so any field added, removed or moved here must change at the same
            // spot there, or every later value lands in the wrong field.
            dest.writeInt(this.type);
            dest.writeInt(this.jumpTypeId);
            dest.writeString(this.jumpTarget);
            dest.writeString(this.iconUrl);
            dest.writeString(this.describe);
            dest.writeString(this.cardName);
            dest.writeString(this.buttonText);
            dest.writeString(this.moneyMin);
            dest.writeString(this.moneyMax);
            dest.writeInt(this.detailJumpType);
            dest.writeString(this.productId);
            dest.writeString(this.productName);
            dest.writeString(this.periodMin);
            dest.writeString(this.periodMax);
            dest.writeString(this.periodMinType);
            dest.writeString(this.periodMaxType);
            dest.writeString(this.rate);
            dest.writeString(this.rateType);
            dest.writeString(this.rateText);
            dest.writeString(this.tagNames);
            dest.writeString(this.taxRate);
            dest.writeString(this.isFilter);
            dest.writeString(this.slogan);
            dest.writeString(this.applyTerm);
            // Goes out as the already parsed int, so reading it back never passes through the text
            // setter.
            dest.writeInt(this.btnJumpTypeId);
            dest.writeInt(this.productSort);
            dest.writeInt(this.lendNumber);
            dest.writeString(this.periodMoneyDown);
            dest.writeString(this.periodMoneyType);
            dest.writeString(this.period);
            dest.writeString(this.applyTips);
            dest.writeInt(this.showFlag);
            dest.writeInt(this.applyFlag);
            // writeTypedList writes the size and then each ApplicationBean through its own
            // writeToParcel, or -1 for a null list. It must sit at the same position as
            // createTypedArrayList in the constructor.
            dest.writeTypedList(this.application);
        }

        /**
         * Reads the values back in exactly the order writeToParcel wrote them.
         */
        protected ListBean(Parcel in) {
            this.type = in.readInt();
            this.jumpTypeId = in.readInt();
            this.jumpTarget = in.readString();
            this.iconUrl = in.readString();
            this.describe = in.readString();
            this.cardName = in.readString();
            this.buttonText = in.readString();
            this.moneyMin = in.readString();
            this.moneyMax = in.readString();
            this.detailJumpType = in.readInt();
            this.productId = in.readString();
            this.productName = in.readString();
            this.periodMin = in.readString();
            this.periodMax = in.readString();
            this.periodMinType = in.readString();
            this.periodMaxType = in.readString();
            this.rate = in.readString();
            this.rateType = in.readString();
            this.rateText = in.readString();
            this.tagNames = in.readString();
            this.taxRate = in.readString();
            this.isFilter = in.readString();
            this.slogan = in.readString();
            this.applyTerm = in.readString();
            this.btnJumpTypeId = in.readInt();
            this.productSort = in.readInt();
            this.lendNumber = in.readInt();
            this.periodMoneyDown = in.readString();
            this.periodMoneyType = in.readString();
            this.period = in.readString();
            this.applyTips = in.readString();
            this.showFlag = in.readInt();
            this.applyFlag = in.readInt();
            // createTypedArrayList calls ApplicationBean.CREATOR once per element and returns an
            // ArrayList, or null when a null list was written.
            this.application = in.createTypedArrayList(ApplicationBean.CREATOR);
        }

        /**
         * Android finds this public static final CREATOR to rebuild a ListBean; createFromParcel
         * calls the protected Parcel constructor.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        /**
         * Wraps a single String for the entries of the application list; it has no setter, so only
         * its Parcel constructor assigns value here.
         */
        public static class ApplicationBean implements Parcelable {
            private String value;

            public ApplicationBean() {
            }

            public String getValue() {
                return value;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes only value, so each element takes one String in the parcel after the
                // list's size.
                dest.writeString(this.value);
            }

            protected ApplicationBean(Parcel in) {
                this.value = in.readString();
            }

            /**
             * Passed to createTypedArrayList in ListBean's Parcel constructor, which uses it once
             * per element.
             */
            public static final Parcelable.Creator<ApplicationBean> CREATOR = new Parcelable.Creator<ApplicationBean>() {
                @Override
                public ApplicationBean createFromParcel(Parcel source) {
                    return new ApplicationBean(source);
                }

                @Override
                public ApplicationBean[] newArray(int size) {
                    return new ApplicationBean[size];
                }
            };
        }
    }
}
