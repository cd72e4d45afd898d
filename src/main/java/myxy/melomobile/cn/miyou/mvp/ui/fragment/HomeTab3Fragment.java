/*
 * Drives a tab screen of menu rows. Dagger supplies its presenter, the inflated layout's rows get
 * click handlers, and the report row starts a request through the presenter. The presenter answers
 * through onGJJReport, which marks the cached GjjDataBean as reported, saves it back through
 * AppSpUtils and opens GjjReportActivity. The bean that requestReport and onGJJReport read is
 * stored app-wide, so both steps work on the same saved record.
 */
package myxy.melomobile.cn.miyou.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.entity.GjjDataBean;
import com.jess.arms.utils.AppSpUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.base.BaseModuleFragment;
import myxy.melomobile.cn.miyou.di.component.DaggerHomeTab3Component;
import myxy.melomobile.cn.miyou.di.module.HomeTab3Module;
import myxy.melomobile.cn.miyou.entity.GJJReportBean;
import myxy.melomobile.cn.miyou.mvp.contract.HomeTab3Contract;
import myxy.melomobile.cn.miyou.mvp.presenter.HomeTab3Presenter;
import myxy.melomobile.cn.miyou.mvp.ui.activity.AboutUsActivity;
import myxy.melomobile.cn.miyou.mvp.ui.activity.GjjReportActivity;
import myxy.melomobile.cn.miyou.utils.AppUtils;
import myxy.melomobile.cn.miyou.widgets.ItemLayout;
import myxy.melomobile.cn.miyou.widgets.ShapedImageView;

public class HomeTab3Fragment extends BaseModuleFragment<HomeTab3Presenter>
        implements HomeTab3Contract.View {

    /**
     * HomeTab3Fragment_ViewBinding fills these fields from the inflated view and sets them back to
     * null on unbind, so they can only be used between binding and unbinding.
     */
    @BindView(R.id.iv_header)
    ShapedImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.item_gjj)
    ItemLayout itemGjj;
    @BindView(R.id.item_invitation)
    ItemLayout itemInvitation;
    @BindView(R.id.item_msg)
    ItemLayout itemMsg;
    @BindView(R.id.item_score)
    ItemLayout itemScore;
    @BindView(R.id.item_about_us)
    ItemLayout itemAboutUs;
    @BindView(R.id.item_setup)
    ItemLayout itemSetup;

    public static HomeTab3Fragment newInstance() {
        HomeTab3Fragment fragment = new HomeTab3Fragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app-level graph plus a module that holds this fragment as
        // the view, then injects mPresenter, which requestReport depends on.
        DaggerHomeTab3Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeTab3Module(new HomeTab3Module(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.myxy_fragment_home_tab3, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initClicks();
    }

    private void initClicks() {
        // Each RxView subscription emits once per click on its view. Handlers with empty bodies
        // take the click and do nothing.
        RxView.clicks(itemGjj).subscribe(o -> requestReport());
        RxView.clicks(itemInvitation).subscribe(o -> {
        });
        RxView.clicks(llHead).subscribe(o -> showMessage("功能开发中"));
        RxView.clicks(itemMsg).subscribe(o -> {

        });
        RxView.clicks(itemScore).subscribe(o -> AppUtils.raise(getActivity(),"cn.melomobile.myxy"));
        RxView.clicks(itemAboutUs).subscribe(o -> startActivity(new Intent(getContext(), AboutUsActivity.class)));
        RxView.clicks(itemSetup).subscribe(o -> {
        });

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void requestReport() {
        // Reads the stored record and sends only its equipment id to the presenter. The result
        // arrives later in onGJJReport, not here.
        GjjDataBean gjjDataBean = AppSpUtils.getInstance().getGjjDataBean();
        mPresenter.getGJJReport(gjjDataBean.getEquipmentId());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException before any snackbar is attempted.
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

    }

    @Override
    public void onGJJReport(List<GJJReportBean> beans) {
        // Writing the bean back is what persists the reported flag. The report screen opens only
        // after the cache is updated.
        GjjDataBean gjjDataBean = AppSpUtils.getInstance().getGjjDataBean();
        gjjDataBean.setReported(true);
        AppSpUtils.getInstance().cacheGjjDataBean(gjjDataBean);
        toGjjReport();
    }

    private void toGjjReport() {
        Intent intent = new Intent(getActivity(), GjjReportActivity.class);
        startActivity(intent);
    }
}
