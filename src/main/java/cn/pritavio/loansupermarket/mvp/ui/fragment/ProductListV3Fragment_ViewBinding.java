/*
 * Fills ProductListV3Fragment's seven view fields from the layout passed as source, and clears
 * them in the same order in unbind. The only state is the target reference: the constructor sets
 * it and the first unbind nulls it. A second unbind then finds it null and throws
 * IllegalStateException.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.mvp.view.scrollmenu.ScrollMenuLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * ButterKnife binding for the product list tab: the three menu tabs, the menu layout, the list and
 * its empty view. Every view is required, so a layout missing any of these ids throws when binding.
 */
public class ProductListV3Fragment_ViewBinding implements Unbinder {
  private ProductListV3Fragment target;

  @UiThread
  public ProductListV3Fragment_ViewBinding(ProductListV3Fragment target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field when the id is absent or the
    // view has another type. After binding, the fragment therefore holds no null or mistyped
    // field.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSmart = Utils.findRequiredViewAsType(source, R.id.tv_smart, "field 'tvSmart'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.vTop = Utils.findRequiredViewAsType(source, R.id.vTop, "field 'vTop'", LinearLayout.class);
    target.scrollMenu = Utils.findRequiredViewAsType(source, R.id.scroll_menu, "field 'scrollMenu'", ScrollMenuLayout.class);
    // Here the list is found by R.id.xrv, while ProductListFragment's binding takes its
    // XRecyclerView from R.id.recyclerView.
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListV3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvSmart = null;
    target.tvClass = null;
    target.vTop = null;
    target.scrollMenu = null;
    target.xrv = null;
    target.llEmpty = null;
  }
}
