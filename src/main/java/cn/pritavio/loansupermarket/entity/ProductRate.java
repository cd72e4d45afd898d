/*
 * Carries a product's success rate and product id as strings, and can be passed between Android
 * components as a Parcelable.
 */
package cn.pritavio.loansupermarket.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类描述：用于每个产品通过率反参
 */
public class ProductRate implements Parcelable {

    private String successRate;
    private String productId;

    public ProductRate(String successRate, String productId) {
        this.successRate = successRate;
        this.productId = productId;
    }

    public String getSuccessRate() {
        return successRate == null?"":successRate;
    }

    public void setSuccessRate(String successRate) {
        this.successRate = successRate;
    }

    public String getProductId() {
        return productId == null?"":productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order that the Parcel constructor reads back in the same
        // order; adding a field means changing both places together, or values shift.
        dest.writeString(this.successRate);
        dest.writeString(this.productId);
    }

    /**
     * readString returns null for a string written as null, so a null field survives the round
     * trip and the getters still map it to "".
     */
    protected ProductRate(Parcel in) {
        this.successRate = in.readString();
        this.productId = in.readString();
    }

    public static final Parcelable.Creator<ProductRate> CREATOR = new Parcelable.Creator<ProductRate>() {
        @Override
        public ProductRate createFromParcel(Parcel source) {
            return new ProductRate(source);
        }

        @Override
        public ProductRate[] newArray(int size) {
            return new ProductRate[size];
        }
    };
}
