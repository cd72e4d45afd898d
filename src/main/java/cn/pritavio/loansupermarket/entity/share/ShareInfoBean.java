/*
 * A Parcelable holder of share text, cover and link, so it can be written into a Parcel and
 * rebuilt there as a copy. title_b has a getter but no setter, so in this file only the Parcel
 * constructor assigns it; the other four fields also have setters.
 */
package cn.pritavio.loansupermarket.entity.share;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the app's share dialog shares; title_b is the title used for WeChat moments.
 */
public class ShareInfoBean implements Parcelable {
    private String title;
    private String title_b;
    private String description;
    private String coverUrl;
    private String url;

    public ShareInfoBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_b() {
        return title_b;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five Strings go out in this order, and the Parcel constructor reads them back by
        // position, so both lists must change together. Null values survive the round trip.
        dest.writeString(this.title);
        dest.writeString(this.title_b);
        dest.writeString(this.description);
        dest.writeString(this.coverUrl);
        dest.writeString(this.url);
    }

    protected ShareInfoBean(Parcel in) {
        this.title = in.readString();
        this.title_b = in.readString();
        this.description = in.readString();
        this.coverUrl = in.readString();
        this.url = in.readString();
    }

    /**
     * Android uses this public static final CREATOR to rebuild the bean from a Parcel through the
     * protected constructor.
     */
    public static final Parcelable.Creator<ShareInfoBean> CREATOR = new Parcelable.Creator<ShareInfoBean>() {
        @Override
        public ShareInfoBean createFromParcel(Parcel source) {
            return new ShareInfoBean(source);
        }

        @Override
        public ShareInfoBean[] newArray(int size) {
            return new ShareInfoBean[size];
        }
    };
}
