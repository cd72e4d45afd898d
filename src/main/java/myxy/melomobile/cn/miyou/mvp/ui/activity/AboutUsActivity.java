package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.AppUtils;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.base.BaseModuleActivity;
import myxy.melomobile.cn.miyou.di.component.DaggerAboutUsComponent;
import myxy.melomobile.cn.miyou.di.module.AboutUsModule;
import myxy.melomobile.cn.miyou.mvp.contract.AboutUsContract;
import myxy.melomobile.cn.miyou.mvp.presenter.AboutUsPresenter;
import myxy.melomobile.cn.miyou.utils.ToolbarUtil;

/**
 * 关于我们: the version and what the app does.
 */
public class AboutUsActivity extends BaseModuleActivity<AboutUsPresenter> implements AboutUsContract.View {

    /**
     * Bound when the activity binds its views and nulled again on unbind, so it is only usable in
     * between.
     */
    @BindView(R.id.tv_version) TextView tvVersion;

    /**
     * Dagger builds the component from the app component and this screen's module, then injects
     * this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutUsComponent
                .builder()
                .appComponent(appComponent)
                .aboutUsModule(new AboutUsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.myxy_activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "关于我们", 0, true);
        // The label reads "版本 " followed by the version name from AppUtils.
        tvVersion.setText("版本 " + AppUtils.getAppVersionName());
    }
}
