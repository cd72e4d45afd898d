package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import myxy.melomobile.cn.miyou.R;

/**
 * Ties the menu, balance and list views to their ids and releases all three on unbind.
 */
public class GjjReportActivity_ViewBinding implements Unbinder {
  private GjjReportActivity target;

  @UiThread
  public GjjReportActivity_ViewBinding(GjjReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GjjReportActivity_ViewBinding(GjjReportActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if its view is missing or has another type.
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.rvReport = Utils.findRequiredViewAsType(source, R.id.rv_report, "field 'rvReport'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GjjReportActivity target = this.target;
    // A second unbind throws; the first one cleared the target before nulling the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuRight = null;
    target.tvBalance = null;
    target.rvReport = null;
  }
}
