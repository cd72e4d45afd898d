/*
 * Holds one app version record as seven fields read through IversionBean. Every String getter
 * returns an empty string in place of null, so callers never need a null check. The two int
 * getters return 0 when their field was never assigned.
 */
package cn.pritavio.loansupermarket.versionmanager.bean;

public class VersionCheckBean implements IversionBean {

    private String appOsPlatform;
    private String appVersionName;
    private String appId;
    private int isForceUpgrade;
    private int appVersionCode;
    private String upgradeContent;
    private String downUrl;

    public String getAppOsPlatform() {
        return appOsPlatform==null ? "":appOsPlatform;
    }


    public String getAppVersionName() {
        return appVersionName==null ? "":appVersionName;
    }

    public String getAppId() {
        return appId==null ? "":appId;
    }

    public int getIsForceUpgrade() {
        return isForceUpgrade;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public String getUpgradeContent() {
        return upgradeContent==null ? "":upgradeContent;
    }

    public String getDownUrl() {
        return downUrl==null ? "":downUrl;
    }

}
