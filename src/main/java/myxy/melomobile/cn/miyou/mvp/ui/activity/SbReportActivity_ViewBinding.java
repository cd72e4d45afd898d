/*
 * Connects SbReportActivity's six summary text views and its RecyclerView to the views with
 * matching ids, and sets them back to null on unbind. The one-argument constructor looks them up
 * from the window's decor view, so the content view must be set first. unbind works only once and
 * throws if it is called again.
 */
package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import myxy.melomobile.cn.miyou.R;

public class SbReportActivity_ViewBinding implements Unbinder {
  private SbReportActivity target;

  @UiThread
  public SbReportActivity_ViewBinding(SbReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SbReportActivity_ViewBinding(SbReportActivity target, View source) {
    this.target = target;

    // Each lookup fails when its id is absent or the view has another type, so the layout must
    // contain all seven views.
    target.tvSbName = Utils.findRequiredViewAsType(source, R.id.tv_sb_name, "field 'tvSbName'", TextView.class);
    target.tvSbCompany = Utils.findRequiredViewAsType(source, R.id.tv_sb_company, "field 'tvSbCompany'", TextView.class);
    target.tvSbStatus = Utils.findRequiredViewAsType(source, R.id.tv_sb_status, "field 'tvSbStatus'", TextView.class);
    target.tvSbBase = Utils.findRequiredViewAsType(source, R.id.tv_sb_base, "field 'tvSbBase'", TextView.class);
    target.tvSbBalance = Utils.findRequiredViewAsType(source, R.id.tv_sb_balance, "field 'tvSbBalance'", TextView.class);
    target.tvSbMonths = Utils.findRequiredViewAsType(source, R.id.tv_sb_months, "field 'tvSbMonths'", TextView.class);
    target.rvSb = Utils.findRequiredViewAsType(source, R.id.rv_sb, "field 'rvSb'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SbReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw at the check above.
    this.target = null;

    target.tvSbName = null;
    target.tvSbCompany = null;
    target.tvSbStatus = null;
    target.tvSbBase = null;
    target.tvSbBalance = null;
    target.tvSbMonths = null;
    target.rvSb = null;
  }
}
