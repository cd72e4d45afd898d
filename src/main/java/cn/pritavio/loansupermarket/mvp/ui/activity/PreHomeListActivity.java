/*
 * Shows a product home screen: a pull-to-refresh product list whose header holds a banner
 * carousel, a channel grid, a scrolling news ticker and a closable tip, under a title bar that
 * fades in as the list scrolls. The injected presenter starts loading when refresh calls getCard
 * and indexQuery, then calls back into the View methods here (updateBanner, updateChannel,
 * updateFlipper, onTips, onRefresh, onComplete), which read the presenter's lists and fill the
 * views. Header views are looked up once in initHeaderView and shared by those callbacks and the
 * scroll listener. Clicks on banners, channels and products either go through a presenter product
 * lookup or go straight to ActivityJumper.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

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
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerPreHomeListComponent;
import cn.pritavio.loansupermarket.di.module.PreHomeListModule;
import cn.pritavio.loansupermarket.entity.BannerIndexBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.mvp.contract.PreHomeListContract;
import cn.pritavio.loansupermarket.mvp.presenter.PreHomeListPresenter;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonViewHolder;
import cn.pritavio.loansupermarket.mvp.ui.adapter.products.DividerProductsItemDecoration;
import cn.pritavio.loansupermarket.mvp.ui.adapter.products.ProductMultiAdapter;
import cn.pritavio.loansupermarket.mvp.ui.dialogfragment.PreciseMatchingFragment;
import cn.pritavio.loansupermarket.utils.MetaDataUtil;
import cn.pritavio.loansupermarket.utils.StatusBarUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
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

/**
 * Registered with ARouter under this path, so it can be opened by route as well as by class.
 */
@Route(path = "/app/PreHomeListActivity")
public class PreHomeListActivity extends AppActivity<PreHomeListPresenter> implements PreHomeListContract.View {
    private ProductMultiAdapter adapter;
    /**
     * Backing list passed to both the item decoration and the product adapter in initRv; onRefresh
     * clears it before each new batch is appended.
     */
    private List<ProductsV2Bean.ListBean> beans = new ArrayList<>();

