package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.base.BaseModuleActivity;
import myxy.melomobile.cn.miyou.di.component.DaggerGJJCitySelectComponent;
import myxy.melomobile.cn.miyou.di.module.GJJCitySelectModule;
import myxy.melomobile.cn.miyou.entity.GJJSelectCityBean;
import myxy.melomobile.cn.miyou.entity.GJJSelectCityBean.ListBean.ChannelListBean;
import myxy.melomobile.cn.miyou.mvp.contract.GJJCitySelectContract;
import myxy.melomobile.cn.miyou.mvp.presenter.GJJCitySelectPresenter;
import myxy.melomobile.cn.miyou.utils.ToolbarUtil;
import myxy.melomobile.cn.miyou.widgets.adapter.CommonAdapter;
import myxy.melomobile.cn.miyou.widgets.adapter.CommonViewHolder;

/**
 * The cities of a channel (intent type "GJJ" / "SHE_BAO"), grouped by district. The picked one goes
 * back to the login screen as the "ChannelListBean" extra.
 */
public class GJJCitySelectActivity extends BaseModuleActivity<GJJCitySelectPresenter> implements GJJCitySelectContract.View {

    @BindView(R.id.rv_city) RecyclerView rvCity;
    private List<ChannelListBean> channels = new ArrayList<>();
    /**
     * This list runs parallel to the adapter's rows: districts.get(i) is the district of row i. It
     * must change together with the rows.
     */
    private List<String> districts = new ArrayList<>();//每个城市所在的地区
    private CommonAdapter<ChannelListBean> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGJJCitySelectComponent
                .builder()
                .appComponent(appComponent)
                .gJJCitySelectModule(new GJJCitySelectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.myxy_activity_city_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "选择城市", 0, true);
        rvCity.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<ChannelListBean>(this, R.layout.myxy_recycler_item_city, channels) {
            @Override
            public void convert(CommonViewHolder holder, ChannelListBean bean, int position) {
                // The district shows above its first city only.
                String district = districts.get(position);
                // Example: for districts [A, A, B], the header shows on rows 0 and 2 only.
                holder.setText(R.id.tv_district, district)
                        .setVisible(R.id.tv_district, position == 0 || !district.equals(districts.get(position - 1)))
                        .setText(R.id.tv_channel, bean.getChannel_attr())
                        .setOnItemClickListener(v -> {
                            // The tapped channel goes back to the caller as the "ChannelListBean"
                            // extra with RESULT_OK.
                            setResult(RESULT_OK, new Intent().putExtra("ChannelListBean", bean));
                            finish();
                        });
            }
        };
        rvCity.setAdapter(adapter);
        // The intent's type, set with setType rather than as an extra, selects the channel, for
        // example "GJJ" or "SHE_BAO".
        mPresenter.GJJSelectCity(getIntent().getType());
    }

    @Override
    public void onGJJSelectCity(GJJSelectCityBean gjjSelectCityBean) {
        List<ChannelListBean> list = new ArrayList<>();
        // Clearing first keeps row indexes aligned when a second reply arrives.
        districts.clear();
        // Each channel becomes one row and adds its district in the same loop, so both lists grow
        // in step. A district with no channels adds no rows and no header.
        for (GJJSelectCityBean.ListBean district : gjjSelectCityBean.getList()) {
            for (ChannelListBean channel : district.getChannel_list()) {
                districts.add(district.getDistrict_name());
                list.add(channel);
            }
        }
        // districts is already filled when the rows are updated, so rebinding reads the new
        // districts.
        adapter.updateListData(list);
    }
}
