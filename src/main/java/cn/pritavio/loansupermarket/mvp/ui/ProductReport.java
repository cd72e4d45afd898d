/*
 * Carries one tapped product between screens as a Parcelable: its id and name, the list it came
 * from, amount bounds and a filter flag, each with a plain accessor. writeToParcel stores the
 * fields in a fixed order, an int third among five strings, and the protected Parcel constructor
 * reads them back in that order. CREATOR is how Android rebuilds the object from an intent extra,
 * as AccurateAdapterActivity does with the "ProductReport" extra.
 */
package cn.pritavio.loansupermarket.mvp.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The product a jump opens, carried from screen to screen for the page-view report and the
 * matching checks.
 */
public class ProductReport implements Parcelable {
    /**
     * Kept as text, like the amounts and the filter flag; this class never parses any of them.
     */
    private String productId;
    private String productName;
    /**
     * Where the product was tapped: one of ActivityJumper.PV_ID_*.
     */
    private int recommendId;
    /**
     * Both bounds are plain strings that are never compared here, so nothing enforces min <= max.
     */
    private String moneyMin;
    private String moneyMax;
    /**
     * A string rather than a boolean; whatever callers set is passed through unchanged.
     */
    private String isFilter;

    public ProductReport() {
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

    public int getRecommendId() {
        return recommendId;
    }

    public void setRecommendId(int recommendId) {
        this.recommendId = recommendId;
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

    public String getIsFilter() {
        return isFilter;
    }

    public void setIsFilter(String isFilter) {
        this.isFilter = isFilter;
    }

    @Override
    public int describeContents() {
        // No file descriptors among the fields, so no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        // The only int sits third; the reading constructor must call readInt at the same point, or
        // every later field is misread.
        dest.writeInt(this.recommendId);
        dest.writeString(this.moneyMin);
        dest.writeString(this.moneyMax);
        dest.writeString(this.isFilter);
    }

    /**
     * Mirror of writeToParcel: reordering either side without the other scrambles the fields.
     */
    protected ProductReport(Parcel in) {
        this.productId = in.readString();
        this.productName = in.readString();
        this.recommendId = in.readInt();
        this.moneyMin = in.readString();
        this.moneyMax = in.readString();
        this.isFilter = in.readString();
    }

    /**
     * Android finds this field by name when it unparcels ProductReport, for example from an intent
     * extra.
     */
    public static final Parcelable.Creator<ProductReport> CREATOR = new Parcelable.Creator<ProductReport>() {
        @Override
        public ProductReport createFromParcel(Parcel source) {
            return new ProductReport(source);
        }

        @Override
        public ProductReport[] newArray(int size) {
            return new ProductReport[size];
        }
    };
}
