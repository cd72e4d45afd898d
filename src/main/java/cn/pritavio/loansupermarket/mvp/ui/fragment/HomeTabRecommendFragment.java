/*
 * Builds the home recommendation screen: a header of banner, bubble button, channel grid and text
 * flipper sits above a product list that supports pull-to-refresh and load-more. The fragment is
 * the contract view. It asks the injected presenter to query data, and the presenter calls back
 * into update and list methods, which then read the presenter's banner, channel, bubble and
 * flipper lists. Clicks on banners, the bubble and channel tiles share one rule: jump type ids
 * 102, 201 and 202 first fetch product detail through the presenter, which returns in
 * onBannerProductDetail, and any other id jumps directly. The appid read from manifest metadata
 * chooses the list layout and the channel tile layout.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerHomeTabRecommenedComponent;
import cn.pritavio.loansupermarket.di.module.HomeTabRecommenedModule;
import cn.pritavio.loansupermarket.entity.AdData;
import cn.pritavio.loansupermarket.entity.ChannelItem;
import cn.pritavio.loansupermarket.entity.FlipperData;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabRecommenedContract;
import cn.pritavio.loansupermarket.mvp.presenter.HomeTabRecommendPresenter;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.AppFragment;
import cn.pritavio.loansupermarket.mvp.ui.activity.LocationManagerActivity;
import cn.pritavio.loansupermarket.mvp.ui.activity.MsgActivity;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonViewHolder;
import cn.pritavio.loansupermarket.mvp.ui.dialogfragment.PreciseMatchingFragment;
import cn.pritavio.loansupermarket.utils.CommUtils;
import cn.pritavio.loansupermarket.utils.DialogUtils;
import cn.pritavio.loansupermarket.utils.MetaDataUtil;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.entity.LocationBean;
import com.jess.arms.third.ToastUtils;
import com.jess.arms.third.Utils;
import com.jess.arms.utils.AppSpUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LocationManager;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * The presenter type parameter is the object that the inherited mPresenter field holds, and the
 * contract's update callbacks are implemented below.
 */
