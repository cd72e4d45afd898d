/*
 * Connects HomeTabMineFragment's annotated fields to views inside the inflated layout. The
 * constructor fills every field from the source view, and unbind nulls every field and the target
 * so the views can be released. Both layouts chosen by getLayoutId must contain each of these ids.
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
import cn.pritavio.loansupermarket.mvp.view.ItemLayout;
import cn.pritavio.loansupermarket.mvp.view.ShapedImageView;

public class HomeTabMineFragment_ViewBinding implements Unbinder {
  private HomeTabMineFragment target;

  @UiThread
  public HomeTabMineFragment_ViewBinding(HomeTabMineFragment target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ShapedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.itemDownloadManager = Utils.findRequiredViewAsType(source, R.id.item_download_manager, "field 'itemDownloadManager'", ItemLayout.class);
    target.itemFinishInfo = Utils.findRequiredViewAsType(source, R.id.item_finish_info, "field 'itemFinishInfo'", ItemLayout.class);
    target.itemMsg = Utils.findRequiredViewAsType(source, R.id.item_msg, "field 'itemMsg'", ItemLayout.class);
    target.itemApplyHistory = Utils.findRequiredViewAsType(source, R.id.item_apply_history, "field 'itemApplyHistory'", ItemLayout.class);
    target.itemBrowserecords = Utils.findRequiredViewAsType(source, R.id.item_browserecords, "field 'itemBrowserecords'", ItemLayout.class);
    target.itemRecommend = Utils.findRequiredViewAsType(source, R.id.item_recommend, "field 'itemRecommend'", ItemLayout.class);
    target.itemPraise = Utils.findRequiredViewAsType(source, R.id.item_praise, "field 'itemPraise'", ItemLayout.class);
    target.itemCashClean = Utils.findRequiredViewAsType(source, R.id.item_cash_clean, "field 'itemCashClean'", ItemLayout.class);
    target.itemAbout = Utils.findRequiredViewAsType(source, R.id.item_about, "field 'itemAbout'", ItemLayout.class);
    target.itemSignout = Utils.findRequiredViewAsType(source, R.id.item_signout, "field 'itemSignout'", ItemLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.itemCoo = Utils.findRequiredViewAsType(source, R.id.item_coo, "field 'itemCoo'", ItemLayout.class);
    target.itemService = Utils.findRequiredViewAsType(source, R.id.itemService, "field 'itemService'", ItemLayout.class);
    // llTop is declared as a plain View, so no cast is needed and findRequiredView is used.
    target.llTop = Utils.findRequiredView(source, R.id.llTop, "field 'llTop'");
    target.itemDev = Utils.findRequiredViewAsType(source, R.id.item_dev, "field 'itemDev'", ItemLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTabMineFragment target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind is detected as a repeat.
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvId = null;
    target.tvLogin = null;
    target.itemDownloadManager = null;
    target.itemFinishInfo = null;
    target.itemMsg = null;
    target.itemApplyHistory = null;
    target.itemBrowserecords = null;
    target.itemRecommend = null;
    target.itemPraise = null;
    target.itemCashClean = null;
    target.itemAbout = null;
    target.itemSignout = null;
    target.llDetail = null;
    target.itemCoo = null;
    target.itemService = null;
    target.llTop = null;
    target.itemDev = null;
  }
}
