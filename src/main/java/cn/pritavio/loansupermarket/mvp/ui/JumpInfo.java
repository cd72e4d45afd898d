package cn.pritavio.loansupermarket.mvp.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a tap leads: a jump type of ActivityJumper (JUMP_ID_*), its target (URL, topic id,
 * product id or page name) and the title of the opened screen.
 */
public class JumpInfo implements Parcelable {
    private int jumpType;
    private String jumpTarget;
    private String jumTitle;
    /**
     * For a product: 1 opens it in the web view, anything else in the detail screen.
     */
    private int productJumpType;

    /**
     * A fresh instance has jumpType 0, null strings and productJumpType 0. Because 0 is not 1, a
     * product opens in the detail screen until the type is set.
     */
    public JumpInfo() {
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpTarget() {
        return jumpTarget;
    }

    public void setJumpTarget(String jumpTarget) {
        this.jumpTarget = jumpTarget;
    }

    public String getJumTitle() {
        return jumTitle;
    }

    public void setJumTitle(String jumTitle) {
        this.jumTitle = jumTitle;
    }

    public int getProductJumpType() {
        return productJumpType;
    }

    public void setProductJumpType(int productJumpType) {
        this.productJumpType = productJumpType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is int, string, string, int. The Parcel constructor must read the same
        // order, so a new field goes at the same place in both.
        dest.writeInt(this.jumpType);
        dest.writeString(this.jumpTarget);
        dest.writeString(this.jumTitle);
        dest.writeInt(this.productJumpType);
    }

    protected JumpInfo(Parcel in) {
        this.jumpType = in.readInt();
        this.jumpTarget = in.readString();
        this.jumTitle = in.readString();
        this.productJumpType = in.readInt();
    }

    public static final Parcelable.Creator<JumpInfo> CREATOR = new Parcelable.Creator<JumpInfo>() {
        @Override
        public JumpInfo createFromParcel(Parcel source) {
            return new JumpInfo(source);
        }

        @Override
        public JumpInfo[] newArray(int size) {
            return new JumpInfo[size];
        }
    };
}
