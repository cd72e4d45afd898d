package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import myxy.melomobile.cn.miyou.R;

/**
 * Ties rvEncyclopedias to rv_encyclopedias and releases it on unbind.
 */
public class EncyclopediasActivity_ViewBinding implements Unbinder {
  private EncyclopediasActivity target;

  @UiThread
  public EncyclopediasActivity_ViewBinding(EncyclopediasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EncyclopediasActivity_ViewBinding(EncyclopediasActivity target, View source) {
    this.target = target;

    // Throws at bind time if the view is missing or is not a RecyclerView.
    target.rvEncyclopedias = Utils.findRequiredViewAsType(source, R.id.rv_encyclopedias, "field 'rvEncyclopedias'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EncyclopediasActivity target = this.target;
    // Unbinding twice throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEncyclopedias = null;
  }
}
