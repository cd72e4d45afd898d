package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import myxy.melomobile.cn.miyou.R;

/**
 * Ties rvCity to rv_city and releases it on unbind.
 */
public class GJJCitySelectActivity_ViewBinding implements Unbinder {
  private GJJCitySelectActivity target;

  @UiThread
  public GJJCitySelectActivity_ViewBinding(GJJCitySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GJJCitySelectActivity_ViewBinding(GJJCitySelectActivity target, View source) {
    this.target = target;

    // Binding fails right away if rv_city is missing or is not a RecyclerView.
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GJJCitySelectActivity target = this.target;
    // A second unbind throws, since the target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCity = null;
  }
}
