/*
 * Drives the "mine" tab: it shows whether a user is logged in along with their stored profile, and
 * turns each menu row into navigation, sharing, cache clearing or a customer-service dialog.
 * initView reads an app id from manifest meta-data and uses it to pick a layout, and initData
 * later uses the same id. initData wires the row clicks, refreshes the login view and shows the
 * current cache size. updateUserInfo and onServiceContact are the contract's view callbacks, which
 * the injected presenter reaches through getUserInfo and serviceContact. Event-bus strings can
 * later refresh the login state or reveal the debug row.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.app.AppConfig;
import cn.pritavio.loansupermarket.di.component.DaggerHomeTabMineComponent;
import cn.pritavio.loansupermarket.di.module.HomeTabMineModule;
import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.ServiceContactBean;
import cn.pritavio.loansupermarket.entity.share.ShareInfoBean;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabMineContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;
import cn.pritavio.loansupermarket.mvp.presenter.HomeTabMinePresenter;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.AppFragment;
import cn.pritavio.loansupermarket.mvp.ui.activity.AboutAsActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.AccurateAdapterActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.ApplyHistoryActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.CooperationActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.DevelopDebugActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.MsgActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.UserInfoActivity;
import cn.pritavio.loansupermarket.mvp.ui.dialogfragment.ShareDialogFragment;
import cn.pritavio.loansupermarket.mvp.view.ItemLayout;
import cn.pritavio.loansupermarket.mvp.view.ShapedImageView;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import cn.pritavio.loansupermarket.utils.CommUtils;
import cn.pritavio.loansupermarket.utils.DialogUtils;
import cn.pritavio.loansupermarket.utils.MetaDataUtil;
import cn.pritavio.loansupermarket.utils.StatusBarUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ToastUtils;
import com.jess.arms.third.Utils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataCleanManager;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HomeTabMineFragment extends AppFragment<HomeTabMinePresenter> implements HomeTabMineContract.View {
    /**
     * Set from the VEST_APP_ID meta-data in initView, so it must be read before getLayoutId and
     * initData, which both compare it with 106.
     */
    private int appid;

    /**
     * Takes no arguments bundle, because everything the fragment needs comes from meta-data and
     * stored login data.
     */
    public static HomeTabMineFragment newInstance() {
        HomeTabMineFragment fragment = new HomeTabMineFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection sets mPresenter, which initData, updateLoginView and the click handlers all
        // use, so this has to run before them.
        DaggerHomeTabMineComponent
                .builder()
                .appComponent(appComponent)
                .homeTabMineModule(new HomeTabMineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before inflating, because getLayoutId decides the layout from this value.
        appid = MetaDataUtil.getAppMetaDataInt(Utils.getContext(), "VEST_APP_ID");
        return inflater.inflate(getLayoutId(), container, false);
    }

    private int getLayoutId() {
        // For example, an appid of 106 inflates fragment_home_tab_mine_new, and any other value
        // inflates fragment_home_tab_mine.
        return 106 == appid
                ? R.layout.fragment_home_tab_mine_new
                : R.layout.fragment_home_tab_mine;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // tvExit is not among the bound fields, so it is looked up by hand, and only for the 106
        // layout.
        if (106 == appid) {
            TextView tvExit = (TextView) getView().findViewById(R.id.tvExit);
            RxView.clicks(tvExit).subscribe(o -> {
                CommUtils.exitLogin(getActivity());
            });
        }
        StatusBarUtil.setBarHeightMargin(getActivity(),llTop);
        initClicks();
        // Runs after the clicks are wired, and also sends the first presenter request for user
        // info.
        updateLoginView();
        //缓存大小
        try {
            // The cache size is measured synchronously here; if that throws, the row's value stays
            // unset and the stack trace is only printed.
            String size = DataCleanManager.getTotalCacheSize(getContext());
            itemCashClean.setValue(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the login prompt or the avatar according to the stored login flag, blanks the name and
     * id, refills them from stored data, then asks the presenter for fresh info.
     */
    private void updateLoginView() {
        boolean login = AppSpUtils.getInstance().isLogin();
        tvLogin.setVisibility(login ? View.GONE : View.VISIBLE);
        ivHeader.setVisibility(login ? View.VISIBLE : View.GONE);
        // Blanking first means that, when getLoginData returns null, no text from an earlier
        // account stays on screen.
        tvId.setText("");
        tvName.setText("");
        updateUserInfo();
        mPresenter.getUserInfo();
    }

    /**
     * Rows guarded by ActivityJumper.isLoginCheck act only when it returns false; share, service,
     * cooperation, praise, cache, about, sign-out and dev rows act unconditionally.
     */
    @SuppressLint("CheckResult")
    private void initClicks() {
        RxView.clicks(llDetail).subscribe(v -> {
            if (!ActivityJumper.isLoginCheck(getActivity())) {
                Intent intent = new Intent();
                intent.setClass(getContext(), UserInfoActivity.class);//个人定制
                // Request code 100 is the one onActivityResult matches to reload the user info.
                startActivityForResult(intent, 100);
            }
        });
        RxView.clicks(itemDownloadManager).subscribe(v -> {//下载管理
            if (!ActivityJumper.isLoginCheck(getActivity())) {
                ARouter.getInstance().build("/app/download").navigation();
            }
        });
        RxView.clicks(itemBrowserecords).subscribe(v -> {//浏览记录
            if (!ActivityJumper.isLoginCheck(getActivity())) {
                ARouter.getInstance().build("/app/productHistory").navigation();
            }
        });
        RxView.clicks(itemRecommend).subscribe(v -> {//分享推广
            doShare();
        });
        RxView.clicks(itemService).subscribe(v -> {//客服
            mPresenter.serviceContact();
        });
        RxView.clicks(itemCoo).subscribe(v -> {//商务合作
            startActivity(new Intent(getContext(), CooperationActivity.class));
        });
        RxView.clicks(itemPraise).subscribe(v -> {//给个好评
            CommUtils.raise(getActivity(), MetaDataUtil.getAppMetaDataString(getContext(), "APP_ID"));
        });
        RxView.clicks(itemCashClean).subscribe(v -> {//清理缓存
            clearCash();
        });
        RxView.clicks(itemAbout).subscribe(v -> {//关于我们
            startActivity(new Intent(getContext(), AboutAsActivity.class));
        });
        RxView.clicks(itemSignout).subscribe(v -> {//退出登录
            CommUtils.exitLogin(getActivity());
        });
        RxView.clicks(itemMsg).subscribe(v -> {//消息中心
            if (!ActivityJumper.isLoginCheck(getActivity())) {
                Intent intent = new Intent();
                intent.setClass(getContext(), MsgActivity.class);
                startActivity(intent);
            }
        });
        RxView.clicks(itemFinishInfo).subscribe(v -> {//精准适配
            if (!ActivityJumper.isLoginCheck(getActivity())) {
                Intent intent = new Intent();
                intent.setClass(getContext(), AccurateAdapterActivity.class);
                startActivity(intent);
            }
        });
        RxView.clicks(itemApplyHistory).subscribe(v -> {
            if (!ActivityJumper.isLoginCheck(getActivity())) {
                Intent intent = new Intent();
                intent.setClass(getContext(), ApplyHistoryActivity.class);
                startActivity(intent);
            }
        });
        // This row is reachable only after the show_dev_btn event makes itemDev visible.
        RxView.clicks(itemDev).subscribe(v -> {
            Intent intent = new Intent();
            intent.setClass(getContext(), DevelopDebugActivity.class);
            startActivity(intent);
        });

    }

    /**
     * 清除缓存
     */
    private void clearCash() {
        // Clears and then re-measures the cache inside an Observable passed through
        // ObservableFactory.createBase with this view; failures go to the presenter's error
        // handler.
        ObservableFactory.getInstance().createBase(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                DataCleanManager.clearAllCache(getContext());
                String size = DataCleanManager.getTotalCacheSize(getContext());
                // Emits exactly one value and never calls onComplete; the subscriber only needs
                // that single size.
                emitter.onNext(size);
            }
        }), this).subscribe(new ErrorHandleSubscriber<String>(mPresenter.getmErrorHandler()) {
            @Override
            public void onNext(String s) {
                // Hides the loading state and shows the new size, for example the size measured
                // after clearing.
                hideLoading();
                itemCashClean.setValue(s);
            }
        });

    }

    /**
     * Builds the share payload from the app name, the share text, a null cover and AppConfig's
     * share URL, then shows the dialog in the host activity under the tag "share".
     */
    private void doShare() {
        ShareInfoBean shareInfo = new ShareInfoBean();
        shareInfo.setTitle(getString(R.string.app_name));
        shareInfo.setDescription(getString(R.string.sheare_content));
        shareInfo.setCoverUrl(null);
        shareInfo.setUrl(AppConfig.getShareUrl());
        ShareDialogFragment shareDialogFragment = ShareDialogFragment.getInstance(shareInfo);
        FragmentManager fm = getActivity().getSupportFragmentManager();
        shareDialogFragment.show(fm, "share");
        // Given the same dialog, manager and tag right after show.
        VdsAgent.showDialogFragment(shareDialogFragment, fm, "share");
    }


    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting the activity through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 100 refreshes; the returned intent is ignored because
        // updateUserInfo rereads the stored login data.
        if (resultCode == Activity.RESULT_OK && requestCode == 100)
            updateUserInfo();
    }

    /**
     * These fields are filled by HomeTabMineFragment_ViewBinding before initData runs, and they
     * are null again after unbind.
     */
    @BindView(R.id.iv_header)
    ShapedImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.item_download_manager)
    ItemLayout itemDownloadManager;
    @BindView(R.id.item_finish_info)
    ItemLayout itemFinishInfo;
    @BindView(R.id.item_msg)
    ItemLayout itemMsg;
    @BindView(R.id.item_apply_history)
    ItemLayout itemApplyHistory;
    @BindView(R.id.item_browserecords)
    ItemLayout itemBrowserecords;
    @BindView(R.id.item_recommend)
    ItemLayout itemRecommend;
    @BindView(R.id.item_praise)
    ItemLayout itemPraise;
    @BindView(R.id.item_cash_clean)
    ItemLayout itemCashClean;
    @BindView(R.id.item_about)
    ItemLayout itemAbout;
    @BindView(R.id.item_signout)
    ItemLayout itemSignout;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.item_coo)
    ItemLayout itemCoo;
    @BindView(R.id.itemService)
    ItemLayout itemService;
    @BindView(R.id.llTop)
    View llTop;
    @BindView(R.id.item_dev)
    ItemLayout itemDev;

    /**
     * Does nothing when no login data is stored. An empty nickname falls back to the APP_NAME
     * meta-data plus "用户"; an APP_NAME of "X" gives "X用户". The avatar is replaced only when the
     * head URL is non-empty.
     */
    @Override
    public void updateUserInfo() {
        LoginData loginData = AppSpUtils.getInstance().getLoginData();
        if (loginData != null) {
            String userName = loginData.getNickName();
            if (TextUtils.isEmpty(userName)) {
                userName = MetaDataUtil.getAppMetaDataString(getContext(), "APP_NAME") + "用户";
            }
            tvName.setText(userName);
            tvId.setText(loginData.getUserMobile());
            if (!TextUtils.isEmpty(loginData.getHeadUrls())) {
                CommUtils.setImg(ivHeader, loginData.getHeadUrls(), 0, R.mipmap.header_defualt);
            }
        }
    }

    @Override
    public void onServiceContact(ServiceContactBean contactBean) {
        // The server type appears three times: in the message, in the label and in the copy
        // button. Confirming copies the number and toasts a confirmation.
        DialogUtils.showMessageDialog(getContext(), "提示", "您有任何问题或建议可通过" + contactBean.getServer().getType() + "联系客服，"
                + contactBean.getServer().getType() + ":" + contactBean.getServer().getNumber(), "复制" + contactBean.getServer().getType(), true, dialog -> {
            CommUtils.copy(contactBean.getServer().getNumber(), getContext());
            showMessage(getString(R.string.copy_ready));
        });
    }

    /**
     * Runs on the main thread. Both strings are checked independently, and any other message is
     * ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(String message) {
        if ("back_to_login".equals(message)) {
            updateLoginView();
        }
        if ("show_dev_btn".equals(message)) {
            itemDev.setVisibility(View.VISIBLE);
        }
    }
}