public class HomeTabRecommendFragment extends AppFragment<HomeTabRecommendPresenter> implements HomeTabRecommenedContract.View {
    private View tipView;
    private GridLayout gridLayout;
    private ViewFlipper viewFlipper;
    private MZBannerView banner;
    private Button bubbleButton;
    private int appid;
    /**
     * Request code used when opening the message screen, matched again in onActivityResult.
     */
    public static final int REQUEST_ID_MSG = 99;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module that wraps this
        // fragment as the contract view, then injects this fragment.
        DaggerHomeTabRecommenedComponent.builder()
                .appComponent(appComponent)
                .homeTabRecommenedModule(new HomeTabRecommenedModule(this))
                .build()
                .inject(this);
    }

    public static HomeTabRecommendFragment newInstance() {
        return new HomeTabRecommendFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_tab_recommened, container, false);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle savedInstanceState) {
        // Read first because switchRvAdapter and getGridItem both branch on it.
        appid = MetaDataUtil.getAppMetaDataInt(Utils.getContext(), "VEST_APP_ID");

        titleLabel.setText(MetaDataUtil.getAppMetaDataString(getContext(), "APP_NAME"));

        // The adapter must exist before initRecycler attaches it to the list and triggers the
        // first refresh.
        switchRvAdapter();

        // The header has to be built before initRecycler, because the scroll listener reads
        // tipView on every scroll event.
        initHeaderView();
        initLocation();
        initClicks();
        initRecycler();
    }

    private void initLocation() {
        // On success the location that was just stored is shown. On failure the cached location is
        // used, but only if it has both a city and a city code; otherwise the failure text is
        // shown.
        LocationManager.getInstance().setLocationListener(isSuccess -> {
            if (isSuccess) {
                setLocation();
            } else {//定位失败时读取缓存
                LocationBean locationBean = AppSpUtils.getInstance().getLocation();
                if (locationBean != null
                        && !TextUtils.isEmpty(locationBean.getCity())
                        && !TextUtils.isEmpty(locationBean.getCityCode())) {
                    setLocation();
                }else{
                    tvLocation.setText("定位失败");
                }
            }
        }).initLocation(getActivity());
    }

    /**
     * Always re-reads the stored location instead of taking one as a parameter, so location
     * callbacks and events can all share it. A null bean or an empty city shows the failure text.
     */
    private void setLocation() {
        LocationBean locationBean = AppSpUtils.getInstance().getLocation();
        String city = locationBean == null ? null : locationBean.getCity();
        tvLocation.setText(TextUtils.isEmpty(city) ? "定位失败" : city );
    }

    private void initRecycler() {
        // Pull-to-refresh calls refresh(), which reloads channels, the index data and the first
        // product page. Load-more asks the presenter for the next page, and results come back
        // through onRefresh or onLoadMore.
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore();
            }
        });
        // Starts the first load right away, so the screen fetches data without user action.
        recyclerView.refresh();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView,
                                            int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // offsetY adds up each scroll delta, giving the total distance scrolled since
                // setup. Scrolling up gives negative dy and lowers the total again.
                offsetY = offsetY + dy;
                Log.d(TAG, "offsetY:" + offsetY + ";y:" + tipView.getTop());
                // The pinned cover label appears once the scrolled distance reaches the header tip
                // row's top. For example, with a tip top of 600 px, the label shows after a net
                // 650 px of scrolling and hides again when the user scrolls back below 600.
                boolean visible = offsetY >= tipView.getTop();
                coverTipView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initHeaderView() {
        // Inflated with no parent because the list adds it as its header view below.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_main_header, null);
        gridLayout = (GridLayout)headerView.findViewById(R.id.gridLayout);
        viewFlipper = (ViewFlipper)headerView.findViewById(R.id.flipper);
        tipView = headerView.findViewById(R.id.tipView);
        bubbleButton = (Button)headerView.findViewById(R.id.loanButton);
        bubbleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bubble can be clicked before any bubble data arrives, so clicks do nothing
                // until the presenter holds data.
                if (mPresenter.getBubbleData() == null) {
                    return;
                }
                if (mPresenter.getBubbleData().getJumpTypeId() == 102
                        || mPresenter.getBubbleData().getJumpTypeId() == 201
                        || mPresenter.getBubbleData().getJumpTypeId() == 202) {
                    // Product jump types fetch detail with source id 3, while other types go
                    // through the ad jump with source id 8.
                    mPresenter.queryBannerProductDetail(mPresenter.getBubbleData().getJumpTarget(),3);
                } else {
                    ActivityJumper.adJump(getContext(), mPresenter.getBubbleData(), 8);
                }
            }
        });

        banner = (MZBannerView)headerView.findViewById(R.id.banner);
        // Banner pages advance every 5000 ms while the banner is started.
        banner.setDelayedTime(5000);
        banner.setBannerPageClickListener((view, i) -> {
            // The index is checked against the current list size, because the presenter's list may
            // have changed since the pages were set.
            if (mPresenter.getBannerList().size() > i) {
                AdData.AdItem bannerItem = mPresenter.getBannerList().get(i);
                // Every click on a valid banner is reported by ad id before the jump, whatever the
                // jump type.
                mPresenter.bannerClick(bannerItem.getAdId());
                if (bannerItem.getJumpTypeId() == 102
                        || bannerItem.getJumpTypeId() == 201
                        || bannerItem.getJumpTypeId() == 202) {
                    mPresenter.queryBannerProductDetail(bannerItem.getJumpTarget(), 8);
                } else {
                    ActivityJumper.adJump(getContext(), mPresenter.getBannerList().get(i), 8);
                }
            }
        });

        recyclerView.addHeaderView(headerView);
        mPresenter.queryFlipper();
    }

    /**
     * Total vertical scroll of the list in pixels, kept across scroll events by the listener in
     * initRecycler.
     */
    private int offsetY;
    @BindView(R.id.topLayout) RelativeLayout topLayout;
    @BindView(R.id.tvLocation) TextView tvLocation;
    @BindView(R.id.tvAccurate) TextView tvAccurate;
    @BindView(R.id.messageButton) ImageButton messageButton;
    @BindView(R.id.coverTipView) TextView coverTipView;
    @BindView(R.id.messageCountLabel) TextView messageCountLabel;
    @BindView(R.id.titleLabel) TextView titleLabel;
    @BindView(R.id.llTop)LinearLayout llTop;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.serviceButton)
    ImageButton serviceButton;

    private void initClicks(){
        // Each RxView click stream stays subscribed for the life of the views, with no disposal
        // here.
        RxView.clicks(tvLocation).subscribe(o -> {
            Intent intent = new Intent();
            intent.setClass(getContext(), LocationManagerActivity.class);
            startActivity(intent);
        });
        RxView.clicks(tvAccurate).subscribe(o -> {
            // The dialog is shown only when ActivityJumper.isLoginCheck returns false. The message
            // button below follows the same rule.
            if (!ActivityJumper.isLoginCheck(getContext())) {
                PreciseMatchingFragment dialogFragment = PreciseMatchingFragment.newInstance(null, null, "accurate_check", "");
                dialogFragment.show(getActivity().getSupportFragmentManager(), "check");VdsAgent.showDialogFragment(dialogFragment, getActivity().getSupportFragmentManager(), "check");
            }
        });
        RxView.clicks(messageButton).subscribe(o -> {
            if (!ActivityJumper.isLoginCheck(getContext())) {
                Intent intent = new Intent();
                intent.setClass(getContext(), MsgActivity.class);
                // Started for a result so onActivityResult can pick up the return under
                // REQUEST_ID_MSG.
                startActivityForResult(intent, REQUEST_ID_MSG);
            }
        });
        RxView.clicks(serviceButton).subscribe(o -> {
            // The confirm action copies the support contact id to the clipboard and then shows a
            // toast saying the copy is done.
            DialogUtils.showMessageDialog(
                    getContext(),
                    "提醒",
                    "您有任何问题或建议可通过微信联系客服，微信号：helpdeskQX",
                    "复制微信号",
                    true,
                    (dialog) -> {
                        CommUtils.copy("helpdeskQX", getContext());
                        showMessage(getString(R.string.copy_ready));
                    });
        });
    }

    /**
     * Both layouts build the adapter on the same beans list, which onRefresh clears before adding
     * a new first page.
     */
    private CommonAdapter<ProductsV2Bean.ListBean> adapter;
    private List<ProductsV2Bean.ListBean> beans = new ArrayList<>();

    private void switchRvAdapter() {
        LogUtils.debugInfo(TAG, "APPID= " + appid);
        // App id 106 gets a one-column vertical list of detailed rows; every other id gets a
        // two-column grid of compact cards.
        if (appid == 106) {
            LinearLayoutManager rvLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(rvLayoutManager);

            adapter = new CommonAdapter<ProductsV2Bean.ListBean>(getContext(), R.layout.item_product_recommend_list, beans) {
                @Override
                public void convert(CommonViewHolder holder, ProductsV2Bean.ListBean product, int position) {
                    // The top description joins the minimum and maximum amounts with a dash. For
                    // example, 1000 and 5000 give "1000-5000", which is formatted into a string
                    // resource together with the rate type.
                    holder.setText(R.id.tv_name, product.getProductName())
                            .setText(R.id.tvMoneyMost, product.getMoneyMax())
                            .setText(R.id.tvDescribeT, String.format(getString(R.string.item_describe_top), product.getMoneyMin() + "-" + product.getMoneyMax(), product.getRateType()))
                            .setText(R.id.tvRecord, String.format(getString(R.string.item_describe_next), String.valueOf(product.getLendNumber())))
                            .setText(R.id.tvRate, product.getRateType() + "利率" + product.getRate())
                            .setImageUrl(R.id.iv_icon, product.getIconUrl())
                            .setOnItemClickListener(v -> {
                                ActivityJumper.productJump(getContext(), product, 3);
                        });
                }
            };

        } else {

            // Two items per row; the header is added through the list's own header support.
            GridLayoutManager rvLayoutManager = new GridLayoutManager(getActivity(), 2);
            recyclerView.setLayoutManager(rvLayoutManager);

            adapter = new CommonAdapter<ProductsV2Bean.ListBean>(getContext(), R.layout.item_product_recommend_grid, beans) {
                @Override
                public void convert(CommonViewHolder holder, ProductsV2Bean.ListBean product, int position) {
                    holder.setText(R.id.nameLabel, product.getProductName())
                            .setText(R.id.moneyMaxLabel, "最高：" + product.getMoneyMax())
                            .setText(R.id.sloganLabel, product.getSlogan())
                            .setImageUrl(R.id.logoIv, product.getIconUrl())
                            .setOnItemClickListener(v -> ActivityJumper.productJump(getContext(), product, 3));
                }
            };
        }
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Runs on every pull-to-refresh and on the first refresh() call from initRecycler. It fires
     * three independent presenter queries whose results arrive in separate callbacks.
     */
    private void refresh() {
        mPresenter.queryChannel();
        mPresenter.indexQuery();
        mPresenter.refresh();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent instead of passing it on to the start call.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Banner autoplay is paired with the fragment's visible state: paused here and started
        // again in onResume.
        banner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        banner.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the flipper field is set only once initHeaderView has run.
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
    }

    @Override
    public void updateBanner() {
        // With no banner data the whole banner is hidden, so no empty carousel is shown.
        if (mPresenter.getBannerList().size() == 0) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            banner.setPages(mPresenter.getBannerList(), new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            // Pausing and then starting restarts autoplay on the newly set pages.
            banner.pause();
            banner.start();
        }
    }

    @Override
    public void updateChannel() {
        // Old tiles are removed first, so each refresh replaces the grid instead of adding
        // duplicates.
        gridLayout.removeAllViews();
        for (ChannelItem type : mPresenter.getTypeList()) {
            View v = LayoutInflater.from(getContext()).inflate(getGridItem(), null);
            ImageView imageView = (ImageView) v.findViewById(R.id.imageView);
            TextView textView = (TextView) v.findViewById(R.id.textView);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // On Lollipop and above, each tile gets a column and row weight of 1 so tiles share
            // the grid space evenly. Older versions keep the default parameters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
                params.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            }
            v.setLayoutParams(params);
            gridLayout.addView(v);
            textView.setText(type.getChannelName());
            Glide.with(getContext()).load(type.getChannelIcon()).into(imageView);

            v.setOnClickListener(view -> {
                if (type.getJumpTypeId() == 102
                        || type.getJumpTypeId() == 201
                        || type.getJumpTypeId() == 202) {
                    // Channel product jumps use source id 2. Other jump types open a topic through
                    // ActivityJumper.
                    mPresenter.queryBannerProductDetail(type.getJumpTarget(), 2);
                } else {
                    ActivityJumper.topicJump(getActivity(), type);
                }
            });
        }
    }

    private int getGridItem() {
        // Must match the list layout chosen in switchRvAdapter for the same app id.
        return appid == 106 ? R.layout.grid_item_new : R.layout.grid_item;
    }

    @Override
    public void updateBubble() {
        // A null bubble hides the button, which matches the click handler ignoring clicks while no
        // data is present.
        if (mPresenter.getBubbleData() == null){
            bubbleButton.setVisibility(View.GONE);
        }else{
            bubbleButton.setVisibility(View.VISIBLE);
            bubbleButton.setText(mPresenter.getBubbleData().getAdTitle());
        }
    }

    @Override
    public void onRefresh(List<ProductsV2Bean.ListBean> products) {
        // A refresh replaces the list: the shared backing list is emptied, and then the first page
        // is appended.
        beans.clear();
        adapter.appendListData(products);
    }

    @Override
    public void onLoadMore(List<ProductsV2Bean.ListBean> products) {
        adapter.appendListData(products);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onNoMore() {
        // Marks the list as having no further pages, so the footer stops offering load-more.
        recyclerView.setNoMore(true);
    }

    @Override
    public void onListError() {
    }

    @Override
    public void onComplete() {
        // Both the load-more and refresh states are ended together, because this one callback
        // serves either request.
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();
        hideLoading();
    }

    @Override
    public void updateFlipper() {
        // Existing lines are cleared so repeated queries do not stack entries. Each flipper item
        // becomes one 13 sp text line, and the lines rotate every 4000 ms.
        viewFlipper.removeAllViews();
        for (FlipperData.FlipperItem item : mPresenter.getFlipperItems()) {
            TextView view = new TextView(getActivity());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.gravity = Gravity.CENTER| Gravity.LEFT;
            view.setLayoutParams(layoutParams);
            view.setText(item.getRealTime());
            view.setTextSize(13);
            view.setTextColor(getResources().getColor(R.color.colorText999));
            viewFlipper.addView(view);
        }
        viewFlipper.setAutoStart(true);
        viewFlipper.setFlipInterval(4000);
        viewFlipper.startFlipping();
        viewFlipper.setOutAnimation(getActivity(), R.anim.push_up_out);
        viewFlipper.setInAnimation(getActivity(), R.anim.push_up_in);

    }

    @Override
    public void updateMsgCount(int count) {
        // Counts above 99 are capped at "99+". A count of 0 or less makes the badge invisible, so
        // it keeps its layout space; for example, 150 shows "99+" and 0 hides the badge.
        messageCountLabel.setText(count > 99 ? "99+" : count + "");
        messageCountLabel.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ID_MSG){
                if (mPresenter != null) {
                }
            }
        }
    }


    @Override
    public void onBannerProductDetail(ProductsBean.ListBean product, int fromId) {
        ActivityJumper.productJump(getContext(), product, fromId);
    }

    /**
     * Runs on the main thread because it updates the location label. Both a city change and a
     * login re-read the stored location.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(String message) {
        if("after_choose_city".equals(message)){
            setLocation();
        }
        if("login_success".equals(message)){
            setLocation();
        }
    }

    /**
     * A holder's createView caches the image view, and onBind later loads into that cached view,
     * so each holder must create its view before it binds.
     */
    public static class BannerViewHolder implements MZViewHolder<AdData.AdItem> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, AdData.AdItem data) {
            // Loads the ad's material image into the view cached by createView.
            Glide.with(context).load(data.getMaterialUrl()).into(mImageView);
        }
    }

}
