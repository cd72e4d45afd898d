/*
 * Holds three string values for a product dialog and passes them between Android components as a
 * Parcelable. Getters replace null with an empty string, while the fields themselves keep whatever
 * was set. writeToParcel and the Parcel constructor handle the three strings in the same order.
 */
package cn.pritavio.loansupermarket.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppProductDialogBean implements Parcelable {
    private String landId;
    private String loanMoney_rate;
    private String loanMoney_number;

    public AppProductDialogBean(String landId, String loanMoney_rate, String loanMoney_number) {
        // Stores the arguments as given, nulls included; the conversion to empty strings happens
        // only in the getters.
        this.landId = landId;
        this.loanMoney_rate = loanMoney_rate;
        this.loanMoney_number = loanMoney_number;
    }

    public String getLandId() {
        // Returns an empty string for a null field without storing it, so the field stays null
        // until a setter runs.
        return landId == null ? "" : landId;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public String getLoanMoney_rate() {
        return loanMoney_rate == null ? "" : loanMoney_rate;
    }

    public void setLoanMoney_rate(String loanMoney_rate) {
        this.loanMoney_rate = loanMoney_rate;
    }

    public String getLoanMoney_number() {
        return loanMoney_number == null ? "" : loanMoney_number;
    }

    public void setLoanMoney_number(String loanMoney_number) {
        this.loanMoney_number = loanMoney_number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order landId, rate, number must match the Parcel constructor; a null string is
        // written and read back as null.
        dest.writeString(this.landId);
        dest.writeString(this.loanMoney_rate);
        dest.writeString(this.loanMoney_number);
    }

    /**
     * Leaves all three fields null, so each getter returns an empty string until a setter is
     * called.
     */
    public AppProductDialogBean() {
    }

    protected AppProductDialogBean(Parcel in) {
        // Reads the strings in the same order writeToParcel wrote them; swapping two lines would
        // silently exchange the values.
        this.landId = in.readString();
        this.loanMoney_rate = in.readString();
        this.loanMoney_number = in.readString();
    }

    public static final Parcelable.Creator<AppProductDialogBean> CREATOR = new Parcelable.Creator<AppProductDialogBean>() {
        @Override
        public AppProductDialogBean createFromParcel(Parcel source) {
            return new AppProductDialogBean(source);
        }

        @Override
        public AppProductDialogBean[] newArray(int size) {
            return new AppProductDialogBean[size];
        }
    };
}
