/*
 * Picks a CityBean row's view type from its pinyin marker and maps each type to a layout:
 * "dingwei" gives the location header, "remen" the hot-cities header, and anything else a plain
 * city row.
 */
package cn.pritavio.loansupermarket.mvp.ui.adapter;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.entity.CityBean;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.interfaces.MultiItemTypeSupport;

public class LocationMutiItemTypeSupport implements MultiItemTypeSupport<CityBean> {
    public static final int TYPE_HOT = 10;
    public static final int TYPE_LOCATION = 20;
    public static final int TYPE_DEFAULT = 30;

    //布局Id
    @Override
    public int getLayoutId(int itemType) {
        if (itemType == TYPE_LOCATION) {
            return R.layout.recycler_item_city_header_location;
        }
        if (itemType == TYPE_HOT) {
            return R.layout.recycler_item_city_header_hot;
        }
        // Any type code other than the two headers falls back to the plain city row layout.
        return R.layout.recycler_item_city;
    }

    //条目类型
    @Override
    public int getItemViewType(int position, CityBean cityBean) {
        if ("dingwei".equals(cityBean.getPinyin())) {
            return TYPE_LOCATION;
        } else if ("remen".equals(cityBean.getPinyin())) {
            return TYPE_HOT;
        }
        return TYPE_DEFAULT;
    }
}
