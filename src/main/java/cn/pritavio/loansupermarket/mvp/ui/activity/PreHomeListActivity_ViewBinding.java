/*
 * ButterKnife binding for PreHomeListActivity. The constructor looks up each view by id under a
 * root view and writes it into the activity's field. unbind nulls those fields and drops the
 * target, so the activity's views are no longer held here.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.loansupermarket.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Binds the six annotated views of PreHomeListActivity; unbind() clears them.
 */
public class PreHomeListActivity_ViewBinding implements Unbinder {
  private PreHomeListActivity target;

  @UiThread
  public PreHomeListActivity_ViewBinding(PreHomeListActivity target) {
    // Without an explicit root, lookups run under the window's decor view, so the whole window is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreHomeListActivity_ViewBinding(PreHomeListActivity target, View source) {
    this.target = target;

    // A required view that is missing or of another type makes the lookup throw, naming the field
    // from the description string.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    target.tvAccurate = Utils.findRequiredViewAsType(source, R.id.tvAccurate, "field 'tvAccurate'", TextView.class);
    target.coverTipView = Utils.findRequiredViewAsType(source, R.id.coverTipView, "field 'coverTipView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreHomeListActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleLabel = null;
    target.tvLocation = null;
    target.topLayout = null;
    target.tvAccurate = null;
    target.coverTipView = null;
  }
}
