/*
 * Models a city list: a total count and a list of districts, each with a name, a code and a list
 * of channels. Only ChannelListBean is Parcelable, so a single channel can be handed across
 * Android components while the outer objects cannot. Each String or list getter maps null to "" or
 * to a new empty ArrayList, and channel_status, an int, defaults to 0.
 */
package myxy.melomobile.cn.miyou.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GJJSelectCityBean {

    /**
     * Kept as set and never checked against the list, so getList may hold a different count.
     */
    private int total;

    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        // A null list yields a new empty ArrayList on each call that is not stored, so adding to
        // it changes nothing; use setList instead.
        return list==null?new ArrayList<>():list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String district_name;
        private String district_code;

        private List<ChannelListBean> channel_list;

        public String getDistrict_name() {
            return district_name==null?"":district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getDistrict_code() {
            return district_code==null?"":district_code;
        }

        public void setDistrict_code(String district_code) {
            this.district_code = district_code;
        }

        public List<ChannelListBean> getChannel_list() {
            // Same rule as getList: a null channel_list yields a new, unstored empty list per
            // call.
            return channel_list==null?new ArrayList<>():channel_list;
        }

        public void setChannel_list(List<ChannelListBean> channel_list) {
            this.channel_list = channel_list;
        }

        public static class ChannelListBean implements Parcelable{
            private String channel_attr;
            private String channel_src;
            private String update_time;
            private String channel_type;
            private String channel_code;
            private int channel_status;

            /**
             * Reads attr, code, src, status, type, update_time, which is not declaration order;
             * writeToParcel uses the same sequence and the two must change together.
             */
            protected ChannelListBean(Parcel in) {
                channel_attr = in.readString();
                channel_code = in.readString();
                channel_src = in.readString();
                // Read with readInt in the fourth slot to match writeInt; reading it any other way
                // would shift every later field.
                channel_status = in.readInt();
                channel_type = in.readString();
                update_time = in.readString();
            }

            public static final Creator<ChannelListBean> CREATOR = new Creator<ChannelListBean>() {
                @Override
                public ChannelListBean createFromParcel(Parcel in) {
                    return new ChannelListBean(in);
                }

                @Override
                public ChannelListBean[] newArray(int size) {
                    return new ChannelListBean[size];
                }
            };

            public String getChannel_attr() {
                return channel_attr==null?"":channel_attr;
            }

            public void setChannel_attr(String channel_attr) {
                this.channel_attr = channel_attr;
            }

            public String getChannel_code() {
                return channel_code==null?"":channel_code;
            }

            public void setChannel_code(String channel_code) {
                this.channel_code = channel_code;
            }

            public String getChannel_src() {
                return channel_src==null?"":channel_src;
            }

            public void setChannel_src(String channel_src) {
                this.channel_src = channel_src;
            }

            public int getChannel_status() {
                // Returns 0 both when the value was never set and when it was set to 0, so the two
                // cases cannot be told apart.
                return channel_status;
            }

            public void setChannel_status(int channel_status) {
                this.channel_status = channel_status;
            }

            public String getChannel_type() {
                return channel_type==null?"":channel_type;
            }

            public void setChannel_type(String channel_type) {
                this.channel_type = channel_type;
            }

            public String getUpdate_time() {
                return update_time==null?"":update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order is mirrored in the Parcel constructor; a new field must go into both
                // at the same position.
                dest.writeString(channel_attr);
                dest.writeString(channel_code);
                dest.writeString(channel_src);
                dest.writeInt(channel_status);
                dest.writeString(channel_type);
                dest.writeString(update_time);
            }
        }
    }
}
