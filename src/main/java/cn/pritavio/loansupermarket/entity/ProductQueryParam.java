/*
 * Carries four String filter values: type id, sort, minimum amount and maximum amount. It
 * implements Parcelable so the object can be put in a Bundle or Intent and rebuilt from it.
 */
package cn.pritavio.loansupermarket.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Filter of a product list: type, sort order and amount range; handed to the list fragment in
 * its arguments.
 */
public class ProductQueryParam implements Parcelable {
    private String typeId;
    private String sort;
    private String moneyMin;
    private String moneyMax;

    /**
     * Leaves all four fields null until setters fill them. Parcel.writeString accepts null and
     * readString returns it, so unset fields come back as null after a round trip.
     */
    public ProductQueryParam() {
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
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

    /**
     * 0 means the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order: typeId, sort, moneyMin, moneyMax. A Parcel carries no
     * field names, so the Parcel constructor must read them in exactly this order, and a new field
     * must be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeId);
        dest.writeString(this.sort);
        dest.writeString(this.moneyMin);
        dest.writeString(this.moneyMax);
    }

    /**
     * Reads back in write order. Swapping two reads would silently put one value into another
     * field, for example sort into typeId.
     */
    protected ProductQueryParam(Parcel in) {
        this.typeId = in.readString();
        this.sort = in.readString();
        this.moneyMin = in.readString();
        this.moneyMax = in.readString();
    }

    /**
     * Android looks up this field, by the name CREATOR, to rebuild the object from a Parcel, so it
     * must stay public static final.
     */
    public static final Parcelable.Creator<ProductQueryParam> CREATOR = new Parcelable.Creator<ProductQueryParam>() {
        @Override
        public ProductQueryParam createFromParcel(Parcel source) {
            return new ProductQueryParam(source);
        }

        @Override
        public ProductQueryParam[] newArray(int size) {
            return new ProductQueryParam[size];
        }
    };
}
