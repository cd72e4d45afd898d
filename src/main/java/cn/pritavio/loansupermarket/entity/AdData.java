/*
 * Carries the lists of ad entries for the banner, popup, screen, tab, bubble and newer bubble
 * slots, and moves them between Android components as a Parcelable. Each slot is a plain list
 * field. Some getters return the raw field, which may be null. Others (getPopup, getTabNew,
 * getBubbleNew) replace null with a new empty list that is not stored. Parcelling writes the six
 * lists in a fixed order, and the Parcel constructor reads them back in that same order into new
 * ArrayLists. The nested AdItem and AdTabItem classes parcel their own fields the same way.
 */
package cn.pritavio.loansupermarket.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AdData implements Parcelable {
    private List<AdItem> banner;
    private List<AdItem> popup;

    public List<AdItem> getBanner() {
        // Returned as stored, so it is null until set, unlike after a Parcel round trip, where it
        // becomes at least an empty list.
        return banner;
    }

    public List<AdItem> getPopup() {
        // A null popup yields a fresh empty list each call. That list is not kept, so items added
        // to it are lost and popup stays null.
        return popup == null ? new ArrayList<>() : popup;
    }

    public void setPopup(List<AdItem> popup) {
        this.popup = popup;
    }

    public void setBanner(List<AdItem> banner) {
        this.banner = banner;
    }

    private List<AdItem> screen;

    public List<AdItem> getScreen() {
        return screen;
    }

    public void setScreen(List<AdItem> screen) {
        this.screen = screen;
    }

    private List<AdTabItem> tab;

    public List<AdTabItem> getTab() {
        // Returns the raw tab field, which may be null. getTabNew reads the same field with a null
        // guard.
        return tab;
    }

    public void setTab(List<AdTabItem> tab) {
        this.tab = tab;
    }

    /**
     * 冒泡资源位
     */
    private List<AdItem> bubble;

    public List<AdItem> getBubble() {
        // May return null; getBubbleNew guards only the separate bubbleNew field, not this one.
        return bubble;
    }

    public void setBubble(List<AdItem> bubble) {
        this.bubble = bubble;
    }

    public List<AdTabItem> getTabNew() {
        // Reads the same tab field as getTab but swaps null for a new, unstored empty list, so
        // callers can iterate without a null check.
        return tab == null ? new ArrayList<>() : tab;
    }

    public void setTabNew(List<AdTabItem> tabNew) {
        // Writes the same tab field as setTab; the tab slot has no second field behind the New
        // name.
        tab = tabNew;
    }

    public List<AdItem> getBubbleNew() {
        // A null bubbleNew gives a new empty list on every call, and changes to that list do not
        // reach this object.
        return bubbleNew == null ? new ArrayList<>() : bubbleNew;
    }

    public void setBubbleNew(List<AdItem> bubbleNew) {
        this.bubbleNew = bubbleNew;
    }

    /**
     * 新冒泡资源位
     */
    private List<AdItem> bubbleNew;


    @Override
    public int describeContents() {
        // Zero, because the lists hold only strings and ints and carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The six lists go out in a fixed order: banner, popup, screen, tab, bubble, bubbleNew.
        // The Parcel constructor reads them in the same sequence, so reordering either side would
        // put every following list into the wrong field.
        dest.writeList(this.banner);
        dest.writeList(this.popup);
        dest.writeList(this.screen);
        dest.writeList(this.tab);
        dest.writeList(this.bubble);
        dest.writeList(this.bubbleNew);
    }

    public AdData() {
    }

    protected AdData(Parcel in) {
        // Each field gets a new ArrayList before readList fills it, so no list is null after a
        // round trip. For example, a banner that was null on the sending side arrives as an empty
        // list, and getBanner then returns an empty list instead of null.
        this.banner = new ArrayList<AdItem>();
        // The AdItem class loader lets readList find the element class when it rebuilds each
        // parcelled item.
        in.readList(this.banner, AdItem.class.getClassLoader());
        this.popup = new ArrayList<AdItem>();
        in.readList(this.popup, AdItem.class.getClassLoader());
        this.screen = new ArrayList<AdItem>();
        in.readList(this.screen, AdItem.class.getClassLoader());
        this.tab = new ArrayList<AdTabItem>();
        // tab uses AdTabItem's loader because its elements are of a different type from the other
        // five lists.
        in.readList(this.tab, AdTabItem.class.getClassLoader());
        this.bubble = new ArrayList<AdItem>();
        in.readList(this.bubble, AdItem.class.getClassLoader());
        this.bubbleNew = new ArrayList<>();
        in.readList(this.bubbleNew, AdItem.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR by name to rebuild AdData; createFromParcel just calls
     * the protected Parcel constructor.
     */
    public static final Parcelable.Creator<AdData> CREATOR = new Parcelable.Creator<AdData>() {
        @Override
        public AdData createFromParcel(Parcel source) {
            return new AdData(source);
        }

        @Override
        public AdData[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new AdData[size];
        }
    };

    /**
     * One ad entry, used by the banner, popup, screen, bubble and bubbleNew lists, and parcelled
     * field by field.
     */
    public static class AdItem implements Parcelable {

        /**
         * adId : 14
         * jumpTarget : http://www.baidu.com
         * positionId : SY
         * adTitle : 专享
         * adTypeId : 2
         * jumpTypeId : 2
         */

        private String adId;
        private String jumpTarget;
        private String positionId;
        private String adTitle;
        /**
         * adTypeId and jumpTypeId are primitive ints, so a value that was never set reads as 0
         * rather than null.
         */
        private int adTypeId;
        private int jumpTypeId;
        private String materialUrl;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getJumpTarget() {
            return jumpTarget;
        }

        public void setJumpTarget(String jumpTarget) {
            this.jumpTarget = jumpTarget;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public void setAdTitle(String adTitle) {
            this.adTitle = adTitle;
        }

        public int getAdTypeId() {
            return adTypeId;
        }

        public void setAdTypeId(int adTypeId) {
            this.adTypeId = adTypeId;
        }

        public int getJumpTypeId() {
            return jumpTypeId;
        }

        public void setJumpTypeId(int jumpTypeId) {
            this.jumpTypeId = jumpTypeId;
        }

        public String getMaterialUrl() {
            return materialUrl;
        }

        public void setMaterialUrl(String materialUrl) {
            this.materialUrl = materialUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel values carry no field names, so this order has to match AdItem(Parcel)
            // exactly: four strings, two ints, then materialUrl last.
            dest.writeString(this.adId);
            dest.writeString(this.jumpTarget);
            dest.writeString(this.positionId);
            dest.writeString(this.adTitle);
            dest.writeInt(this.adTypeId);
            dest.writeInt(this.jumpTypeId);
            dest.writeString(this.materialUrl);
        }

        public AdItem() {
        }

        protected AdItem(Parcel in) {
            // Reads back in the exact order writeToParcel wrote; adding a field means appending it
            // on both sides at the same position.
            this.adId = in.readString();
            this.jumpTarget = in.readString();
            this.positionId = in.readString();
            this.adTitle = in.readString();
            this.adTypeId = in.readInt();
            this.jumpTypeId = in.readInt();
            this.materialUrl = in.readString();
        }

        /**
         * Used by readList in AdData to rebuild each AdItem through the protected Parcel
         * constructor.
         */
        public static final Parcelable.Creator<AdItem> CREATOR = new Parcelable.Creator<AdItem>() {
            @Override
            public AdItem createFromParcel(Parcel source) {
                return new AdItem(source);
            }

            @Override
            public AdItem[] newArray(int size) {
                return new AdItem[size];
            }
        };
    }

    /**
     * 底部栏样式
     */
    public static class AdTabItem implements Parcelable {

        /**
         * materialUrl : 广告资源路径
         * adId : 广告ID
         * jumpTarget : 跳转目标地址
         * positionId : 广告投放位置ID
         * adTitle : 广告标题
         * tabUnActiveImg : 底部栏未选中样式图
         * tabActiveImg : 底部栏选中样式图
         * adTypeId : 广告类型编码
         * jumpTypeId : 跳转页面类型参数值
         * isOutlink : 是否外链参数值
         * detailJumpType : 详细跳转类型参数值
         */

        private String materialUrl;
        private String adId;
        private String jumpTarget;
        private String positionId;
        private String adTitle;
        private String tabUnActiveImg;
        private String tabActiveImg;
        /**
         * The four int fields default to 0 when a value was never set.
         */
        private int adTypeId;
        private int jumpTypeId;
        private int isOutlink;
        private int detailJumpType;

        public String getMaterialUrl() {
            return materialUrl;
        }

        public void setMaterialUrl(String materialUrl) {
            this.materialUrl = materialUrl;
        }

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getJumpTarget() {
            return jumpTarget;
        }

        public void setJumpTarget(String jumpTarget) {
            this.jumpTarget = jumpTarget;
        }

        public String getPositionId() {
            return positionId;
        }

        public void setPositionId(String positionId) {
            this.positionId = positionId;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public void setAdTitle(String adTitle) {
            this.adTitle = adTitle;
        }

        public String getTabUnActiveImg() {
            return tabUnActiveImg;
        }

        public void setTabUnActiveImg(String tabUnActiveImg) {
            this.tabUnActiveImg = tabUnActiveImg;
        }

        public String getTabActiveImg() {
            return tabActiveImg;
        }

        public void setTabActiveImg(String tabActiveImg) {
            this.tabActiveImg = tabActiveImg;
        }

        public int getAdTypeId() {
            return adTypeId;
        }

        public void setAdTypeId(int adTypeId) {
            this.adTypeId = adTypeId;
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

        public int getDetailJumpType() {
            return detailJumpType;
        }

        public void setDetailJumpType(int detailJumpType) {
            this.detailJumpType = detailJumpType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Unlike AdItem, materialUrl comes first here, followed by six more strings and then
            // four ints; AdTabItem(Parcel) must read in exactly this order.
            dest.writeString(this.materialUrl);
            dest.writeString(this.adId);
            dest.writeString(this.jumpTarget);
            dest.writeString(this.positionId);
            dest.writeString(this.adTitle);
            dest.writeString(this.tabUnActiveImg);
            dest.writeString(this.tabActiveImg);
            dest.writeInt(this.adTypeId);
            dest.writeInt(this.jumpTypeId);
            dest.writeInt(this.isOutlink);
            dest.writeInt(this.detailJumpType);
        }

        public AdTabItem() {
        }

        protected AdTabItem(Parcel in) {
            // Mirrors writeToParcel field by field; a mismatch would move strings into the wrong
            // fields or misread the ints.
            this.materialUrl = in.readString();
            this.adId = in.readString();
            this.jumpTarget = in.readString();
            this.positionId = in.readString();
            this.adTitle = in.readString();
            this.tabUnActiveImg = in.readString();
            this.tabActiveImg = in.readString();
            this.adTypeId = in.readInt();
            this.jumpTypeId = in.readInt();
            this.isOutlink = in.readInt();
            this.detailJumpType = in.readInt();
        }

        /**
         * Rebuilds each tab entry when AdData reads its tab list.
         */
        public static final Parcelable.Creator<AdTabItem> CREATOR = new Parcelable.Creator<AdTabItem>() {
            @Override
            public AdTabItem createFromParcel(Parcel source) {
                return new AdTabItem(source);
            }

            @Override
            public AdTabItem[] newArray(int size) {
                return new AdTabItem[size];
            }
        };
    }
}
