package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerSplashComponent;
import cn.pritavio.loansupermarket.di.module.SplashModule;
import cn.pritavio.loansupermarket.entity.AdData;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.SplashContract;
import cn.pritavio.loansupermarket.mvp.presenter.SplashPresenter;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.mvp.view.SplashTimerView;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 首页闪屏: shows the splash ad with its skip ring while the app mode is asked, then leaves for the
 * decoy module, the first-launch guide or the home screen.
 */
@Route(path = "/app/splash")
public class SplashActivity extends AppActivity<SplashPresenter> implements SplashContract.View {
    /**
     * Ad position of the splash screen; the home screen asks for 103, 106 and 107, the recommend tab
     * for 102 and 105.
     */
    private static final int POSITION_SPLASH = 101;
    /**
     * "/mode/jury" tells whether login permission exists: 1 while it does. Without it (as under
     * review) the app runs as the decoy (miyou) app, kept as the trial-mode flag.
     */
    private static final int LOGIN_PERMITTED = 1;

    private ImageView ivAd;
    private SplashTimerView timerView;
    private boolean adDone;
    private boolean juryDone;
    private AdData.AdItem clickedAd;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivAd = findViewById(R.id.iv_splash_ad);
        timerView = findViewById(R.id.timer_view);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mPresenter.modeJury();
        mPresenter.queryScreen(POSITION_SPLASH, dm.widthPixels, dm.heightPixels);
    }

    @Override
    public void querySplashOk() {
        AdData.AdItem item = mPresenter.getSplashItem();
        if (item == null || TextUtils.isEmpty(item.getMaterialUrl())) {
            onAdDone();
            return;
        }
        Glide.with(this).load(item.getMaterialUrl()).into(ivAd);
        mPresenter.splashPv();
        ivAd.setOnClickListener(v -> {
            mPresenter.splashClick();
            clickedAd = item;
            onAdDone();
        });
        timerView.setVisibility(View.VISIBLE);
        timerView.setOnClickListener(v -> onAdDone());
        timerView.startTimer(this::onAdDone);
    }

    @Override
    public void querySplashFailed() {
        onAdDone();
    }

    @Override
    public void onJury(BaseResponse<Integer> rsp) {
        AppSpUtils.getInstance().putTrailMode(rsp.getData() == null || rsp.getData() != LOGIN_PERMITTED);
        juryDone = true;
        goNext();
    }

    /**
     * Without an answer the mode of the last successful start stays in force.
     */
    @Override
    public void onJuryError() {
        juryDone = true;
        goNext();
    }

    private void onAdDone() {
        if (adDone) {
            return;
        }
        adDone = true;
        timerView.stopTime();
        goNext();
    }

    /**
     * Leaves once both the ad and the mode are settled; a tapped ad is opened by the home screen.
     */
    private void goNext() {
        if (!adDone || !juryDone || isFinishing()) {
            return;
        }
        if (AppSpUtils.getInstance().isTrialMode()) {
            ARouter.getInstance().build("/miyou/hometab").navigation(this);
        } else if (clickedAd != null) {
            ARouter.getInstance().build("/app/home").withParcelable("adBundle", clickedAd).navigation(this);
        } else if (AppSpUtils.getInstance().isFirstOpenApp()) {
            ARouter.getInstance().build("/app/guide").navigation(this);
        } else {
            ARouter.getInstance().build("/app/home").navigation(this);
        }
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
