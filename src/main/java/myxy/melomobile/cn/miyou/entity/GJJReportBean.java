/*
 * Carries one report entry: a time string, a list of ListBean records and a flag for whether the
 * list is shown, and can be passed between Android components as a Parcel. writeToParcel and the
 * Parcel constructor must keep the same field order, and ListBean does the same for its eight
 * strings. Getters turn null into an empty string or empty list; the income and balance getters
 * also pass values through StringUtils.money.
 */
package myxy.melomobile.cn.miyou.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import myxy.melomobile.cn.miyou.utils.StringUtils;

public class GJJReportBean implements Parcelable{
    private String time;
    private List<ListBean>  list;
    /**
     * Defaults to false and is written into the parcel, so the flag survives a transfer.
     */
    private boolean isShowList = false;

    /**
     * Reads time, then list, then the flag, exactly as writeToParcel writes them; a mismatch would
     * put values into the wrong fields.
     */
    protected GJJReportBean(Parcel in) {
        time = in.readString();
        list = in.createTypedArrayList(ListBean.CREATOR);
        // The boolean travels as a byte: any nonzero byte reads back as true, matching the 1 or 0
        // that writeToParcel writes.
        isShowList = in.readByte() != 0;
    }

    public static final Creator<GJJReportBean> CREATOR = new Creator<GJJReportBean>() {
        @Override
        public GJJReportBean createFromParcel(Parcel in) {
            return new GJJReportBean(in);
        }

        @Override
        public GJJReportBean[] newArray(int size) {
            return new GJJReportBean[size];
        }
    };

    public String getTime() {
        return time==null?"":time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ListBean> getList() {
        // When list is null, a fresh empty ArrayList is returned on each call and not stored, so
        // items added to it are lost; attach a list with setList.
        return list==null?new ArrayList<>():list;
    }

    public boolean isShowList() {
        return isShowList;
    }

    public void setShowList(boolean showList) {
        isShowList = showList;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(time);
        // A null list is written as a marker that createTypedArrayList reads back as null, which
        // getList then presents as an empty list.
        parcel.writeTypedList(list);
        parcel.writeByte((byte) (isShowList ? 1 : 0));
    }

    public static class ListBean implements Parcelable{
        private String desc;
        private String income;
        private String corp_income;
        private String cust_income;
        private String balance;
        private String deal_time;
        private String corp_name;
        private String outcome;

        /**
         * Reads income first and desc last although desc is declared first; this order must stay
         * in step with writeToParcel.
         */
        protected ListBean(Parcel in) {
            income = in.readString();
            corp_income = in.readString();
            cust_income = in.readString();
            balance = in.readString();
            deal_time = in.readString();
            corp_name = in.readString();
            outcome = in.readString();
            desc = in.readString();
        }

        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public String getIncome() {
            // A null income gives "" without calling StringUtils.money; any other value, even an
            // empty string, goes through that formatter.
            return income==null?"": StringUtils.money(income);
        }

        public void setIncome(String income) {
            this.income = income;
        }

        /**
         * Unlike income and balance, this amount and cust_income are returned as stored, without
         * money formatting.
         */
        public String getCorp_income() {
            return corp_income==null?"":corp_income;
        }

        public void setCorp_income(String corp_income) {
            this.corp_income = corp_income;
        }

        public String getCust_income() {
            return cust_income==null?"":cust_income;
        }

        public void setCust_income(String cust_income) {
            this.cust_income = cust_income;
        }

        public String getBalance() {
            return balance==null?"": StringUtils.money(balance);
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getDeal_time() {
            return deal_time==null?"":deal_time;
        }

        public void setDeal_time(String deal_time) {
            this.deal_time = deal_time;
        }

        public String getCorp_name() {
            return corp_name==null?"":corp_name;
        }

        public void setCorp_name(String corp_name) {
            this.corp_name = corp_name;
        }

        public String getOutcome() {
            return outcome==null?"":outcome;
        }

        public void setOutcome(String outcome) {
            this.outcome = outcome;
        }

        public String getDesc() {
            // A missing desc falls back to the fixed label "缴存" rather than an empty string.
            return desc==null?"缴存":desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes the eight strings in the order the Parcel constructor reads them: income,
            // corp_income, cust_income, balance, deal_time, corp_name, outcome, desc.
            parcel.writeString(income);
            parcel.writeString(corp_income);
            parcel.writeString(cust_income);
            parcel.writeString(balance);
            parcel.writeString(deal_time);
            parcel.writeString(corp_name);
            parcel.writeString(outcome);
            parcel.writeString(desc);
        }
    }
}
