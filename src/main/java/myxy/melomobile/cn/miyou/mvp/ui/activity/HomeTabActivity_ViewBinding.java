package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import myxy.melomobile.cn.miyou.R;

/**
 * Ties the pager and the tab layout to their ids and releases both on unbind.
 */
public class HomeTabActivity_ViewBinding implements Unbinder {
  private HomeTabActivity target;

  @UiThread
  public HomeTabActivity_ViewBinding(HomeTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTabActivity_ViewBinding(HomeTabActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the view is missing or is of another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabActivity target = this.target;
    // A second unbind throws, since the target was dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
