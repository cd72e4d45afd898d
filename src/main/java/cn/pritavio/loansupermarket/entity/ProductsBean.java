/*
 * Carries one page of v1 products: the list of ListBean items plus a flag that marks the last
 * page. The page wrapper is a plain mutable holder and is not Parcelable. Each ListBean is
 * Parcelable, so a single product can be written into a Parcel and rebuilt from it. ListBean has
 * only getters, and apart from its Parcel constructor nothing in this file assigns its fields. Its
 * writeToParcel and that constructor must visit the fields in the same order with the same types.
 */
package cn.pritavio.loansupermarket.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of products in the v1 shape (product list, topic products, detail by id as a one-item
 * list).
 */
public class ProductsBean {
    private List<ListBean> list;
    /**
     * The accessors are isLastPage and setLastPage, so under JavaBeans naming the property is
     * lastPage even though the field is isLastPage.
     */
    private boolean isLastPage;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    /**
     * A product in the v1 shape. moneyRange and period are display text; tagIcons is a
     * comma-separated list of icon URLs.
     */
    public static class ListBean implements Parcelable {
        private String productId;
        private String productName;
        private int detailJumpType;
        private String moneyMin;
        private String moneyMax;
        private String isFilter;
        private String iconUrl;
        private String slogan;
        private String rateText;
        private String rateVal;
        private String rateType;
        private String moneyRange;
        private String period;
        private String introduction;
        private String applyTerm;
        private String applyProcedure;
        private int lendNumber;
        private String tagIcons;

        /**
         * Leaves every String null and both ints, detailJumpType and lendNumber, at 0.
         */
        public ListBean() {
        }

        public String getProductId() {
            return productId;
        }

        public String getProductName() {
            return productName;
        }

        public int getDetailJumpType() {
            return detailJumpType;
        }

        public String getMoneyMin() {
            return moneyMin;
        }

        public String getMoneyMax() {
            return moneyMax;
        }

        public String getIsFilter() {
            return isFilter;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getRateText() {
            return rateText;
        }

        public String getRateVal() {
            return rateVal;
        }

        public String getRateType() {
            return rateType;
        }

        public String getMoneyRange() {
            return moneyRange;
        }

        public String getPeriod() {
            return period;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getApplyTerm() {
            return applyTerm;
        }

        public String getApplyProcedure() {
            return applyProcedure;
        }

        public int getLendNumber() {
            return lendNumber;
        }

        public String getTagIcons() {
            return tagIcons;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the 18 fields in declaration order, ints with writeInt and Strings with
            // writeString, which also carries null. The Parcel constructor below reads them back
            // by position, not by name. Inserting, removing or reordering a line here without the
            // same change there makes every later value land in the wrong field.
            dest.writeString(this.productId);
            dest.writeString(this.productName);
            dest.writeInt(this.detailJumpType);
            dest.writeString(this.moneyMin);
            dest.writeString(this.moneyMax);
            dest.writeString(this.isFilter);
            dest.writeString(this.iconUrl);
            dest.writeString(this.slogan);
            dest.writeString(this.rateText);
            dest.writeString(this.rateVal);
            dest.writeString(this.rateType);
            dest.writeString(this.moneyRange);
            dest.writeString(this.period);
            dest.writeString(this.introduction);
            dest.writeString(this.applyTerm);
            dest.writeString(this.applyProcedure);
            dest.writeInt(this.lendNumber);
            dest.writeString(this.tagIcons);
        }

        /**
         * Mirrors writeToParcel, reading the same 18 values in the same order; a String written as
         * null reads back as null.
         */
        protected ListBean(Parcel in) {
            this.productId = in.readString();
            this.productName = in.readString();
            this.detailJumpType = in.readInt();
            this.moneyMin = in.readString();
            this.moneyMax = in.readString();
            this.isFilter = in.readString();
            this.iconUrl = in.readString();
            this.slogan = in.readString();
            this.rateText = in.readString();
            this.rateVal = in.readString();
            this.rateType = in.readString();
            this.moneyRange = in.readString();
            this.period = in.readString();
            this.introduction = in.readString();
            this.applyTerm = in.readString();
            this.applyProcedure = in.readString();
            this.lendNumber = in.readInt();
            this.tagIcons = in.readString();
        }

        /**
         * Android looks up a public static final field named CREATOR to rebuild a ListBean from a
         * Parcel. createFromParcel delegates to the protected constructor, and newArray sizes
         * arrays for typed-array reads.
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
    }
}
