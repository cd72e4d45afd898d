/*
 * Connects ten view fields of a HomeTabRecommendFragment to views under a source view. The
 * constructor looks up each id and casts it to the field's type. Butter Knife's
 * findRequiredViewAsType throws when an id is missing or has another type, and the quoted field
 * name is used in that error. unbind later clears the target reference and every bound field.
 */
package cn.pritavio.loansupermarket.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.loansupermarket.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class HomeTabRecommendFragment_ViewBinding implements Unbinder {
  private HomeTabRecommendFragment target;

  @UiThread
  public HomeTabRecommendFragment_ViewBinding(HomeTabRecommendFragment target, View source) {
    this.target = target;

    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.titleLabel, "field 'titleLabel'", TextView.class);
    target.messageButton = Utils.findRequiredViewAsType(source, R.id.messageButton, "field 'messageButton'", ImageButton.class);
    target.serviceButton = Utils.findRequiredViewAsType(source, R.id.serviceButton, "field 'serviceButton'", ImageButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.messageCountLabel = Utils.findRequiredViewAsType(source, R.id.messageCountLabel, "field 'messageCountLabel'", TextView.class);
    target.coverTipView = Utils.findRequiredViewAsType(source, R.id.coverTipView, "field 'coverTipView'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvAccurate = Utils.findRequiredViewAsType(source, R.id.tvAccurate, "field 'tvAccurate'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabRecommendFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the fragment drop its views after unbinding; any use of these
    // fields afterwards sees null.
    target.titleLabel = null;
    target.messageButton = null;
    target.serviceButton = null;
    target.recyclerView = null;
    target.messageCountLabel = null;
    target.coverTipView = null;
    target.tvLocation = null;
    target.tvAccurate = null;
    target.llTop = null;
    target.topLayout = null;
  }
}
