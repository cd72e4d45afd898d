package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import myxy.melomobile.cn.miyou.R;

/**
 * Ties the help title and content views to their ids and releases both on unbind.
 */
public class GjjSbAccountHelpActivity_ViewBinding implements Unbinder {
  private GjjSbAccountHelpActivity target;

  @UiThread
  public GjjSbAccountHelpActivity_ViewBinding(GjjSbAccountHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GjjSbAccountHelpActivity_ViewBinding(GjjSbAccountHelpActivity target, View source) {
    this.target = target;

    // Both lookups throw at bind time if the view is missing or is not a TextView.
    target.tvHelpTitle = Utils.findRequiredViewAsType(source, R.id.tv_help_title, "field 'tvHelpTitle'", TextView.class);
    target.tvHelpContent = Utils.findRequiredViewAsType(source, R.id.tv_help_content, "field 'tvHelpContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GjjSbAccountHelpActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHelpTitle = null;
    target.tvHelpContent = null;
  }
}
