/*
 * Describes one home tab: a title, selected and unselected resource ids, a tab type, and an ad
 * flag with an AdData.AdTabItem. Only getTabType maps null to an empty string; the other getters
 * return fields as stored.
 */
package cn.pritavio.loansupermarket.entity;

public class HomeTabItem {

    private String title;
    private int selectedResId;
    private int unselectedResId;
    private String tabType;
    private boolean isAd;
    private AdData.AdTabItem adTabItem;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSelectedResId() {
        return selectedResId;
    }

    public void setSelectedResId(int selectedResId) {
        this.selectedResId = selectedResId;
    }

    public int getUnselectedResId() {
        return unselectedResId;
    }

    public void setUnselectedResId(int unselectedResId) {
        this.unselectedResId = unselectedResId;
    }

    public String getTabType() {
        return tabType == null ? "" : tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public boolean isAd() {
        return isAd;
    }

    /**
     * Writes the isAd field; the flag is kept apart from adTabItem, so setting one neither sets
     * nor clears the other.
     */
    public void setAd(boolean ad) {
        isAd = ad;
    }

    public AdData.AdTabItem getAdTabItem() {
        return adTabItem;
    }

    public void setAdTabItem(AdData.AdTabItem adTabItem) {
        this.adTabItem = adTabItem;
    }
}
