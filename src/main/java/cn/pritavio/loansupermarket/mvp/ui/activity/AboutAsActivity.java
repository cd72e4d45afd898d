/*
 * Shows the about screen and hosts a hidden switch for developer tools. setupActivityComponent
 * injects the presenter, initView names the layout, and initData sets the toolbar title and back
 * navigation, prints the app name from manifest metadata with the build's version name, and counts
 * taps on the logo. The count can reach the event bus only while developer mode is on.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import cn.pritavio.loansupermarket.BuildConfig;
import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.app.AppConfig;
import cn.pritavio.loansupermarket.app.EventBusTags;
import cn.pritavio.loansupermarket.di.component.DaggerAboutAsActivityComponent;
import cn.pritavio.loansupermarket.di.module.AboutAsActivityModule;
import cn.pritavio.loansupermarket.mvp.contract.AboutAsActivityContract;
import cn.pritavio.loansupermarket.mvp.presenter.AboutAsActivityPresenter;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.utils.MetaDataUtil;
import cn.pritavio.loansupermarket.utils.ToolbarUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ToastUtils;

import org.simple.eventbus.EventBus;

/**
 * 关于我们: app name and version. With the developer mode on (AppConfig.DEV_MODE), tapping the logo
 * five times shows the developer entry on the mine tab ("show_dev_btn").
 */
public class AboutAsActivity extends AppActivity<AboutAsActivityPresenter> implements AboutAsActivityContract.View {
    /**
     * Exact count that fires the event; logoClicks is compared with ==, so the event and toast
     * fire once per activity instance and later taps keep counting without effect.
     */
    private static final int DEV_CLICKS = 5;
    /**
     * Starts at 0 for each activity instance and is not saved, so a recreated screen starts
     * counting again.
     */
    private int logoClicks;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component with this activity as the view and injects the presenter
        // into the base class's field.
        DaggerAboutAsActivityComponent
                .builder()
                .appComponent(appComponent)
                .aboutAsActivityModule(new AboutAsActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_as;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, getString(R.string.mine_about), 0);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_version)).setText(MetaDataUtil.getAppMetaDataString(this, "APP_NAME") + " v" + BuildConfig.VERSION_NAME);
        RxView.clicks(findViewById(R.id.iv_logo)).subscribe(o -> {
            // The && short-circuits, so with developer mode off the counter never moves; with it
            // on, the taps take logoClicks through 1, 2, 3, 4, 5 and only the fifth matches.
            if (AppConfig.DEV_MODE && ++logoClicks == DEV_CLICKS) {
                // The tag itself is posted as the event object on the default bus.
                EventBus.getDefault().post(EventBusTags.SHOW_DEV_BTN);
                showMessage(getString(R.string.mine_dev_shown));
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
