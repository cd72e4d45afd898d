/*
 * Mutable holder for one person's ID number and name, remembered copies of both, query and report
 * flags, a balance and a device ID. String getters never return null: unset values read as an
 * empty string, except the balance.
 */
package com.jess.arms.entity;

public class GjjDataBean {
    private String idCardNum;//身份证号
    private String name;//用户姓名
    private String idCardNumMemory;//记住身份证的信息
    private String nameMemory;//记住用户姓名
    private boolean isQueryed;//是否已经查询过了
    private boolean isReported;//是否已经上报过
    private String balance;//当前加载的个人的账户

    public String getIdCardNumMemory() {
        return idCardNumMemory == null ? "" : idCardNumMemory;
    }

    public void setIdCardNumMemory(String idCardNumMemory) {
        this.idCardNumMemory = idCardNumMemory;
    }

    public String getNameMemory() {
        return nameMemory == null ? "" : nameMemory;
    }

    public void setNameMemory(String nameMemory) {
        this.nameMemory = nameMemory;
    }

    public String getIdCardNum() {
        return idCardNum == null ? "" : idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Both flags start false until their setters are called.
     */
    public boolean isQueryed() {
        return isQueryed;
    }

    public void setQueryed(boolean queryed) {
        isQueryed = queryed;
    }

    public boolean isReported() {
        return isReported;
    }

    public void setReported(boolean reported) {
        isReported = reported;
    }

    public String getBalance() {
        // An unset balance reads as "--" rather than an empty string, while an explicitly set
        // empty string is returned unchanged.
        return balance == null ? "--" : balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getEquipmentId() {
        // Null reads as an empty string, as with the name and ID getters.
        return equipmentId == null ? "" : equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    private String equipmentId;//查询时的设备ID
}
