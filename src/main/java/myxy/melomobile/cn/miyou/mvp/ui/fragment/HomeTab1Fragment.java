/*
 * A home tab with a header above a news list. The header shows the location, a housing-fund
 * balance card, shortcut tiles and a marquee. initData builds the header, starts location lookup,
 * wires the clicks and sets up the list, then requests a fund report if the cached GjjDataBean is
 * not yet marked reported. The presenter answers through onGetNews and onGJJReport. onGJJReport
 * marks the cached bean reported and queried, stores it again and redraws the header. Shared state
 * is the bean cached in AppSpUtils plus the isShowBalance and isCheckReport flags. An
 * UPDATE_VERIFY event-bus string repeats the report request and the redraw.
 */
package myxy.melomobile.cn.miyou.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.entity.GjjDataBean;
import com.jess.arms.utils.AppSpUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LocationManager;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.base.BaseModuleFragment;
import myxy.melomobile.cn.miyou.di.component.DaggerHomeTab1Component;
import myxy.melomobile.cn.miyou.di.module.HomeTab1Module;
import myxy.melomobile.cn.miyou.entity.GJJReportBean;
import myxy.melomobile.cn.miyou.entity.NewsBean;
import myxy.melomobile.cn.miyou.mvp.contract.HomeTab1Contract;
import myxy.melomobile.cn.miyou.mvp.presenter.HomeTab1Presenter;
import myxy.melomobile.cn.miyou.mvp.ui.activity.EncyclopediasActivity;
import myxy.melomobile.cn.miyou.mvp.ui.activity.GjjReportActivity;
import myxy.melomobile.cn.miyou.mvp.ui.activity.NewsDetailActivity;
import myxy.melomobile.cn.miyou.mvp.ui.activity.TruthNameActivity;
import myxy.melomobile.cn.miyou.utils.AppUtils;
import myxy.melomobile.cn.miyou.utils.DialogUtils;
import myxy.melomobile.cn.miyou.widgets.Marquee3DView;
import myxy.melomobile.cn.miyou.widgets.adapter.CommonAdapter;
import myxy.melomobile.cn.miyou.widgets.adapter.CommonViewHolder;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HomeTab1Fragment extends BaseModuleFragment<HomeTab1Presenter> implements HomeTab1Contract.View {

    @BindView(R.id.xrv)
    XRecyclerView xrv;

    /**
     * Backing list handed to the adapter when it is built; later data arrives through
     * adapter.updateListData, not by writing this field.
     */
    private List<NewsBean> news = new ArrayList<>();
    private CommonAdapter<NewsBean> adapter;
    private RelativeLayout rlAfter;
    private RelativeLayout rlBefore;
    private TextView tvLocation;
    private TextView tvBalance;
    private TextView tvCount;
    private TextView tvCheck;
    private TextView tvGjjBalance;
    private TextView tvGjjCheck;
    private ImageView ivShow;
    /**
     * Decides whether tvBalance shows the real balance or "--". It starts true and is flipped only
     * by ivShow taps once a report exists.
     */
    private boolean isShowBalance = true;
    private LinearLayout llGjjCalculator;
    private LinearLayout llGjjEc;
    private LinearLayout llSbCalculator;
    private LinearLayout llSbCheck;
    private Marquee3DView marquee3DView;
    /**
     * Set only by requestReport when it actually sends a request. onGJJReport reads it to decide
     * whether to open GjjReportActivity, so only a request started from tvCheck (true) leads to
     * navigation.
     */
    private boolean isCheckReport = false;

    public static HomeTab1Fragment newInstance() {
        HomeTab1Fragment fragment = new HomeTab1Fragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the graph with this fragment as the view in HomeTab1Module and injects it, which
        // sets the mPresenter used by every later call.
        DaggerHomeTab1Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeTab1Module(new HomeTab1Module(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.myxy_fragment_home_tab1, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initHeaderView must run first because it assigns the header views that initLocation,
        // initClicks and updateViewShow use.
        initHeaderView();
        initLocation();
        initClicks();
        initXrv();
        // Startup request with false, so a result arriving from it updates the header but never
        // opens the report screen.
        requestReport(false);
    }

    private void initLocation() {
        // Placeholder shown until the listener fires. The listener ignores isSuccess and always
        // shows the city from the cached location, so a failed lookup shows whatever city is
        // already stored.
        tvLocation.setText("定位中...");
        LocationManager.getInstance().
                setLocationListener(isSuccess -> tvLocation.setText(AppSpUtils.getInstance().getLocation().getCity())).
                initLocation(getActivity());
    }

    private void initHeaderView() {
        // The header comes from its own layout and is added to the list, so its views are found
        // with findViewById on the header instead of through @BindView.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.myxy_layout_header_tab1, null);
        xrv.addHeaderView(header);

        rlAfter = (RelativeLayout) header.findViewById(R.id.rlAfter);
        tvGjjBalance = (TextView) header.findViewById(R.id.tvGjjBalance);
        ivShow = (ImageView) header.findViewById(R.id.ivShow);
        tvBalance = (TextView) header.findViewById(R.id.tvBalance);
        tvCheck = (TextView) header.findViewById(R.id.tvCheck);
        llGjjCalculator = (LinearLayout) header.findViewById(R.id.llGjjCalculator);
        llGjjEc = (LinearLayout) header.findViewById(R.id.llGjjEc);
        llSbCalculator = (LinearLayout) header.findViewById(R.id.llSbCalculator);
        llSbCheck = (LinearLayout) header.findViewById(R.id.llSbCheck);
        rlBefore = (RelativeLayout) header.findViewById(R.id.rlBefore);
        tvLocation = (TextView) header.findViewById(R.id.tvLocation);
        tvCount = (TextView) header.findViewById(R.id.tvCount);
        tvGjjCheck = (TextView) header.findViewById(R.id.tvGjjCheck);
        marquee3DView = (Marquee3DView) header.findViewById(R.id.marquee3DView);

        updateViewShow();
    }

    /**
     * Redraws the header from the cached bean. The balance text follows isShowBalance, and rlAfter
     * replaces rlBefore only once the bean is marked queried.
     */
    private void updateViewShow() {
        GjjDataBean gjjDataBean = AppSpUtils.getInstance().getGjjDataBean();
        tvBalance.setText(isShowBalance ? gjjDataBean.getBalance() : "--");
        if (gjjDataBean != null && gjjDataBean.isQueryed()) {
            rlBefore.setVisibility(View.GONE);
            rlAfter.setVisibility(View.VISIBLE);
        } else {
            rlBefore.setVisibility(View.VISIBLE);
            rlAfter.setVisibility(View.GONE);
        }
    }

    private void initClicks() {
        // Tapping the location label restarts the lookup, which first resets the label to the
        // placeholder.
        RxView.clicks(tvLocation)
                .subscribe(o -> initLocation());

        RxView.clicks(tvGjjCheck)
                .subscribe(o -> {
                    Intent intent = new Intent(getActivity(), TruthNameActivity.class);
                    // The same TruthNameActivity is opened with type GJJ here and SHE_BAO from
                    // llSbCheck, so the type string is what tells the two entries apart.
                    intent.setType("GJJ");
                    startActivity(intent);
                });
        RxView.clicks(ivShow)
                .subscribe(o -> {
                    // Before a report exists, tapping the eye only sends getGJJReport directly,
                    // leaving isCheckReport unchanged, so nothing toggles on that tap. Once the
                    // bean is reported, each tap flips isShowBalance and swaps the icon and the
                    // balance text together.
                    GjjDataBean gjjDataBean = AppSpUtils.getInstance().getGjjDataBean();
                    if (!gjjDataBean.isReported()) {
                        mPresenter.getGJJReport(gjjDataBean.getEquipmentId());
                    } else {
                        isShowBalance = !isShowBalance;
                        ivShow.setImageResource(isShowBalance ? R.mipmap.myxy_show : R.mipmap.myxy_hide);
                        tvBalance.setText(isShowBalance ? gjjDataBean.getBalance() : "--");
                    }
                });
        RxView.clicks(tvCheck)
                .subscribe(o -> {
                    // If the bean is unreported, a request is sent with isCheckReport true and
                    // onGJJReport opens the report later. If it is already reported, no request is
                    // sent and the report screen opens at once.
                    boolean isRequest = requestReport(true);
                    if (!isRequest) {
                        toGjjReport();
                    }
                });

        // Both calculator tiles only show the coming-soon dialog.
        RxView.clicks(llGjjCalculator)
                .subscribe(o -> {
                    showDevelopingDialog();
                });

        RxView.clicks(llGjjEc)
                .subscribe(o -> {
                    Intent intent = new Intent(getActivity(), EncyclopediasActivity.class);
                    startActivity(intent);
                });
        RxView.clicks(llSbCalculator)
                .subscribe(o -> {
                    showDevelopingDialog();
                });
        RxView.clicks(llSbCheck)
                .subscribe(o -> {
                    Intent intent = new Intent(getActivity(), TruthNameActivity.class);
                    intent.setType("SHE_BAO");
                    startActivity(intent);
                });
    }

    /**
     * Shared by both calculator tiles. The callback is empty, so confirming does nothing beyond
     * what DialogUtils itself does.
     */
    private void showDevelopingDialog() {
        DialogUtils.showMessageDialog(getContext(), "温馨提示", "功能开发中敬请期待！", "确定", false, d -> {
        });
    }

    /**
     * Sends a request only when the cached bean is not marked reported, records isCheckReport only
     * in that case, and returns whether a request went out. Example: called with true on an
     * unreported bean, it sets the flag to true and returns true. On a reported bean it returns
     * false and leaves the flag as it was.
     */
    private boolean requestReport(boolean isCheckReport) {
        boolean isRequest = false;
        GjjDataBean gjjDataBean = AppSpUtils.getInstance().getGjjDataBean();
        if (!gjjDataBean.isReported()) {
            mPresenter.getGJJReport(gjjDataBean.getEquipmentId());
            isRequest = true;
            this.isCheckReport = isCheckReport;
        }
        return isRequest;
    }

    private void initXrv() {
        AppUtils.setXrv(xrv, getContext());
        // Both pull-to-refresh and load-more send the same argument-free getNews call and repeat
        // the report request while it is still unreported.
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                requestReport(false);
                mPresenter.getNews();
            }

            @Override
            public void onLoadMore() {
                mPresenter.getNews();
                requestReport(false);
            }
        });

        // Each row binds the headline, tag, read count with its suffix, and picture. A tap first
        // reports the click to the presenter by advisory id, then opens the detail screen with the
        // whole bean as an extra.
        adapter = new CommonAdapter<NewsBean>(getContext(), R.layout.myxy_recycler_item_news, news) {
            @Override

            public void convert(CommonViewHolder holder, NewsBean newsBean, int position) {
                holder.setText(R.id.tvTitle, newsBean.getHeadline())
                        .setText(R.id.tvTag, newsBean.getTag())
                        .setText(R.id.tvReadCount, newsBean.getPageview() + "阅读")
                        .setImageUrl(R.id.ivNew, newsBean.getPicture())
                        .setOnItemClickListener(view -> {
                            mPresenter.click(newsBean.getAdvisoryId());
                            Intent intent = new Intent(getContext(), NewsDetailActivity.class);
                            intent.putExtra("NewsBean", newsBean);
                            startActivity(intent);
                        });
            }
        };
        xrv.setAdapter(adapter);
        // Starts the list's refresh on first display.
        xrv.refresh();
    }

    @Override
    public void setData(@Nullable Object data) {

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

    }

    @Override
    public void onGetNews(List<NewsBean> news) {
        // Ends both the refresh and the load-more states whichever one started the call.
        // setNoMore(true) then marks the list as having no more data after the first result.
        adapter.updateListData(news);
        xrv.refreshComplete();
        xrv.loadMoreComplete();
        xrv.setNoMore(true);
    }

    @Override
    public void onGJJReport(List<GJJReportBean> bean) {
        // The returned report list is not read; only the cached flags change. Reported stops
        // further requestReport sends and enables the balance toggle, and queried switches the
        // header to rlAfter. The bean is stored again before updateViewShow reads it back.
        GjjDataBean gjjDataBean = AppSpUtils.getInstance().getGjjDataBean();
        gjjDataBean.setReported(true);
        gjjDataBean.setQueryed(true);
        AppSpUtils.getInstance().cacheGjjDataBean(gjjDataBean);
        updateViewShow();
        // Opens the report only when the request that produced this result was sent with
        // isCheckReport set by tvCheck.
        if (isCheckReport) {
            toGjjReport();
        }
    }

    private void toGjjReport() {
        Intent intent = new Intent(getActivity(), GjjReportActivity.class);
        startActivity(intent);
    }

    /**
     * Nothing is shown while the report is loading.
     */
    @Override
    public void onGJJReportGetting() {

    }

    /**
     * Receives string events on the main thread. UPDATE_VERIFY requests the report if it is still
     * unreported and redraws the header from the cache; other strings are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void Event(String event) {
        if ("UPDATE_VERIFY".equals(event)) {
            requestReport(false);
            updateViewShow();
        }

    }

}
