/*
 * Shows a tab strip over a ViewPager with one ProductListFragment per product type, plus two
 * drop-down menus in a ScrollMenuLayout: an amount range menu and a sort order menu. initData
 * builds the menus, the tab strip and the label clicks, then asks the presenter for product types.
 * The pager is only built once updateProductType supplies the tabs. Tab clicks and page swipes
 * share the selection flags, typeId and currentPosition, and menu picks go to the page at
 * currentPosition. appid, compared with 106, chooses between two sets of layouts.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerHomeTabProductComponent;
import cn.pritavio.loansupermarket.di.module.HomeTabProductModule;
import cn.pritavio.loansupermarket.entity.MenuByMoneyBean;
import cn.pritavio.loansupermarket.entity.MenuSmartOrderBean;
import cn.pritavio.loansupermarket.entity.MoneyRange;
import cn.pritavio.loansupermarket.entity.ProductQueryParam;
import cn.pritavio.loansupermarket.entity.TabBean;
import cn.pritavio.loansupermarket.mvp.contract.HomeTabProductContract;
import cn.pritavio.loansupermarket.mvp.presenter.HomeTabProductPresenter;
import cn.pritavio.loansupermarket.mvp.ui.AppFragment;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonViewHolder;
import cn.pritavio.loansupermarket.mvp.view.scrollmenu.ScrollMenuLayout;
import cn.pritavio.loansupermarket.utils.MetaDataUtil;
import cn.pritavio.loansupermarket.utils.StatusBarUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.Utils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class HomeTabProductFragment extends AppFragment<HomeTabProductPresenter> implements HomeTabProductContract.View {

    @BindView(R.id.rv_tab)
    RecyclerView rvTtab;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_smart)
    TextView tvSmart;
    @BindView(R.id.vTop)
    LinearLayout vTop;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    /**
     * Backing list of the tab adapter and the source of the pager's page count; it is changed in
     * place so the adapter sees each change without being rebuilt.
     */
    private List<TabBean> tabBeans = new ArrayList<>();
    private CommonAdapter<TabBean> tabAdapter;

    /**
     * Indexed like tabBeans, one page per tab; instantiateItem swaps in the instances the
     * FragmentManager actually attaches.
     */
    private List<ProductListFragment> fragments = new ArrayList<>();
    private ProductListViewPagerAdapter pagerAdapter;

    /**
     * Index of the selected tab and page, starting at 0 for the first tab; menu picks use it to
     * choose which page gets the new filter.
     */
    private int currentPosition;
    private String typeId;
    /**
     * Last chosen filters, null until a menu row is picked; initFragments copies them into each
     * new page's query.
     */
    private String sort, moneyMin, moneyMax;
    /**
     * Compared with 106 in every layout choice, so it must be set before any layout is inflated.
     */
    private int appid;

    @BindView(R.id.scroll_menu)
    ScrollMenuLayout scrollMenu;

    /**
     * Takes no arguments; all state is filled in later through initData and updateProductType.
     */
    public static HomeTabProductFragment newInstance() {
        HomeTabProductFragment fragment = new HomeTabProductFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData needs for getProductType.
        DaggerHomeTabProductComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeTabProductModule(new HomeTabProductModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before inflating because getLayoutId depends on it.
        appid = MetaDataUtil.getAppMetaDataInt(Utils.getContext(), "VEST_APP_ID");
        return inflater.inflate(getLayoutId(), container, false);
    }

    private int getLayoutId(){
        return 106 == appid ? R.layout.fragment_home_tab_product_new : R.layout.fragment_home_tab_product;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Menus are set up before the tab strip so adapterMoney and adapterSmart exist before any
        // tab click uses them; the request for product types comes last.
        initMenu();
        initTab();
        initClicks();
        mPresenter.getProductType();
        // Both branches pad vTop by the status bar height; the 106 layout also sets its title text
        // and a smaller amount label.
        if (106 == appid) {
            ((TextView) getView().findViewById(R.id.title)).setText("贷款");
            tvMoney.setTextSize(15);
            StatusBarUtil.setBarHeightPadding(getContext(),vTop);
        } else {
            StatusBarUtil.setBarHeightPadding(getContext(),vTop);
        }
    }

    private void initViewPager() {
        // Child fragment manager, because the pages are nested inside this fragment.
        pagerAdapter = new ProductListViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to four pages on each side of the current one alive, so switching between
        // nearby tabs does not destroy their lists.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe repeats the tab-click bookkeeping: clear every flag, mark the tab at
                // position, redraw the strip, record typeId and position, then pass the type id to
                // that page.
                for (TabBean bean : tabBeans) {
                    bean.setSelect(false);
                }
                tabBeans.get(position).setSelect(true);
                tabAdapter.notifyDataSetChanged();
                typeId = tabBeans.get(position).getTypeId();
                currentPosition = position;
                fragments.get(position).typeId(tabBeans.get(position).getTypeId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initTab() {
        rvTtab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // convert runs for each bound row, so the look of a tab follows only its isSelect flag.
        tabAdapter = new CommonAdapter<TabBean>(getContext(), getTopTabLayout(), tabBeans) {
            @Override
            public void convert(CommonViewHolder holder, TabBean tabBean, int position) {
                if (106 == appid) {
                    // Drawable level 1 marks the selected tab and level 0 the others.
                    holder.setDrawableLever(R.id.tv_title,tabBean.isSelect() ? 1 : 0);
                } else {
                    holder.setVisibility(R.id.v,tabBean.isSelect() ? View.VISIBLE : View.INVISIBLE)
                            .setTextSize(R.id.tv_title,tabBean.isSelect() ? 16 : 15)
                            .setTextCorlor(R.id.tv_title, tabBean.isSelect() ? R.color.colorText333 : R.color.colorText999);
                }
                holder.setText(R.id.tv_title, tabBean.getTypeName())
                        .setOnItemClickListener(view -> {
                            // Keeps one tab selected. setCurrentItem then moves the pager, and a
                            // real page change fires onPageSelected. For example, tapping tab 2
                            // while on page 0 updates the flags here, then onPageSelected(2)
                            // repeats that and calls typeId on page 2.
                            for (TabBean bean : tabBeans) {
                                bean.setSelect(false);
                            }
                            tabBean.setSelect(true);
                            notifyDataSetChanged();
                            typeId = tabBean.getTypeId();
                            currentPosition = position;
                            // Calls the static initSelect on both menu bean types, then refreshes
                            // both menu adapters so their rows redraw from the new flags.
                            MenuByMoneyBean.initSelect();
                            MenuSmartOrderBean.initSelect();
                            adapterMoney.notifyDataSetChanged();
                            adapterSmart.notifyDataSetChanged();
                            viewPager.setCurrentItem(position);
                        });
            }
        };
        rvTtab.setAdapter(tabAdapter);
    }

    private int getTopTabLayout(){
        return 106 == appid ? R.layout.recycler_item_pro_tab_new : R.layout.recycler_item_pro_tab;
    }

    @SuppressLint("CheckResult")
    private void initClicks() {
        // Index 0 is the amount menu and index 1 the sort menu, in the order initMenu adds them.
        RxView.clicks(tvMoney).subscribe(aVoid -> showMenu(0));
        RxView.clicks(tvSmart).subscribe(aVoid -> showMenu(1));
    }

    /**
     * While any menu is showing, a tap on either label calls dismissMenu with that label's index
     * instead of switching to the other menu.
     */
    private void showMenu(int position) {
        if (!scrollMenu.isMenuShowing()) {
            scrollMenu.showMenu(position);
        } else {
            scrollMenu.dismissMenu(position);
        }
    }

    private void initMenu() {
        // The order of these calls sets the menu indexes, 0 for amount and 1 for sort, used by
        // showMenu, dismissMenu and the listener.
        scrollMenu.addMenuChild(R.layout.layout_menu_money);
        scrollMenu.addMenuChild(R.layout.layout_menu_smart);
        // Only the label whose index matches a shown menu gets the selected color and the pressed
        // arrow. For example, show=true with position=1 leaves the amount label grey and
        // highlights the sort label; show=false turns both grey.
        scrollMenu.setListener((show, position) -> {
            tvMoney.setTextColor(ContextCompat.getColor(getContext(), position == 0 && show ? R.color.tab_text_color_selected : R.color.colorText999));
            tvMoney.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), position == 0 && show ? R.mipmap.product_drop_down_p : R.mipmap.product_drop_down_n), null);
            tvSmart.setTextColor(ContextCompat.getColor(getContext(), position == 1 && show ? R.color.tab_text_color_selected : R.color.colorText999));
            tvSmart.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), position == 1 && show ? R.mipmap.product_drop_down_p : R.mipmap.product_drop_down_n), null);
        });
        // The lists are looked up inside scrollMenu, so this must follow the addMenuChild calls
        // that add those layouts.
        RecyclerView rvMoney = scrollMenu.findViewById(R.id.rv_money);
        RecyclerView rvsSmart = scrollMenu.findViewById(R.id.rv_smart);
        rvMoney.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvsSmart.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapterMoney = new CommonAdapter<MenuByMoneyBean>(getContext(), getLayoutIdMoney(), MenuByMoneyBean.initMenuBeans()) {
            @Override
            public void convert(CommonViewHolder holder, MenuByMoneyBean menuByMoneyBean, int position) {
                holder.setText(R.id.tv, menuByMoneyBean.getLabel())
                        .setTextCorlor(R.id.tv, menuByMoneyBean.isSelect() ? R.color.tab_text_color_selected : R.color.colorText999)
                        .setOnItemClickListener(v -> {
                            // Keeps one row selected, closes menu 0 and stores the range. Before
                            // updateProductType has built pages, fragments is empty, so the range
                            // is only stored and initFragments applies it later.
                            MenuByMoneyBean.initSelect();
                            menuByMoneyBean.setSelect(true);
                            notifyDataSetChanged();
                            scrollMenu.dismissMenu(0);
                            moneyMin = menuByMoneyBean.getMoneyMin();
                            moneyMax = menuByMoneyBean.getMoneyMax();
                            MoneyRange range = new MoneyRange();
                            range.setMoneyMin(moneyMin);
                            range.setMoneyMax(moneyMax);
                            if (fragments.size() > 0) fragments.get(currentPosition).moneyRangeUpdate(range);
                        });
            }
        };
        rvMoney.setAdapter(adapterMoney);
        adapterSmart = new CommonAdapter<MenuSmartOrderBean>(getContext(), R.layout.recycler_item_menu_smart, MenuSmartOrderBean.initBeans()) {
            @Override
            public void convert(CommonViewHolder holder, MenuSmartOrderBean bean, int position) {
                holder.setText(R.id.tv_left, bean.getLeft())
                        .setText(R.id.tv_right, bean.getRight())
                        .setTextCorlor(R.id.tv_left, bean.isSelect() ? R.color.tab_text_color_selected : R.color.colorText999)
                        .setTextCorlor(R.id.tv_right, bean.isSelect() ? R.color.tab_text_color_selected : R.color.colorText999)
                        .setOnItemClickListener(v -> {
                            // Same pattern as the amount menu: one selected row, close menu 1,
                            // store the sort value and send it to the current page only if pages
                            // exist.
                            MenuSmartOrderBean.initSelect();
                            bean.setSelect(true);
                            notifyDataSetChanged();
                            scrollMenu.dismissMenu(1);
                            sort = bean.getValue();
                            if (fragments.size() > 0) fragments.get(currentPosition).sortUpdate(sort);
                        });
            }
        };
        rvsSmart.setAdapter(adapterSmart);
    }

    /**
     * Assigned in initMenu and also used by the tab click handler in initTab.
     */
    private CommonAdapter<MenuSmartOrderBean> adapterSmart;
    private CommonAdapter<MenuByMoneyBean> adapterMoney;

    private int getLayoutIdMoney(){
        return 106 == appid ? R.layout.recycler_item_menu_money_new : R.layout.recycler_item_menu_money;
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
    public void updateProductType(List<TabBean> list) {
        // A null list still produces the single all-products tab. For example, two returned types
        // give tabBeans of three tabs and three pages.
        if (list != null) tabBeans.addAll(list);
        TabBean firstBean = new TabBean("全部", null);
        firstBean.setSelect(true);
        // Put at index 0 with a null type id and pre-selected, matching currentPosition 0 and the
        // pager's first item.
        tabBeans.add(0, firstBean);
        tabAdapter.notifyDataSetChanged();
        // Pages are built before the pager adapter is attached, so getItem and getCount agree from
        // the first layout pass.
        initFragments();
        initViewPager();
    }

    private void initFragments() {
        fragments.clear();
        // Each page starts with the tab's type id and whatever amount range and sort were chosen
        // so far.
        int siza = tabBeans.size();
        for (int i = 0; i < siza; i++) {
            ProductQueryParam queryParam = new ProductQueryParam();
            queryParam.setTypeId(tabBeans.get(i).getTypeId());
            queryParam.setMoneyMin(moneyMin);
            queryParam.setMoneyMax(moneyMax);
            queryParam.setSort(sort);
            fragments.add(ProductListFragment.newInstance(queryParam));
        }
    }

    /**
     * Inner class, because it reads the outer fragments and tabBeans lists directly.
     */
    public class ProductListViewPagerAdapter extends FragmentPagerAdapter {

        ProductListViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super.instantiateItem can return a fragment the FragmentManager already holds
            // instead of the one from getItem. Storing it keeps fragments pointing at the attached
            // pages, so typeId, moneyRangeUpdate and sortUpdate reach visible lists.
            ProductListFragment fragment = (ProductListFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            // Follows tabBeans, so fragments must have the same length, which initFragments
            // ensures.
            return tabBeans.size();
        }

    }

}
