/*
 * Shows a pageable list of loan products with three drop-down filters above it: amount range, sort
 * order and product type. Each filter choice is written into one shared ProductQueryParam, and
 * both refresh() and loadMore() pass all four of its values to the presenter, so the filters
 * combine rather than replace each other. The presenter answers through the contract callbacks:
 * onRefresh replaces the rows, onLoadMore appends them, onEmpty and onNoMore set the empty view
 * and the list's end state, and onComplete stops both spinners. Product types come back from
 * getProductType and fill the type menu.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerProductListV3Component;
import cn.pritavio.loansupermarket.di.module.ProductListV3Module;
import cn.pritavio.loansupermarket.entity.MenuByMoneyBean;
import cn.pritavio.loansupermarket.entity.MenuSmartOrderBean;
import cn.pritavio.loansupermarket.entity.ProductQueryParam;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.TabBean;
import cn.pritavio.loansupermarket.mvp.contract.ProductListV3Contract;
import cn.pritavio.loansupermarket.mvp.presenter.ProductListV3Presenter;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.AppFragment;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonViewHolder;
import cn.pritavio.loansupermarket.mvp.view.scrollmenu.ScrollMenuLayout;
import cn.pritavio.loansupermarket.utils.CommUtils;
import cn.pritavio.loansupermarket.utils.StatusBarUtil;
import cn.pritavio.loansupermarket.utils.StringUtils;

import com.jakewharton.rxbinding2.view.RxView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProductListV3Fragment extends AppFragment<ProductListV3Presenter> implements ProductListV3Contract.View {

    /**
     * No arguments Bundle is set, so the fragment reads nothing from its arguments.
     */
    public static ProductListV3Fragment newInstance() {
        ProductListV3Fragment fragment = new ProductListV3Fragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module that wraps this view, then
        // inject(this) fills mPresenter, which initData calls.
        DaggerProductListV3Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .productListV3Module(new ProductListV3Module(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_product_list_v3, container, false);
    }

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_smart)
    TextView tvSmart;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.vTop)
    LinearLayout vTop;
    @BindView(R.id.scroll_menu)
    ScrollMenuLayout scrollMenu;
    @BindView(R.id.xrv)
    XRecyclerView xrv;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Backing data for the type menu; it starts empty and adapterClass is built over it.
     */
    private List<TabBean> list = new ArrayList<>();
    /**
     * Rows shown by the product adapter; onRefresh clears it before appending the new page.
     */
    private List<ProductsV2Bean.ListBean> beans = new ArrayList<>();
    private CommonAdapter<ProductsV2Bean.ListBean> adapter;
    private CommonAdapter<MenuByMoneyBean> adapterMoney;
    private CommonAdapter<MenuSmartOrderBean> adapterSmart;
    private CommonAdapter<TabBean> adapterClass;

    private String moneyMax;
    private String moneyMin;
    /**
     * Current filter set; created in initParams, changed by each menu click and read on every
     * refresh and load-more.
     */
    private ProductQueryParam queryParam;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setBarHeightPadding(getContext(), vTop);
        // queryParam must exist before initXrv, because initXrv ends with xrv.refresh(), whose
        // refresh callback calls refresh() and reads it.
        initParams();
        initXrv();
        // initMenu runs before getProductType so that adapterClass exists when updateProductType
        // writes into it.
        initMenu();
        initClicks();
        mPresenter.getProductType();
    }

    private void initParams() {
        queryParam = new ProductQueryParam();
    }

    private void initClicks() {
        /**
         * 按金额
         */
        RxView.clicks(tvMoney).subscribe(v -> showMenu(0));
        /**
         * 智能排序
         */
        RxView.clicks(tvSmart).subscribe(v -> showMenu(1));
        /**
         * 产品分类
         */
        RxView.clicks(tvClass).subscribe(v -> showMenu(2));
    }

    private void showMenu(int position) {
        // Acts as a toggle. With no menu open, tapping tvSmart opens menu 1. With any menu open,
        // tapping any tab calls dismissMenu with that tab's index instead of switching to another
        // menu.
        if (!scrollMenu.isMenuShowing()) {
            scrollMenu.showMenu(position);
        } else {
            scrollMenu.dismissMenu(position);
        }
    }

    private void initMenu() {
        // Children are added in the order money, smart, class, so their indexes 0, 1 and 2 match
        // the positions used by showMenu and dismissMenu.
        scrollMenu.addMenuChild(R.layout.layout_menu_money);
        scrollMenu.addMenuChild(R.layout.layout_menu_smart);
        scrollMenu.addMenuChild(R.layout.layout_menu_class);
        // Every callback recolors all three tabs. Only the tab whose index equals position gets
        // the selected color and pressed arrow, and only while isShow is true. For example, (true,
        // 1) highlights tvSmart alone, and (false, 1) returns all three tabs to the normal look.
        scrollMenu.setListener((isShow, position) -> {
            /**
             * 按金额
             */
            tvMoney.setTextColor(ContextCompat.getColor(getContext(), position == 0 && isShow ? R.color.tab_text_color_selected : R.color.colorText999));
            tvMoney.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    ContextCompat.getDrawable(getContext(), position == 0 && isShow ? R.mipmap.product_drop_down_p : R.mipmap.product_drop_down_n),
                    null);
            /**
             * 智能排序
             */
            tvSmart.setTextColor(ContextCompat.getColor(getContext(), position == 1 && isShow ? R.color.tab_text_color_selected : R.color.colorText999));
            tvSmart.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    ContextCompat.getDrawable(getContext(), position == 1 && isShow ? R.mipmap.product_drop_down_p : R.mipmap.product_drop_down_n),
                    null);
            /**
             * 产品分类
             */
            tvClass.setTextColor(ContextCompat.getColor(getContext(), position == 2 && isShow ? R.color.tab_text_color_selected : R.color.colorText999));
            tvClass.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    ContextCompat.getDrawable(getContext(), position == 2 && isShow ? R.mipmap.product_drop_down_p : R.mipmap.product_drop_down_n),
                    null);
        });

        // These lookups depend on addMenuChild having already inflated the three menu layouts.
        RecyclerView rvMoney = (RecyclerView) scrollMenu.findViewById(R.id.rv_money);
        RecyclerView rvsSmart = (RecyclerView) scrollMenu.findViewById(R.id.rv_smart);
        RecyclerView rvClass = (RecyclerView) scrollMenu.findViewById(R.id.rv_class);
        rvMoney.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvsSmart.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvClass.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        /**
         * 按金额菜单
         */
        adapterMoney = new CommonAdapter<MenuByMoneyBean>(getContext(), R.layout.recycler_item_menu_money, MenuByMoneyBean.initMenuBeans()) {
            @Override
            public void convert(CommonViewHolder holder, MenuByMoneyBean menuByMoneyBean, int position) {
                holder.setText(R.id.tv, menuByMoneyBean.getLabel())
                        .setTextCorlor(R.id.tv, menuByMoneyBean.isSelect() ? R.color.tab_text_color_selected : R.color.colorText999)
                        .setOnItemClickListener(v -> {
                            MenuByMoneyBean.initSelect();
                            menuByMoneyBean.setSelect(true);
                            notifyDataSetChanged();
                            scrollMenu.dismissMenu(0);
                            // Only the amount bounds change here. The sort and type id already in
                            // queryParam are kept, so the refresh applies all three filters
                            // together.
                            queryParam.setMoneyMax(menuByMoneyBean.getMoneyMax());
                            queryParam.setMoneyMin(menuByMoneyBean.getMoneyMin());
                            refresh();
                        });
            }
        };
        rvMoney.setAdapter(adapterMoney);
        /**
         * 智能排序菜单
         */
        adapterSmart = new CommonAdapter<MenuSmartOrderBean>(getContext(), R.layout.recycler_item_menu_smart, MenuSmartOrderBean.initBeans()) {
            @Override
            public void convert(CommonViewHolder holder, MenuSmartOrderBean bean, int position) {
                // tv_right uses the same rule as tv_left, written inverted: a selected row gets
                // the selected color on both sides.
                holder.setText(R.id.tv_left, bean.getLeft())
                        .setText(R.id.tv_right, bean.getRight())
                        .setTextCorlor(R.id.tv_left, bean.isSelect() ? R.color.tab_text_color_selected : R.color.colorText999)
                        .setTextCorlor(R.id.tv_right, bean.isSelect() == false ? R.color.colorText999 : R.color.tab_text_color_selected)
                        .setOnItemClickListener(v -> {
                            MenuSmartOrderBean.initSelect();
                            bean.setSelect(true);
                            notifyDataSetChanged();
                            scrollMenu.dismissMenu(1);
                            // Only the sort changes; the amount bounds and type id stay as
                            // previously chosen.
                            queryParam.setSort(bean.getValue());
                            refresh();
                        });
            }
        };
        rvsSmart.setAdapter(adapterSmart);

        /**
         * 产品分类菜单
         */
        adapterClass = new CommonAdapter<TabBean>(getContext(), R.layout.recycler_item_menu_money, list) {
            @Override
            public void convert(CommonViewHolder holder, TabBean tabBean, int position) {
                holder.setText(R.id.tv, tabBean.getTypeName())
                        .setTextCorlor(R.id.tv, tabBean.isSelect() ? R.color.tab_text_color_selected : R.color.colorText999)
                        .setOnItemClickListener(v -> {
                            // Unselects each entry in the list field, then marks the tapped one,
                            // so the tapped type is the one marked in that list when
                            // notifyDataSetChanged redraws.
                            for (TabBean bean : list) {
                                bean.setSelect(false);
                            }
                            tabBean.setSelect(true);
                            notifyDataSetChanged();
                            scrollMenu.dismissMenu(2);
                            // The type id joins the amount and sort already held in queryParam for
                            // the refresh.
                            queryParam.setTypeId(tabBean.getTypeId());
                            refresh();
                        });
            }
        };
        rvClass.setAdapter(adapterClass);
    }

    private void initXrv() {
        CommUtils.setXrv(xrv, getContext());
        // Pull-to-refresh and scroll-to-end both go to the presenter with the current queryParam
        // filters.
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        adapter = new CommonAdapter<ProductsV2Bean.ListBean>(getContext(), R.layout.recycler_item_products_new, beans) {

            @Override
            public void convert(CommonViewHolder holder, ProductsV2Bean.ListBean bean, int position) {
                setTags(holder, bean);
                // Button example: showFlag 1 gives drawable level 0, the accent color and "立即申请".
                // Any other showFlag gives level 1 and the grey color, with "已申请过" when applyFlag
                // is 1 and "人数已满" otherwise. A non-empty tagNames shows rv_tag and hides
                // tvOpenTime, and the reverse happens when it is empty. INVISIBLE keeps the hidden
                // view's space. The amount text is "￥", then formatMoney of the minimum, "~", then
                // formatMoney of the maximum.
                holder.setText(R.id.tv_name, bean.getProductName())
                        .setText(R.id.tvRate, bean.getRateText())
                        .setText(R.id.tvRate, bean.getRateText())
                        .setText(R.id.tvDate, bean.getPeriod())
                        .setText(R.id.tvDescribe, bean.getSlogan())
                        .setText(R.id.tvApplyCount, bean.getLendNumber() + "人申请")
                        .setText(R.id.tvOpenTime, bean.getApplyTips())
                        .setDrawableLever(R.id.tvButton, bean.getShowFlag() == 1 ? 0 : 1)
                        .setText(R.id.tvButton, bean.getShowFlag() == 1 ? "立即申请" : bean.getApplyFlag() == 1 ? "已申请过" : "人数已满")
                        .setTextCorlor(R.id.tvButton, bean.getShowFlag() == 1 ? R.color.colorAccent : R.color.colorTextccc)
                        .setVisibility(R.id.tvOpenTime, !TextUtils.isEmpty(bean.getTagNames()) ? View.INVISIBLE : View.VISIBLE)
                        .setVisibility(R.id.rv_tag, !TextUtils.isEmpty(bean.getTagNames()) ? View.VISIBLE : View.INVISIBLE)
                        .setText(R.id.tvMoneyMost, "￥" + StringUtils.formatMoney(bean.getMoneyMin(), false) + "~" + StringUtils.formatMoney(bean.getMoneyMax(), true))
                        .setImageUrl(R.id.iv_icon, bean.getIconUrl())
                        .setOnItemClickListener(v -> ActivityJumper.productJump(getContext(), bean, 3))
                ;
            }
        };
        xrv.setAdapter(adapter);
        // Starts the first load through the refresh callback, so the list fills without the user
        // pulling.
        xrv.refresh();
    }

    /**
     * Builds a new tag adapter each time a row is bound, splitting on commas. For example "a,b"
     * gives two tags. A null tagNames gives no tags.
     */
    private void setTags(CommonViewHolder holder, ProductsV2Bean.ListBean bean) {
        // String.split drops trailing empty pieces but keeps inner ones, so "a,b," gives two tags
        // and "a,,b" gives three, the middle one empty.
        String[] tagStrings = TextUtils.isEmpty(bean.getTagNames()) ? new String[0] : bean.getTagNames().split(",");
        RecyclerView tags = (RecyclerView) holder.getView(R.id.rv_tag);
        // A horizontal manager lays the tags out in one scrolling row.
        tags.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        CommonAdapter<String> adapterTags = new CommonAdapter<String>(getContext(), R.layout.recycler_item_tag_text_v3, Arrays.asList(tagStrings)) {
            @Override
            public void convert(CommonViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_tag, s);
            }
        };
        tags.setAdapter(adapterTags);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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
    public void updateProductType(List<TabBean> list) {
        // Inserts an entry labelled "全部" with an empty type id at index 0 of the received list,
        // changing that list in place, so it heads the type menu.
        list.add(0, new TabBean("全部", ""));
        adapterClass.refreshListData(list);
    }

    @Override
    public void onRefresh(List<ProductsV2Bean.ListBean> dates) {
        // Clears the old rows before appending, so a refresh replaces the page instead of stacking
        // onto it. The scroll then brings the new first item into view.
        beans.clear();
        adapter.appendListData(dates);
        xrv.scrollToPosition(0);
    }

    @Override
    public void onLoadMore(List<ProductsV2Bean.ListBean> dates) {
        // Adds the next page after the rows already shown.
        adapter.appendListData(dates);
    }

    @Override
    public void onEmpty() {
        // Hidden again at the start of each refresh(), so it reflects only the latest query.
        llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoMore() {
        // Marks the list as having no further pages.
        xrv.setNoMore(true);
    }


    @Override
    public void onListError() {

    }

    @Override
    public void onComplete() {
        // One completion callback serves both request kinds, so both spinners are stopped. The
        // null check skips this when the bound view is absent.
        if (xrv != null) {
            xrv.loadMoreComplete();
            xrv.refreshComplete();
        }
    }

    private void loadMore() {
        // Sends the same four filter values as refresh, so a new page matches the filters of the
        // rows already listed.
        mPresenter.loadMore(queryParam.getTypeId(), queryParam.getSort(), queryParam.getMoneyMin(), queryParam.getMoneyMax());
    }

    private void refresh() {
        // Hides any earlier empty view before the new request goes out.
        llEmpty.setVisibility(View.GONE);
        mPresenter.refresh(queryParam.getTypeId(), queryParam.getSort(), queryParam.getMoneyMin(), queryParam.getMoneyMax());
    }

}
