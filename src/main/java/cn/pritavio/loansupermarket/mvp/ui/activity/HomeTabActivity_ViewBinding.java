/*
 * Butter Knife binding for HomeTabActivity. Construction looks up each view by id under a root
 * view and stores it in the activity's field. unbind() clears those fields and this binding's link
 * to the activity.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.mvp.view.FloatingView;
import cn.pritavio.loansupermarket.mvp.view.NoScrollViewPager;

/**
 * Binds the pager, the bottom tab bar and the floating bubble of the home screen.
 */
public class HomeTabActivity_ViewBinding implements Unbinder {
  private HomeTabActivity target;

  @UiThread
  public HomeTabActivity_ViewBinding(HomeTabActivity target) {
    // With no explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTabActivity_ViewBinding(HomeTabActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.floatView = Utils.findRequiredViewAsType(source, R.id.floatView, "field 'floatView'", FloatingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.floatView = null;
  }
}
