/*
 * Binds the six view fields of a DevelopDebugActivity (label, URL input, save text, container,
 * history list and navigation button) to views found by resource id. unbind nulls each field
 * again. Binding must run before any of these fields is used. Unbinding must not happen twice.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.loansupermarket.R;

public class DevelopDebugActivity_ViewBinding implements Unbinder {
  private DevelopDebugActivity target;

  @UiThread
  public DevelopDebugActivity_ViewBinding(DevelopDebugActivity target) {
    // Without an explicit root, the search starts from the activity's window decor view, so the
    // content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevelopDebugActivity_ViewBinding(DevelopDebugActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout change
    // shows up at bind time rather than later as a null field.
    target.tvE = Utils.findRequiredViewAsType(source, R.id.tvE, "field 'tvE'", TextView.class);
    target.etE = Utils.findRequiredViewAsType(source, R.id.etE, "field 'etE'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.btnDve = Utils.findRequiredViewAsType(source, R.id.btnDve, "field 'btnDve'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevelopDebugActivity target = this.target;
    // Clearing target before nulling the fields makes any later unbind call throw "Bindings
    // already cleared.".
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvE = null;
    target.etE = null;
    target.tvSave = null;
    target.ll = null;
    target.rvHistory = null;
    target.btnDve = null;
  }
}