    private ViewFlipper viewFlipper;
    private RelativeLayout tipView;
    private GridLayout gridLayout;
    private RecyclerView rvGrid;
    private ImageView ivClose;
    private TextView tvTips;
    private LinearLayout llDynamic;
    private MZBannerView banner;
    /**
     * Running sum of vertical scroll deltas, used to fade the title bar; it is never read back
     * from the view, so only refresh sets it to zero.
     */
    private int offsetY;

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.titleLabel)
    TextView titleLabel;
    @BindView(R.id.tvLocation)
    TextView tvLocation;
    @BindView(R.id.topLayout)
    LinearLayout topLayout;
    @BindView(R.id.tvAccurate)
    TextView tvAccurate;
    @BindView(R.id.coverTipView)
    TextView coverTipView;

    /**
     * Numeric app id from the VEST_APP_ID manifest meta-data; getGridItem picks its layout from
     * it.
     */
    private int appid;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter stays unset until this inject runs, and refresh dereferences it.
        DaggerPreHomeListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .preHomeListModule(new PreHomeListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Makes the status bar transparent, then returns this screen's layout resource.
        StatusBarUtil.transparencyBar(this);
        return R.layout.activity_pre_home_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The header must exist before initRv, because initRv ends with refresh, whose presenter
        // callbacks fill the banner, grid, ticker and tip views looked up in initHeaderView;
        // initClicks needs ivClose from that header too.
        StatusBarUtil.StatusBarLightMode(this);
        appid = MetaDataUtil.getAppMetaDataInt(Utils.getContext(), "VEST_APP_ID");
        titleLabel.setText(MetaDataUtil.getAppMetaDataString(this, "APP_NAME"));
        initHeaderView();
        initRv();
        initLocation();
        initClicks();
    }

    private void initLocation() {
        // On a successful fix, shows the city from the cached location.
        LocationManager.getInstance().setLocationListener((isSuccess -> {
            if (isSuccess) {
                setLocation();
            } else {
                // On failure, falls back to the cached location, but only if it has both a city
                // and a city code; otherwise shows the failure text.
                LocationBean locationBean = AppSpUtils.getInstance().getLocation();
                if (locationBean != null
                        && !TextUtils.isEmpty(locationBean.getCity())
                        && !TextUtils.isEmpty(locationBean.getCityCode())) {
                    setLocation();
                } else {
                    tvLocation.setText("定位失败");
                }
            }
        })).initLocation(this);
    }

    private void setLocation() {
        // Reads the cached location rather than a live fix, so the listener and the city and login
        // events share it; an empty city shows the failure text.
        LocationBean locationBean = AppSpUtils.getInstance().getLocation();
        String city = locationBean.getCity();
        tvLocation.setText(TextUtils.isEmpty(city) ? "定位失败" : city);
    }

    private void initHeaderView() {
        // Inflated with no parent and added as a list header, so its views scroll together with
        // the products.
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_main_header_v3, null);
        gridLayout = headerView.findViewById(R.id.gridLayout);
        viewFlipper = headerView.findViewById(R.id.flipper);
        tipView = headerView.findViewById(R.id.tipView);
        rvGrid = headerView.findViewById(R.id.rvGrid);
        ivClose = headerView.findViewById(R.id.ivClose);
        tvTips = headerView.findViewById(R.id.tvTips);
        banner = headerView.findViewById(R.id.banner);
        llDynamic = headerView.findViewById(R.id.llDynamic);

        // 5000 ms between automatic banner page changes.
        banner.setDelayedTime(5000);
        banner.setBannerPageClickListener(((view, position) -> {
            // Clicks past the end of the presenter's current banner list are ignored. Otherwise
            // the click is first reported by ad id, then jump types 102, 201 and 202 go through
            // the presenter's product lookup with 8, and any other type is passed to
            // ActivityJumper.adJump with the ad title.
            if (mPresenter.getBannerList().size() > position) {
                BannerIndexBean.CarouselBannerBean adItem = mPresenter.getBannerList().get(position);
                mPresenter.bannerClick(adItem.getAdId());
                if (adItem.getJumpTypeId() == 102
                        || adItem.getJumpTypeId() == 201
                        || adItem.getJumpTypeId() == 202) {
                    mPresenter.queryBannerProductDetail(adItem.getJumpTarget(),8);
                } else {
                    ActivityJumper.adJump(this, adItem.getJumpTypeId(), adItem.getJumpTarget(), adItem.getAdTitle(), 8);
                }
            }
        }));
        recyclerView.addHeaderView(headerView);
    }

    private void refresh() {
        // Restarts the title bar fade from zero, then asks the presenter for card and index data,
        // whose results come back through the View callbacks.
        offsetY = 0;
        mPresenter.getCard();
        mPresenter.indexQuery();
    }

    private void initClicks() {
        // Each tap opens the city picker screen.
        RxView.clicks(tvLocation).subscribe(v -> {
            Intent intent = new Intent();
            intent.setClass(this, LocationManagerActivity.class);
            startActivity(intent);
        });
        RxView.clicks(tvAccurate).subscribe(v -> {
            // The matching dialog is shown only when isLoginCheck returns false; VdsAgent is then
            // told of the same show under the same tag.
            if (!ActivityJumper.isLoginCheck(this)) {
                PreciseMatchingFragment preciseMatchingFragment = PreciseMatchingFragment
                        .newInstance(null, null, "accurate_check", "");
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                preciseMatchingFragment.show(supportFragmentManager, "check");
                VdsAgent.showDialogFragment(preciseMatchingFragment, supportFragmentManager, "check");
            }
        });
        // Hides the tip until onTips shows it again with non-empty text.
        RxView.clicks(ivClose).subscribe(v -> tipView.setVisibility(View.GONE));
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
                offsetY += dy;
                if (offsetY >= tipView.getTop()) {

                }
                // The fade applies only while banners exist; with none, updateBanner keeps the
                // title bar visible and the list below it. Example: offsetY 40 keeps the bar
                // invisible, 125 shows it at alpha 0.5, and anything past 250 pins alpha at 1.
                if (mPresenter.getBannerList().size() >= 1) {
                    topLayout.setVisibility(offsetY <= 50 ? View.INVISIBLE : View.VISIBLE);
                    if (offsetY <= 250) {
                        topLayout.setAlpha(offsetY / 250F);
                    } else if (offsetY > 250 && topLayout.getAlpha() < 1) {
                        topLayout.setAlpha(1);
                    }
                }
            }
        });

        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads every section, not just the products.
                refresh();
            }

            @Override
            public void onLoadMore() {
            }
        });
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.addItemDecoration(new DividerProductsItemDecoration(this, beans, recyclerView));
        // Load-more is turned off, matching the empty onLoadMore.
        recyclerView.setLoadingMoreEnabled(false);
        // Six-span vertical grid; the adapter and decoration also receive the recycler view.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false));
        adapter = new ProductMultiAdapter(this, beans, recyclerView);
        recyclerView.setAdapter(adapter);
        refresh();

        adapter.setListener(new ProductMultiAdapter.OnProductClickListener() {
            @Override
            public void onItemClick(ProductsV2Bean.ListBean item) {
                ActivityJumper.productJump(PreHomeListActivity.this, item, 3);
            }

            @Override
            public void onTitleClick(int type, String target) {
                // Same type split as banner clicks: 102, 201 and 202 use the product lookup with
                // 8, while other types go to adJump with an empty title and 0.
                if (type == 102 || type == 201 || type == 202) {
                    mPresenter.queryBannerProductDetail(target,8);
                } else {
                    ActivityJumper.adJump(PreHomeListActivity.this, type, target, "", 0);
                }
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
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

    @Override
    public void onPause() {
        super.onPause();
        // Stops banner auto-play while the screen is paused; onResume starts it again.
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
        // viewFlipper is null only if initHeaderView never ran.
        if (viewFlipper != null) {
            viewFlipper.stopFlipping();
        }
    }

    /**
     * 更新频道
     */
    @Override
    public void updateChannel() {
        // Column count is the channel count capped at 5: 3 channels give 3 columns, 8 channels
        // give 5 columns over two rows.
        rvGrid.setLayoutManager(new GridLayoutManager(this, mPresenter.getTypeList().size() > 5 ? 5 : mPresenter.getTypeList().size(), GridLayoutManager.VERTICAL, false));
        // A new adapter is built on every call; channels of jump type 102, 201 or 202 use the
        // product lookup with 2, the rest go to topicJump.
        CommonAdapter<BannerIndexBean.PageBannerBean> adapter = new CommonAdapter<BannerIndexBean.PageBannerBean>(this, R.layout.grid_item, mPresenter.getTypeList()) {
            @Override
            public void convert(CommonViewHolder holder, BannerIndexBean.PageBannerBean bean, int position) {
                holder.setText(R.id.textView, bean.getChannelName())
                        .setImageUrl(R.id.imageView, bean.getChannelIcon())
                        .setOnItemClickListener((v -> {
                            if (bean.getJumpTypeId() == 102
                                    || bean.getJumpTypeId() == 201
                                    || bean.getJumpTypeId() == 202) {
                                mPresenter.queryBannerProductDetail(bean.getJumpTarget(),2);
                            } else {
                                ActivityJumper.topicJump(PreHomeListActivity.this, bean);
                            }
                        }));
            }
        };
        rvGrid.setAdapter(adapter);
    }

    private int getGridItem() {
        return 106 == appid ? R.layout.grid_item_new : R.layout.grid_item;
    }

    /**
     * 滚动ticker
     */
    @Override
    public void updateFlipper() {
        // An empty ticker list leaves the ticker section as it was.
        if (mPresenter.getFlipperItems().size() != 0) {
            llDynamic.setVisibility(View.VISIBLE);
            // Old lines are removed first so repeated refreshes do not stack duplicates; each item
            // becomes one single-line, end-ellipsized text view.
            viewFlipper.removeAllViews();
            for (BannerIndexBean.RecentDynamicBean item : mPresenter.getFlipperItems()) {
                TextView view = new TextView(this);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                view.setLayoutParams(params);
                view.setMaxLines(1);
                view.setEllipsize(TextUtils.TruncateAt.END);
                view.setText(item.getRecentDynamicContent());
                view.setTextSize(12);
                view.setTextColor(getResources().getColor(R.color.colorText999));
                viewFlipper.addView(view);
            }
            viewFlipper.setAutoStart(true);
            // Lines advance every 4000 ms with push-up animations.
            viewFlipper.setFlipInterval(4000);
            viewFlipper.startFlipping();
            viewFlipper.setOutAnimation(this, R.anim.push_up_out);
            viewFlipper.setInAnimation(this, R.anim.push_up_in);
        }
    }

    @Override
    public void onBannerProductDetail(ProductsV2Bean.ListBean listBean, int recommendId) {
        // Result of a product lookup started by a banner, channel or title click; opens that
        // product with the value the lookup was given.
        ActivityJumper.productJump(this,listBean,recommendId);
    }

    /**
     * 更新 banner
     */
    @Override
    public void updateBanner() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        // With no banners, the title bar stays visible and the list is anchored below it.
        if (mPresenter.getBannerList().size() == 0) {
            banner.setVisibility(View.GONE);
            topLayout.setVisibility(View.VISIBLE);
            params.addRule(RelativeLayout.BELOW, R.id.topLayout);
            recyclerView.setLayoutParams(params);
        } else {
            topLayout.setVisibility(View.INVISIBLE);
            // Anchor 0 clears the BELOW rule; the title bar stays invisible until the scroll
            // listener fades it in.
            params.addRule(RelativeLayout.BELOW, 0);
            banner.setVisibility(View.VISIBLE);

            banner.setPages(mPresenter.getBannerList(), new MZHolderCreator<BannerViewHolder>() {
                @Override
                public BannerViewHolder createViewHolder() {
                    return new BannerViewHolder();
                }
            });
            // Pausing then starting restarts auto-play over the new pages.
            banner.pause();
            banner.start();
        }
    }

    /**
     * 更新产品
     */
    @Override
    public void onRefresh(List<ProductsV2Bean.ListBean> list) {
        // Clears the shared list, then appends the new batch through the adapter.
        beans.clear();
        adapter.appendListData(list);
    }

    @Override
    public void onEmpty() {
    }

    @Override
    public void onListError() {
    }

    @Override
    public void onComplete() {
        // Ends both the refresh and load-more indicators and hides the loading view.
        recyclerView.loadMoreComplete();
        recyclerView.refreshComplete();
        hideLoading();
    }

    @Override
    public void onTips(String tips) {
        // Empty tips leave the tip view in whatever state it already has.
        if (!TextUtils.isEmpty(tips)) {
            tipView.setVisibility(View.VISIBLE);
            tvTips.setText(tips);
        }
    }

    /**
     * Delivered on the main thread; a city change and a login both re-read the cached location.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(String text) {
        if ("after_choose_city".equals(text)) {
            setLocation();
        }
        if ("login_success".equals(text)) {
            setLocation();
        }
    }

    /**
     * createView stores the image view that onBind loads into, so onBind depends on createView
     * having run on the same holder.
     */
    public static class BannerViewHolder implements MZViewHolder<BannerIndexBean.CarouselBannerBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            // Kept so onBind can load this page's material image into it with Glide.
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }


        @Override
        public void onBind(Context context, int position, BannerIndexBean.CarouselBannerBean data) {
            // 数据绑定
            Glide.with(context).load(data.getMaterialUrl()).into(mImageView);
        }
    }
}
