/*
 * Connects TruthNameActivity's two ItemLayout inputs and its Next button to the views with
 * matching ids, and clears them on unbind. The one-argument form searches the activity's decor
 * view, and unbind may run only once.
 */
package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.widgets.ItemLayout;

public class TruthNameActivity_ViewBinding implements Unbinder {
  private TruthNameActivity target;

  @UiThread
  public TruthNameActivity_ViewBinding(TruthNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TruthNameActivity_ViewBinding(TruthNameActivity target, View source) {
    this.target = target;

    // A missing id, or a view that is not an ItemLayout, makes this lookup fail at bind time.
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", ItemLayout.class);
    target.itemIdCard = Utils.findRequiredViewAsType(source, R.id.item_id_card, "field 'itemIdCard'", ItemLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TruthNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind reaches the exception above.
    this.target = null;

    target.itemName = null;
    target.itemIdCard = null;
    target.btnNext = null;
  }
}
