/*
 * Shows the recommend tab of the home screen: a pull-to-refresh product list whose header holds a
 * banner carousel, a channel grid, a scrolling news flipper and a closable tip bar, under a title
 * bar with location and precise-matching entries. initData builds the header, the list, location
 * and click handlers, and the list setup starts the first refresh, which asks the presenter for
 * card and index data. The View callbacks (updateBanner, updateChannel, updateFlipper, onTips,
 * onRefresh, onComplete) each read the presenter's current lists and redraw one part of the
 * screen. Two top bars, topLayout and topLayoutW, carry duplicate location and matching views that
 * are set and wired together. Banner, channel and title clicks share one routing rule: jump types
 * 102, 201 and 202 go through the presenter's product-detail query, other types go straight to
 * ActivityJumper.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerHomeTabRecommendV3Component;
import cn.pritavio.loansupermarket.di.module.HomeTabRecommendV3Module;
import cn.pritavio.loansupermarket.entity.BannerIndexBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabRecommendV3Contract;
import cn.pritavio.loansupermarket.mvp.presenter.HomeTabRecommendV3Presenter;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.AppFragment;
import cn.pritavio.loansupermarket.mvp.ui.activity.LocationManagerActivity;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonViewHolder;
import cn.pritavio.loansupermarket.mvp.ui.adapter.products.DividerProductsItemDecoration;
import cn.pritavio.loansupermarket.mvp.ui.adapter.products.ProductMultiAdapter;
import cn.pritavio.loansupermarket.mvp.ui.dialogfragment.PreciseMatchingFragment;
import cn.pritavio.loansupermarket.utils.MetaDataUtil;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.entity.LocationBean;
import com.jess.arms.third.Utils;
import com.jess.arms.utils.AppSpUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LocationManager;
import com.jess.arms.utils.Preconditions;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class HomeTabRecommendV3Fragment extends AppFragment<HomeTabRecommendV3Presenter>
        implements HomeTabRecommendV3Contract.View {
    @BindView(R.id.coverTipView)
    TextView coverTipView;
    @BindView(R.id.topLayout)
    LinearLayout topLayout;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.tvAccurate)
    TextView tvAccurate;
    /**
     * Running vertical scroll offset of the list in pixels, summed from onScrolled deltas and set
     * back to 0 by each refresh.
     */
    private int offsetY;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    /**
     * Product rows; this same list object is handed to both the adapter and the divider decoration
     * in initRv.
     */
    private List<ProductsV2Bean.ListBean> beans = new ArrayList<>();
    /**
     * This view and the others down to gridLayout live in the separately inflated header layout,
     * so initHeaderView looks them up by hand instead of binding them.
     */
    private MZBannerView banner;
    private LinearLayout llDynamic;
    /**
     * Read in initData from the VEST_APP_ID manifest meta-data.
     */
    private int appid; // 获取当前 appid
    private ViewFlipper viewFlipper;
    private RecyclerView rvGrid;
    private ImageView ivClose;
    private TextView tvTips;
    private RelativeLayout tipView;
    private GridLayout gridLayout;
    @BindView(R.id.topLayoutW)
    LinearLayout topLayoutW;
    @BindView(R.id.titleLabel)
    TextView titleLabel;
    @BindView(R.id.tvLocationW)
    TextView tvLocationW;
    @BindView(R.id.tvAccurateW)
    TextView tvAccurateW;

    private ProductMultiAdapter adapter;

    /**
     * Creates the fragment with no arguments bundle; all its state is built later in initData.
     */
    public static HomeTabRecommendV3Fragment newInstance() {
        HomeTabRecommendV3Fragment fragment = new HomeTabRecommendV3Fragment();
        return fragment;
    }

    /**
     * Builds the component around a module holding this view and injects it, which fills
     * mPresenter; every later use of mPresenter relies on this having run first.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeTabRecommendV3Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeTabRecommendV3Module(new HomeTabRecommendV3Module(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_tab_recommend_v3, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both values come from manifest meta-data; appid is only stored here, while the app name
        // is shown in the title at once.
        appid = MetaDataUtil.getAppMetaDataInt(Utils.getContext(), "VEST_APP_ID");
        titleLabel.setText(MetaDataUtil.getAppMetaDataString(this.getContext(),"APP_NAME"));
        // Order matters: the header must be built and added before initRv, because initRv ends by
        // calling refresh, and the update callbacks that follow draw into banner, rvGrid,
        // viewFlipper and tipView.
        initHeaderView();
        initRv();
        initLocation();
        initClicks();
    }

    /**
     * The listener is set before initLocation starts the request, so the result has a receiver
     * when it arrives.
     */
    private void initLocation() {
        // 定位
        LocationManager.getInstance().setLocationListener(isSuccess -> {
            if (isSuccess) {
                setLocation();
            } else {
                // A failed fix falls back to the location saved earlier, but only if it has both a
                // city and a city code; otherwise both bars show the location-failed text.
                LocationBean locationBean = AppSpUtils.getInstance().getLocation();
                if (locationBean != null &&
                        !TextUtils.isEmpty(locationBean.getCity()) &&
                        !TextUtils.isEmpty(locationBean.getCityCode())) {
                    setLocation();

                } else {
                    tvLocation.setText("定位失败");
                    tvLocationW.setText("定位失败");

                }
            }

        }).initLocation(getActivity());
    }

    /**
     * Reads the saved location instead of taking it as an argument, so the same method serves the
     * location callback and the city and login events; a null or empty city shows the
     * location-failed text on both bars.
     */
    private void setLocation() {
        LocationBean locationBean = AppSpUtils.getInstance().getLocation();
        String city = locationBean.getCity();
        tvLocationW.setText(TextUtils.isEmpty(city) ? "定位失败" : city);
        tvLocation.setText(TextUtils.isEmpty(city) ? "定位失败" : city);

    }

    /**
     * Inflates the header without a parent, keeps its child views, sets a 5000 ms page delay and a
     * click router on the banner, then attaches the header to the list.
     */
    private void initHeaderView() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_main_header_v3, null);
        gridLayout = (GridLayout) headerView.findViewById(R.id.gridLayout);
        rvGrid = (RecyclerView) headerView.findViewById(R.id.rvGrid);
        viewFlipper = (ViewFlipper) headerView.findViewById(R.id.flipper);
        tipView = (RelativeLayout) headerView.findViewById(R.id.tipView);
        ivClose = (ImageView) headerView.findViewById(R.id.ivClose);
        tvTips = (TextView) headerView.findViewById(R.id.tvTips);
        banner = (MZBannerView) headerView.findViewById(R.id.banner);
        llDynamic = (LinearLayout) headerView.findViewById(R.id.llDynamic);
        banner.setDelayedTime(5000);

        banner.setBannerPageClickListener((view, position) -> {
            // The position is checked against the presenter's current banner list, so with 3
            // banners a click reported at position 3 or higher is ignored.
            if (mPresenter.getBannerList().size() > position) {
                BannerIndexBean.CarouselBannerBean adItem = mPresenter.getBannerList().get(position);
                //广告统计上报
                mPresenter.bannerClick(adItem.getAdId());

                // Types 102, 201 and 202 are looked up as a product through the presenter with 8;
                // any other type jumps directly, also passing 8 and the banner title.
                if (adItem.getJumpTypeId() == 102 || adItem.getJumpTypeId() == 201 || adItem.getJumpTypeId() == 202) {
                    mPresenter.queryBannerProductDetail(adItem.getJumpTarget(), 8);
                } else {
                    ActivityJumper.adJump(getContext(), adItem.getJumpTypeId(), adItem.getJumpTarget(), adItem.getAdTitle(), 8);
                }

            }

        });

        recyclerView.addHeaderView(headerView);
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Called for the first load from initRv and for every pull-to-refresh; offsetY is zeroed
        // before the presenter is asked for card and index data.
        offsetY = 0;

        mPresenter.getCard();
        mPresenter.indexQuery();
    }

    private void initClicks() {

        // Both location views open the same city management screen.
        RxView.clicks(tvLocation).subscribe(v -> {
            Intent intent = new Intent();
            intent.setClass(this.getContext(),LocationManagerActivity.class);
            startActivity(intent);
        });

        RxView.clicks(tvLocationW).subscribe(v -> {
            Intent intent = new Intent();
            intent.setClass(this.getContext(),LocationManagerActivity.class);
            startActivity(intent);
        });


        // The matching dialog opens only when ActivityJumper.isLoginCheck returns false; it is
        // shown under the tag "check", and the same fragment and tag are also passed to
        // VdsAgent.showDialogFragment.
        RxView.clicks(tvAccurate).subscribe(v -> {
            if (!ActivityJumper.isLoginCheck(getContext())) {
                PreciseMatchingFragment fragment = PreciseMatchingFragment.newInstance(null, null, "accurate_check", "");
                FragmentManager fm = getActivity().getSupportFragmentManager();
                fragment.show(fm, "check");
                VdsAgent.showDialogFragment(fragment, fm, "check");
            }

        });

        // Same handler as tvAccurate, for the second top bar.
        RxView.clicks(tvAccurateW).subscribe(v -> {
            if (!ActivityJumper.isLoginCheck(getContext())) {
                PreciseMatchingFragment fragment = PreciseMatchingFragment.newInstance(null, null, "accurate_check", "");
                FragmentManager fm = getActivity().getSupportFragmentManager();
                fragment.show(fm, "check");
                VdsAgent.showDialogFragment(fragment, fm, "check");
            }

        });



        // Closing only hides the tip bar; onTips makes it visible again when a later result brings
        // non-empty text.
        RxView.clicks(ivClose).subscribe(v -> {
            tipView.setVisibility(View.GONE);

        });



        }

    private void initRv() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dy is positive when the list moves down, so offsetY grows while scrolling toward
                // the end.
                offsetY += dy;

                if (mPresenter.getBannerList().size() < 1){

                }
                else
              {

 }


            }
        });
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the whole screen through the same path as the first
                // load.
                HomeTabRecommendV3Fragment.this.refresh();
            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerView.setRefreshProgressStyle(23);
        // Divider and adapter get the same beans list and this list view.
        recyclerView.addItemDecoration(new DividerProductsItemDecoration(getContext(), beans, recyclerView));
        // Load-more is off, so pull-to-refresh is the only user-started reload.
        recyclerView.setLoadingMoreEnabled(false);
        // The product list is a vertical grid of six spans per row.
        GridLayoutManager mgr = new GridLayoutManager(getContext(), 6, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mgr);
        adapter = new ProductMultiAdapter(getContext(), beans, recyclerView);
        recyclerView.setAdapter(adapter);
        // The first load starts only once the adapter is attached; the click listener is set right
        // after.
        refresh();
        adapter.setListener(new ProductMultiAdapter.OnProductClickListener() {
            @Override
            public void onItemClick(ProductsV2Bean.ListBean bean) {
                // Product rows open with recommend id 3; title clicks use 2 for the presenter
                // route and otherwise call adJump with an empty title and 0.
                ActivityJumper.productJump(getContext(), bean, 3);
            }

            @Override
            public void onTitleClick(int typeId, String targetId) {
                if (typeId == 102 || typeId == 201 || typeId == 202) {
                    mPresenter.queryBannerProductDetail(targetId, 2);
                } else {
                    ActivityJumper.adJump(getContext(), typeId, targetId, "", 0);
                }
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before it reaches the snackbar, and a null intent fails the
        // same way in launchActivity.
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
    public void onPause() {
        super.onPause();
        // The carousel is paused while the fragment is not in front and started again in onResume.
        banner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        banner.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flipper is only started in updateFlipper and may never have been created, so it is
        // stopped here only when present.
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
    }

    @Override
    public void updateChannel() {
        // Hidden when there are no channels; otherwise the column count is the channel count
        // capped at 5, so 3 channels give one row of 3 and 8 channels give rows of 5 and 3.
        if (mPresenter.getTypeList().size() <= 0) {
            rvGrid.setVisibility(View.GONE);
        } else {
            rvGrid.setVisibility(View.VISIBLE);
            GridLayoutManager mgr = new GridLayoutManager(getContext(), mPresenter.getTypeList().size() > 5 ? 5 : mPresenter.getTypeList().size(), GridLayoutManager.VERTICAL, false);

            rvGrid.setLayoutManager(mgr);

            // A new adapter is built over the presenter's current type list on every call,
            // replacing the previous grid contents.
            CommonAdapter<BannerIndexBean.PageBannerBean> adapter = new CommonAdapter<BannerIndexBean.PageBannerBean>(getActivity(), R.layout.grid_item, mPresenter.getTypeList()) {

                @Override
                public void convert(CommonViewHolder holder, BannerIndexBean.PageBannerBean bean, int position) {
                    holder.setText(R.id.textView, bean.getChannelName())
                            .setImageUrl(R.id.imageView, bean.getChannelIcon())
                            .setOnItemClickListener(v -> {
                                // Same routing rule as the banner, with 2; other types go to
                                // topicJump with the whole channel bean.
                                if (bean.getJumpTypeId() == 102 || bean.getJumpTypeId() == 201 || bean.getJumpTypeId() == 202) {
                                    mPresenter.queryBannerProductDetail(bean.getJumpTarget(), 2);
                                } else {
                                    ActivityJumper.topicJump(getActivity(), bean);
                                }
                            });
                }

            };
            rvGrid.setAdapter(adapter);
        }
    }

    @Override
    public void updateFlipper() {
        // With no news items the whole dynamic bar is hidden.
        if (mPresenter.getFlipperItems().size() == 0) {
            llDynamic.setVisibility(View.GONE);
        } else {
            llDynamic.setVisibility(View.VISIBLE);

            // Old lines are removed first so a repeated update does not stack a second set.
            viewFlipper.removeAllViews();

            //显示文字动画
            for (BannerIndexBean.RecentDynamicBean item : mPresenter.getFlipperItems()) {
                // Each item becomes a single-line, left-aligned, vertically centred 12sp text, cut
                // with an ellipsis at the end.
                TextView view = new TextView(getActivity());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                view.setLayoutParams(params);
                view.setMaxLines(1);
                view.setEllipsize(TextUtils.TruncateAt.END);
                view.setText(item.getRecentDynamicContent());
                view.setTextSize(12);
                view.setTextColor(getResources().getColor(R.color.colorText999));
                viewFlipper.addView(view);
            }
            // Flips every 4000 ms; the first flip comes only after that interval, so the
            // animations set just below are in place for it.
            viewFlipper.setAutoStart(true);
            viewFlipper.setFlipInterval(4000);
            viewFlipper.startFlipping();
            viewFlipper.setOutAnimation(getActivity(), R.anim.push_up_out);
            viewFlipper.setInAnimation(getActivity(), R.anim.push_up_in);
        }

    }

    @Override
    public void onBannerProductDetail(ProductsV2Bean.ListBean bean, int recommendId) {
        // Opens the product with the recommend id that came with it.
        ActivityJumper.productJump(getContext(), bean, recommendId);
    }

    @Override
    public void updateBanner() {
        // 修改子布局 params
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        // With no banners the carousel is hidden, topLayout is shown fully opaque, topLayoutW
        // stays invisible but keeps its space, and the list is anchored below topLayout; with
        // banners the bars and layout params are left as they are.
        if (mPresenter.getBannerList().size() == 0) {
            banner.setVisibility(View.GONE);
            topLayout.setVisibility(View.VISIBLE);
            topLayoutW.setVisibility(View.INVISIBLE);
            topLayout.setAlpha(1f);

            relativeParams.addRule(RelativeLayout.BELOW, R.id.topLayout);
            recyclerView.setLayoutParams(relativeParams);
        } else {
            banner.setVisibility(View.VISIBLE);
            //设置数据
            banner.setPages(mPresenter.getBannerList(), new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    // Each banner page gets its own holder instance.
                    return new BannerViewHolder();
                }
            });
            //开始轮播
            banner.pause();
            // Pausing first means start runs on a stopped carousel, restarting it over the newly
            // set pages.
            banner.start();
        }
    }

    @Override
    public void onRefresh(List<ProductsV2Bean.ListBean> products) {
        // Clears beans, the list given to the adapter and divider in initRv, before the new
        // products are appended through the adapter.
        beans.clear();
        adapter.appendListData(products);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onListError() {

    }

    @Override
    public void onComplete() {
        // Stops both the load-more and the refresh indicators, then hides the loading view.
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();
        hideLoading();
    }

    @Override
    public void onTips(String tips) {
        // A null or empty tip hides the bar; otherwise it is shown with the text.
        if (!TextUtils.isEmpty(tips)) {
            tipView.setVisibility(View.VISIBLE);
            tvTips.setText(tips);

        } else {
            tipView.setVisibility(View.GONE);

        }
    }

    /**
     * Runs on the main thread; a city change or a login both re-read the saved city into both
     * bars.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("after_choose_city".equals(event)) {
            setLocation();
        }
        if ("login_success".equals(event)) {
            setLocation();
        }
    }


    /**
     * Carousel page holder: createView must run before onBind, since onBind draws into the image
     * view that createView stores.
     */
    public static class BannerViewHolder implements MZViewHolder<BannerIndexBean.CarouselBannerBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, BannerIndexBean.CarouselBannerBean data) {
            // 数据绑定
            Glide.with(context).load(data.getMaterialUrl()).into(mImageView);
        }

    }


}
