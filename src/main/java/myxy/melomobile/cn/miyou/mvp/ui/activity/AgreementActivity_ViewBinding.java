package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import myxy.melomobile.cn.miyou.R;

/**
 * Ties tvAgreementContent to tv_agreement_content and releases it on unbind.
 */
public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    // Fails at bind time if the layout lacks this id or the view is not a TextView.
    target.tvAgreementContent = Utils.findRequiredViewAsType(source, R.id.tv_agreement_content, "field 'tvAgreementContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementActivity target = this.target;
    // Unbinding twice throws, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgreementContent = null;
  }
}
