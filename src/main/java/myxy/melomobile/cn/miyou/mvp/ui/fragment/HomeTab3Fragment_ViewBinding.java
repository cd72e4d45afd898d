/*
 * Connects HomeTab3Fragment's view fields to the inflated layout and releases them again. The
 * constructor resolves each id inside the given source view and writes the typed result straight
 * into the fragment. unbind reverses this and may run only once per binding.
 */
package myxy.melomobile.cn.miyou.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.widgets.ItemLayout;
import myxy.melomobile.cn.miyou.widgets.ShapedImageView;

public class HomeTab3Fragment_ViewBinding implements Unbinder {
  private HomeTab3Fragment target;

  @UiThread
  public HomeTab3Fragment_ViewBinding(HomeTab3Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when an id is missing from the
    // layout or the view has a different type, so the layout and the field types must match.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ShapedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.itemGjj = Utils.findRequiredViewAsType(source, R.id.item_gjj, "field 'itemGjj'", ItemLayout.class);
    target.itemInvitation = Utils.findRequiredViewAsType(source, R.id.item_invitation, "field 'itemInvitation'", ItemLayout.class);
    target.itemMsg = Utils.findRequiredViewAsType(source, R.id.item_msg, "field 'itemMsg'", ItemLayout.class);
    target.itemScore = Utils.findRequiredViewAsType(source, R.id.item_score, "field 'itemScore'", ItemLayout.class);
    target.itemAboutUs = Utils.findRequiredViewAsType(source, R.id.item_about_us, "field 'itemAboutUs'", ItemLayout.class);
    target.itemSetup = Utils.findRequiredViewAsType(source, R.id.item_setup, "field 'itemSetup'", ItemLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTab3Fragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of passing
    // silently. After unbind the fragment holds no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvMobile = null;
    target.llHead = null;
    target.itemGjj = null;
    target.itemInvitation = null;
    target.itemMsg = null;
    target.itemScore = null;
    target.itemAboutUs = null;
    target.itemSetup = null;
  }
}
