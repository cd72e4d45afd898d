/*
 * Holds one social-security report as parsed data: name, company, payment status, base, balance,
 * total months and a list of monthly rows. Every string getter and getList replace null with an
 * empty value, so callers need no null checks. When the list is absent, getList returns a fresh
 * empty list that is not stored, so adding to it changes nothing.
 */
package myxy.melomobile.cn.miyou.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Social-security report of one person: the account summary and the monthly payments.
 */
public class SBReportBean {
    private String name;
    private String company;
    private String status;//缴费状态
    private String base;//缴费基数
    private String balance;
    /**
     * A primitive int, so a missing value reads as 0 rather than null.
     */
    private int months;//累计缴费月数
    private List<ListBean> list;

    public String getName() {
        return name == null ? "" : name;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getBase() {
        return base == null ? "" : base;
    }

    public String getBalance() {
        return balance == null ? "" : balance;
    }

    public int getMonths() {
        return months;
    }

    public List<ListBean> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public static class ListBean {
        private String month;
        private String base;
        private String corp_pay;
        private String cust_pay;

        public String getMonth() {
            return month == null ? "" : month;
        }

        public String getBase() {
            return base == null ? "" : base;
        }

        public String getCorp_pay() {
            return corp_pay == null ? "" : corp_pay;
        }

        public String getCust_pay() {
            return cust_pay == null ? "" : cust_pay;
        }
    }
}
