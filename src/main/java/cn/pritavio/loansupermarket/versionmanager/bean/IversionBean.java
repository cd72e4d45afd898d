/*
 * Declares read-only getters for an app version record, implemented by VersionCheckBean.
 */
package cn.pritavio.loansupermarket.versionmanager.bean;

public interface IversionBean {
    String getAppOsPlatform();
    String getAppVersionName();
    String getAppId();
    int getIsForceUpgrade();
    int getAppVersionCode();
    String getUpgradeContent();
    String getDownUrl();
}
