/*
 * Binds a city-picker list with three row kinds chosen by each CityBean's pinyin marker: a
 * location header, a hot-cities grid and plain city rows. The location header starts a
 * LocationManager request on its first bind. When the callback fires, it stores the saved
 * LocationBean and rewrites the header for success or failure. That stored location then marks the
 * matching city as selected in the other rows. initHotCity fills the grid's list from the full
 * list, scrollToSection needs setLayoutManager called first, and city taps hand a CityBean to the
 * OnCityClickListener.
 */
package cn.pritavio.loansupermarket.mvp.ui.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.entity.CityBean;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonViewHolder;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.MultiItemCommonAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.interfaces.MultiItemTypeSupport;

import com.jess.arms.entity.LocationBean;
import com.jess.arms.utils.AppSpUtils;
import com.jess.arms.utils.LocationManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 城市数据Adapter
 */
public class AllViewCityAdapter extends MultiItemCommonAdapter<CityBean> {
    /**
     * Receives chosen cities. Only the plain-row click checks it for null, so the location and hot
     * rows need it set.
     */
    private OnCityClickListener listener;
    /**
     * Holds up to 12 hot cities copied from allCity by initHotCity. The grid adapter built in
     * convert reads this same list.
     */
    private List<CityBean> hotCity = new ArrayList<>();
    /**
     * The same list reference passed to the superclass as row data. initHotCity and
     * scrollToSection index into it.
     */
    private List<CityBean> allCity;
    /**
     * The location read back from AppSpUtils in the location callback. It is null until a callback
     * has fired, and hot and plain rows only mark a city selected once it is set.
     */
    private LocationBean locationBean;
    /**
     * Cast to Activity when a location request starts, so callers must pass an Activity.
     */
    private Context context;

    /**
     * Set through setLayoutManager. While it is null, scrollToSection finds a match but never
     * scrolls.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Counts location requests started. Once it is above zero, rebinding the header no longer
     * starts a request; only a click does.
     */
    private int locationTimes =0;
    /**
     * Whether the last location request succeeded.
     */
    private boolean located;

    public AllViewCityAdapter(Context context, List<CityBean> datas, MultiItemTypeSupport<CityBean> multiItemTypeSupport, OnCityClickListener listener) {
        super(context, datas, multiItemTypeSupport);
        this.listener = listener;
        this.allCity = datas;
        this.context =context;
    }

    @Override
    public void convert(CommonViewHolder holder, CityBean cityBean, int position) {
        // These pinyin markers must match the ones LocationMutiItemTypeSupport uses to pick this
        // row's layout.
        if ("dingwei".equals(cityBean.getPinyin())) {
            initLocation(holder, false);
            holder.setOnClickListener(R.id.tvCurrentCity, v -> {
                // Until a location succeeds this view reads 刷新定位 and locates again.
                if (!located) {
                    initLocation(holder, true);
                    return;
                }
                cityBean.setCityCode(0);
                cityBean.setCityName("");
                listener.onClick(cityBean);
            }).setOnClickListener(R.id.tvCityChooseName, v -> {
                if (locationBean == null) {
                    return;
                }
                // Integer.valueOf throws NumberFormatException unless the stored code is a decimal
                // integer, e.g. "310100" becomes 310100.
                cityBean.setCityCode(Integer.valueOf(locationBean.getCityCode()));
                cityBean.setCityName(locationBean.getCity());
                listener.onClick(cityBean);
            });
        } else if ("remen".equals(cityBean.getPinyin())) {
            RecyclerView rvHot = holder.getView(R.id.rvHot);
            // A new three-column grid and adapter are built on every bind of this row. That is why
            // notifyItemChanged(1) in initHotCity makes newly added hot cities appear.
            rvHot.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
            CommonAdapter<CityBean> adapterHot = new CommonAdapter<CityBean>(context, R.layout.recycler_item_city_hot, hotCity) {
                @Override
                public void convert(CommonViewHolder holder, CityBean cityBean, int position) {
                    if (locationBean != null) {
                        // Codes are compared as strings: an int code 310100 becomes "310100" to
                        // match the location's string code.
                        holder.setSelect(R.id.tv, TextUtils.equals(locationBean.getCityCode(), String.valueOf(cityBean.getCityCode())));
                    }
                    holder.setText(R.id.tv, cityBean.getCityName())
                            .setOnItemClickListener(view -> listener.onClick(cityBean));
                }
            };
            rvHot.setAdapter(adapterHot);
        } else {
            if (locationBean != null) {
                // Same string comparison as in the hot grid.
                holder.setSelect(R.id.tv, TextUtils.equals(locationBean.getCityCode(), String.valueOf(cityBean.getCityCode())));
            }
            holder.setText(R.id.tv, cityBean.getCityName())
                    .setOnItemClickListener(view -> {
                        if (listener != null) {
                            listener.onClick(cityBean);
                        }
                    });
        }
    }

