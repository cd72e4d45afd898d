/*
 * Looks up WebViewActivity's views by id and stores them in its fields, among them the webview,
 * the refresh layout and the console and prompt views. unbind nulls the same fields. The
 * constructor and unbind must list the same fields: a field left out of unbind keeps its view
 * referenced after unbinding.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.loansupermarket.R;

/**
 * ButterKnife 8.8.1 form: looks up the 18 bound views of WebViewActivity in its layout.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a second unbind fails.
   */
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Looks views up under the window's decor view, so call it only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws and stops binding
    // at that field, leaving the later fields unset.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // closeBtn is typed as TextView, so close_btn may be a TextView or any subclass of it, Button
    // included.
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.infoBtn = Utils.findRequiredViewAsType(source, R.id.info_btn, "field 'infoBtn'", ImageButton.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", ImageButton.class);
    // The fields typed ImageButton need ImageButtons (or subclasses) in the layout; a plain
    // ImageView under those ids throws.
    target.consoleBt = Utils.findRequiredViewAsType(source, R.id.consoleBt, "field 'consoleBt'", ImageButton.class);
    target.consoleTv = Utils.findRequiredViewAsType(source, R.id.consoleTv, "field 'consoleTv'", TextView.class);
    // clearBt and copyBt are typed as Button, unlike the ImageButton controls.
    target.clearBt = Utils.findRequiredViewAsType(source, R.id.clearBt, "field 'clearBt'", Button.class);
    target.copyBt = Utils.findRequiredViewAsType(source, R.id.copyBt, "field 'copyBt'", Button.class);
    target.consoleLayout = Utils.findRequiredViewAsType(source, R.id.consoleLayout, "field 'consoleLayout'", LinearLayout.class);
    target.llPrompt = Utils.findRequiredViewAsType(source, R.id.ll_prompt, "field 'llPrompt'", LinearLayout.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    target.ivX = Utils.findRequiredViewAsType(source, R.id.iv_x, "field 'ivX'", ImageView.class);
    // refresh must be the support-library SwipeRefreshLayout imported here, not some other
    // pull-to-refresh view.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.webActionBar = Utils.findRequiredViewAsType(source, R.id.web_action_bar, "field 'webActionBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Reached on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be freed even while the activity object still exists.
    target.titleTv = null;
    target.backBtn = null;
    target.webview = null;
    target.closeBtn = null;
    target.rootView = null;
    target.progressBar = null;
    target.infoBtn = null;
    target.shareBtn = null;
    target.consoleBt = null;
    target.consoleTv = null;
    target.clearBt = null;
    target.copyBt = null;
    target.consoleLayout = null;
    target.llPrompt = null;
    target.tvCopy = null;
    target.ivX = null;
    target.refresh = null;
    target.webActionBar = null;
  }
}
