/*
 * Holds the banner section of an index screen: a tips string plus three lists, one of page
 * banners, one of recent dynamic entries and one of carousel banners, each element being one of
 * the nested static classes. Getters fill in absent data, so a null String reads as "" and a null
 * list reads as a new empty ArrayList. Setters store whatever they are given, null included. The
 * nested classes follow the same rule for their String fields, and their int fields read as 0 when
 * never set.
 */
package cn.pritavio.loansupermarket.entity;

import java.util.ArrayList;
import java.util.List;

public class BannerIndexBean {

    private String tips;
    private List<PageBannerBean> pageBanner;
    private List<RecentDynamicBean> recentDynamic;
    private List<CarouselBannerBean> carouselBanner;

    public String getTips() {
        return tips == null ? "" : tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * When pageBanner is null, a new list is built on every call and never stored, so items added
     * to the returned list are lost; call setPageBanner to attach a list that persists.
     */
    public List<PageBannerBean> getPageBanner() {
        return pageBanner == null ? new ArrayList<>() : pageBanner;
    }

    public void setPageBanner(List<PageBannerBean> pageBanner) {
        this.pageBanner = pageBanner;
    }

    /**
     * Same null rule as getPageBanner: while the field is null, each call returns a fresh empty
     * list that the bean does not keep.
     */
    public List<RecentDynamicBean> getRecentDynamic() {
        return recentDynamic == null ? new ArrayList<>() : recentDynamic;
    }

    public void setRecentDynamic(List<RecentDynamicBean> recentDynamic) {
        this.recentDynamic = recentDynamic;
    }

    /**
     * While carouselBanner is null, each call yields a separate empty list, so callers can iterate
     * without a null check but cannot fill the bean through the returned list.
     */
    public List<CarouselBannerBean> getCarouselBanner() {
        return carouselBanner == null ? new ArrayList<>() : carouselBanner;
    }

    public void setCarouselBanner(List<CarouselBannerBean> carouselBanner) {
        this.carouselBanner = carouselBanner;
    }


    /**
     * One page banner entry: text fields read as "" when null, and jumpTypeId and channelId read
     * as 0 when absent.
     */
    public static class PageBannerBean {

        private String jumpTarget;
        private String channelName;
        private String channelIcon;
        private int jumpTypeId;
        private int channelId;

        public String getJumpTarget() {
            return jumpTarget == null ? "" : jumpTarget;
        }

        public void setJumpTarget(String jumpTarget) {
            this.jumpTarget = jumpTarget;
        }

        public String getChannelName() {
            return channelName == null ? "" : channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelIcon() {
            return channelIcon == null ? "" : channelIcon;
        }

        public void setChannelIcon(String channelIcon) {
            this.channelIcon = channelIcon;
        }

        public int getJumpTypeId() {
            return jumpTypeId;
        }

        public void setJumpTypeId(int jumpTypeId) {
            this.jumpTypeId = jumpTypeId;
        }

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }
    }

    /**
     * One recent dynamic entry; productId stays 0 when the value was never set.
     */
    public static class RecentDynamicBean {

        private int productId;
        private String productName;
        private String recentDynamicContent;

        public String getRecentDynamicContent() {
            return recentDynamicContent == null ? "" : recentDynamicContent;
        }

        public void setRecentDynamicContent(String recentDynamicContent) {
            this.recentDynamicContent = recentDynamicContent;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }

    /**
     * One carousel banner entry; unlike the other fields, its id is stored as an int but read back
     * as a String.
     */
    public static class CarouselBannerBean {

        private String jumpTarget;
        private int adId;
        private String adTitle;
        private int adTypeId;
        private int jumpTypeId;
        private String materialUrl;
        private int isOutlink;
        private int positionId;
        private int detailJumpType;

        public String getMaterialUrl() {
            return materialUrl == null ? "" : materialUrl;
        }

        public void setMaterialUrl(String materialUrl) {
            this.materialUrl = materialUrl;
        }

        public int getDetailJumpType() {
            return detailJumpType;
        }

        public void setDetailJumpType(int detailJumpType) {
            this.detailJumpType = detailJumpType;
        }

        /**
         * Converts the stored int with String.valueOf, so an id of 42 reads as "42" and an unset
         * id reads as "0", never as an empty string.
         */
        public String getAdId() {
            return String.valueOf(adId);
        }

        public void setAdId(int adId) {
            this.adId = adId;
        }

        public String getJumpTarget() {
            return jumpTarget == null ? "" : jumpTarget;
        }

        public void setJumpTarget(String jumpTarget) {
            this.jumpTarget = jumpTarget;
        }

        public int getPositionId() {
            return positionId;
        }

        public void setPositionId(int positionId) {
            this.positionId = positionId;
        }

        public String getAdTitle() {
            return adTitle == null ? "" : adTitle;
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

        public int getIsOutlink() {
            return isOutlink;
        }

        public void setIsOutlink(int isOutlink) {
            this.isOutlink = isOutlink;
        }
    }
}
