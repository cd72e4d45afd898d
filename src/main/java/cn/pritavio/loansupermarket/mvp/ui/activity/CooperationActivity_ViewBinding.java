/*
 * Binds the two ItemLayout fields of a CooperationActivity to the views with ids item_extension
 * and item_drainage, and sets them back to null on unbind. The one-argument constructor searches
 * the activity's window decor view. unbind works only once.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.mvp.view.ItemLayout;

public class CooperationActivity_ViewBinding implements Unbinder {
  private CooperationActivity target;

  @UiThread
  public CooperationActivity_ViewBinding(CooperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationActivity_ViewBinding(CooperationActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is not an
    // ItemLayout; the quoted field name goes into that error message.
    target.itemExtension = Utils.findRequiredViewAsType(source, R.id.item_extension, "field 'itemExtension'", ItemLayout.class);
    target.itemDrainage = Utils.findRequiredViewAsType(source, R.id.item_drainage, "field 'itemDrainage'", ItemLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExtension = null;
    target.itemDrainage = null;
  }
}
