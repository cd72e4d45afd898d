package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import myxy.melomobile.cn.miyou.R;

/**
 * Ties rvList to rv_list and releases it on unbind.
 */
public class GjjListActivity_ViewBinding implements Unbinder {
  private GjjListActivity target;

  @UiThread
  public GjjListActivity_ViewBinding(GjjListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GjjListActivity_ViewBinding(GjjListActivity target, View source) {
    this.target = target;

    // Throws at bind time if rv_list is missing or is not a RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GjjListActivity target = this.target;
    // Unbinding twice throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
