/*
 * Connects the fragment's nine @BindView fields to views in its inflated layout and clears them
 * again. The constructor looks up each id in source and casts it to the field's type, and unbind
 * nulls the same fields and drops the target. Views of the list header are not handled here, since
 * the fragment finds them itself.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.loansupermarket.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomeTabRecommendV3Fragment_ViewBinding implements Unbinder {
  private HomeTabRecommendV3Fragment target;

  @UiThread
  public HomeTabRecommendV3Fragment_ViewBinding(HomeTabRecommendV3Fragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type, so the layout must contain all nine.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvAccurate = Utils.findRequiredViewAsType(source, R.id.tvAccurate, "field 'tvAccurate'", TextView.class);
    target.coverTipView = Utils.findRequiredViewAsType(source, R.id.coverTipView, "field 'coverTipView'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.tvLocationW = Utils.findRequiredViewAsType(source, R.id.tvLocationW, "field 'tvLocationW'", TextView.class);
    target.tvAccurateW = Utils.findRequiredViewAsType(source, R.id.tvAccurateW, "field 'tvAccurateW'", TextView.class);
    target.topLayoutW = Utils.findRequiredViewAsType(source, R.id.topLayoutW, "field 'topLayoutW'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabRecommendV3Fragment target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLabel = null;
    target.tvLocation = null;
    target.tvAccurate = null;
    target.coverTipView = null;
    target.topLayout = null;
    target.recyclerView = null;
    target.tvLocationW = null;
    target.tvAccurateW = null;
    target.topLayoutW = null;
  }
}