    private void initLocation(CommonViewHolder holder, boolean isClick) {
        // Runs on a click or when no request has started yet. First bind: locationTimes 0 passes
        // and becomes 1. A later rebind with 1 returns here. A click always passes.
        if(!(isClick||locationTimes<=0)){
            return;
        }
        locationTimes ++;
        // Shows the in-progress state before requesting, so a retry click visibly resets the
        // header.
        holder.setText(R.id.tvCity, "定位中，请稍后")
                .setTextCorlor(R.id.tvCity, R.color.themeColor)
                .setTextCorlor(R.id.tvCurrentCity, R.color.white)
                .setTextCorlor(R.id.tvCurrentCity, R.color.colorText666)
                .setDrawableLever(R.id.tvCurrentCity, 0)
                .setTextDrawableLeft(R.id.tvCurrentCity, R.mipmap.refresh_icon);
        LocationManager.getInstance()
                .setLocationListener((isSuccess) -> {
                    // The flag only reports success; the location itself is read back from
                    // AppSpUtils, so on failure locationBean may still hold an earlier saved
                    // location.
                    locationBean = AppSpUtils.getInstance().getLocation();
                    located = isSuccess;
                    if (isSuccess) {
                        // Posts the string event "after_choose_city" on the default EventBus so
                        // subscribers can react to a fresh location.
                        EventBus.getDefault().post("after_choose_city");
                        String city = locationBean.getRealCity();
                        holder.setText(R.id.tvCurrentCity, city)
                                .setVisibility(R.id.tvCityChooseName, View.VISIBLE)
                                .setTextCorlor(R.id.tvCity, R.color.colorText333)
                                .setText(R.id.tvCity, "定位城市")
                                .setTextDrawableLeft(R.id.tvCurrentCity, R.mipmap.location_white)
                                .setTextCorlor(R.id.tvCurrentCity, R.color.white)
                                .setDrawableLever(R.id.tvCurrentCity, 1)
                                .setVisibility(R.id.tvCityChoose, View.VISIBLE)
                                .setText(R.id.tvCityChooseName, locationBean.getCity());
                    } else {
                        holder.setText(R.id.tvCity, "定位失败").setTextCorlor(R.id.tvCity, R.color.themeColor)
                                .setText(R.id.tvCurrentCity, "刷新定位");
                        // On failure, a previously saved city that has both a code and a name is
                        // still offered in tvCityChooseName.
                        if (locationBean != null) {
                            if (!TextUtils.isEmpty(locationBean.getCityCode()) && !TextUtils.isEmpty(locationBean.getCity())) {
                                holder.setVisibility(R.id.tvCityChooseName, View.VISIBLE)
                                        .setVisibility(R.id.tvCityChoose, View.VISIBLE)
                                        .setText(R.id.tvCityChooseName, locationBean.getCity());
                            }
                        }

                        // The permission dialog appears only for a user-started retry, not for the
                        // automatic first request.
                        if (isClick) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("温馨提示").setMessage("定位失败，请检查定位权限是否开启。")
                                    .setPositiveButton("确定", (dialog, which) -> {
                                        // If location services are already on, the button just
                                        // closes the dialog. Otherwise it opens location source
                                        // settings, falling back to the general settings screen
                                        // when no activity handles that action.
                                        if (LocationManager.isLocServiceEnable(context)) {
                                            dialog.dismiss();
                                        } else {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            try {
                                                context.startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                intent.setAction(Settings.ACTION_SETTINGS);
                                                try {
                                                    context.startActivity(intent);
                                                } catch (Exception e1) {
                                                    e1.printStackTrace();
                                                }
                                            }
                                        }
                                    });
                            builder.create().show();
                        }
                    }
                })
                .initLocation((Activity) context);
    }

    public void initHotCity() {
        int size = allCity.size();
        // Walks allCity in order and keeps the first 12 cities with isHot == 1. For example, with
        // 15 flagged, the 13th one stops the loop.
        for (int i = 0; i < size; i++) {
            if (allCity.get(i).getIsHot() == 1) {
                if (hotCity.size() < 12) {
                    hotCity.add(allCity.get(i));
                } else {
                    break;
                }
            }
        }
        // Rebinds position 1, which relies on the remen row sitting right after the location row.
        notifyItemChanged(1);
    }

    /**
     * 滚动到指定片段
     */
    public void scrollToSection(String section) {
        if(allCity==null||allCity.isEmpty()){
            return;
        }
        if (TextUtils.isEmpty(section)) {
            return;
        }
        int size = allCity.size();
        for (int i = 0; i < size; i++) {
            // Only first characters are compared, so "B" matches the first city whose section
            // starts with B. Every city's section must be non-empty, or substring throws.
            if (TextUtils.equals(section.substring(0, 1),allCity.get(i).getSection().substring(0, 1))){
                if (layoutManager != null) {
                    // Offset 0 puts the matched row at the top of the list.
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    if (TextUtils.equals(section.substring(0, 1), "定")) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 1000);
                    }
                }
                // Stops at the first match whether or not a scroll happened.
                break;
            }
        }

    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public interface OnCityClickListener {
        void onClick(CityBean cityBean);
    }
}
