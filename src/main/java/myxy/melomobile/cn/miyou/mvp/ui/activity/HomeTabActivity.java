package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.base.BaseModuleActivity;
import myxy.melomobile.cn.miyou.di.component.DaggerHomeTabComponent;
import myxy.melomobile.cn.miyou.di.module.HomeTabModule;
import myxy.melomobile.cn.miyou.mvp.adapter.HomeTabFragmentAdapter;
import myxy.melomobile.cn.miyou.mvp.contract.HomeTabContract;
import myxy.melomobile.cn.miyou.mvp.presenter.HomeTabPresenter;

/**
 * The module's home: the 公积金, 咨询 and 我的 tabs in a pager.
 */
@Route(path = "/miyou/hometab")
public class HomeTabActivity extends BaseModuleActivity<HomeTabPresenter> implements HomeTabContract.View {

    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.tab_layout) TabLayout tabLayout;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeTabComponent
                .builder()
                .appComponent(appComponent)
                .homeTabModule(new HomeTabModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.myxy_activity_home_tab;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        HomeTabFragmentAdapter adapter = new HomeTabFragmentAdapter(getSupportFragmentManager(), this, tabLayout);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every tab's fragment alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be set after
        // it or they are lost.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt gives null for an index past the tab count; such an index is skipped.
            if (tab != null) {
                // The custom view receives the TabLayout's text colour list.
                tab.setCustomView(adapter.getTabView(i, tabLayout.getTabTextColors()));
            }
        }
    }
}
