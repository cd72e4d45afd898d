/*
 * Connects HomeTabProductFragment's view fields to views in its inflated layout. The constructor
 * looks up each id in source and stores the typed view on the target, and unbind nulls the same
 * fields. The binding holds the target until unbind, which may run only once; a second call throws
 * IllegalStateException.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.mvp.view.scrollmenu.ScrollMenuLayout;

/**
 * ButterKnife binding for the legacy product tab: type tabs, menu tabs, pager and menu layout.
 * Every view is required, so a layout missing any of these ids throws when binding.
 */
public class HomeTabProductFragment_ViewBinding implements Unbinder {
  private HomeTabProductFragment target;

  @UiThread
  public HomeTabProductFragment_ViewBinding(HomeTabProductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not of the given class.
    // The quoted string names the field in that error.
    target.rvTtab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTtab'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSmart = Utils.findRequiredViewAsType(source, R.id.tv_smart, "field 'tvSmart'", TextView.class);
    target.vTop = Utils.findRequiredViewAsType(source, R.id.vTop, "field 'vTop'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.scrollMenu = Utils.findRequiredViewAsType(source, R.id.scroll_menu, "field 'scrollMenu'", ScrollMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be caught by the null check
    // above.
    this.target = null;

    target.rvTtab = null;
    target.tvMoney = null;
    target.tvSmart = null;
    target.vTop = null;
    target.viewPager = null;
    target.scrollMenu = null;
  }
}
