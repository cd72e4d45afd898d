/*
 * Builds the city picker from the presenter's area list and applies a tapped city. initData
 * requests the areas. onCityList puts two header rows in front, fills in missing letter sections,
 * and hands the rows to AllViewCityAdapter with onCityChosen as the tap callback. onCityChosen
 * stores and broadcasts the choice, then either finishes at once or waits for onSave after the
 * server save.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerLocationManagerComponent;
import cn.pritavio.loansupermarket.di.module.LocationManagerModule;
import cn.pritavio.loansupermarket.entity.CityBean;
import cn.pritavio.loansupermarket.mvp.contract.LocationManagerContract;
import cn.pritavio.loansupermarket.mvp.presenter.LocationManagerPresenter;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.mvp.ui.adapter.AllViewCityAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.LocationMutiItemTypeSupport;
import cn.pritavio.loansupermarket.utils.ToolbarUtil;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.entity.LocationBean;
import com.jess.arms.third.ToastUtils;
import com.jess.arms.utils.AppSpUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

/**
 * City picker: the located city, the hot cities and all cities by first letter. The city chosen is
 * kept in the framework's stored location (where the request headers read it), saved for a logged-in
 * user on the server, and announced with "after_choose_city" so the home labels follow.
 */
public class LocationManagerActivity extends AppActivity<LocationManagerPresenter> implements LocationManagerContract.View {
    /**
     * Set in onCityList; null until the area list arrives.
     */
    private AllViewCityAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLocationManagerComponent.builder()
                .appComponent(appComponent)
                .locationManagerModule(new LocationManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_location_manager;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "选择城市", 0);
        mPresenter.getArea();
    }

    @Override
    public void onCityList(List<CityBean> list) {
        // The first two rows are the located-city and hot-city headers, marked by their pinyin.
        List<CityBean> cities = new ArrayList<>();
        for (String marker : new String[]{"dingwei", "remen"}) {
            CityBean header = new CityBean();
            header.setPinyin(marker);
            // The located-city row gets the section 定位 and the hot-city row gets 热门.
            header.setSection(marker.equals("dingwei") ? "定位" : "热门");
            cities.add(header);
        }
        // A null list leaves only the two header rows.
        if (list != null) {
            for (CityBean city : list) {
                if (TextUtils.isEmpty(city.getSection()) && !TextUtils.isEmpty(city.getPinyin())) {
                    // A city with no section is filed under the upper-cased first letter of its
                    // pinyin, so "beijing" goes under "B"; Locale.ROOT keeps the casing the same
                    // in any device locale. A city with neither a section nor a pinyin keeps an
                    // empty section.
                    city.setSection(city.getPinyin().substring(0, 1).toUpperCase(Locale.ROOT));
                }
                cities.add(city);
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AllViewCityAdapter(this, cities, new LocationMutiItemTypeSupport(), this::onCityChosen);
        adapter.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Called after setAdapter, once the adapter has its rows and its layout manager.
        adapter.initHotCity();
    }

    /**
     * Code 0 (the located-city button) drops an earlier choice, so the located city counts again.
     */
    private void onCityChosen(CityBean city) {
        LocationBean location = AppSpUtils.getInstance().getLocation();
        // A non-zero code becomes its decimal text (5 becomes "5"); code 0 stores an empty code
        // and an empty name.
        String code = city.getCityCode() == 0 ? "" : String.valueOf(city.getCityCode());
        location.setChooseCityCode(code);
        location.setChooseCity(city.getCityCode() == 0 ? "" : city.getCityName());
        // Writes the choice back into the framework's stored location before the event is posted.
        AppSpUtils.getInstance().cacheLocation(location);
        EventBus.getDefault().post("after_choose_city");
        // Two AppSpUtils classes are used here: the framework's holds the location and the app's
        // answers isLogin. A real city chosen by a logged-in user is saved on the server, and the
        // screen closes in onSave; in every other case it closes at once.
        if (!TextUtils.isEmpty(code) && cn.pritavio.loansupermarket.utils.AppSpUtils.getInstance().isLogin()) {
            mPresenter.saveArea(code);
        } else {
            finish();
        }
    }

    @Override
    public void onSave() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button closes the picker; all other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
