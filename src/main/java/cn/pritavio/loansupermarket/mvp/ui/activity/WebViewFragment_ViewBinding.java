/*
 * Fills WebViewFragment's view fields from the root view the fragment passes in, and nulls them on
 * unbind. It binds the same ids as the activity binding plus vTop. The lookup list and the unbind
 * list must name the same fields.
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
 * ButterKnife 8.8.1 form: looks up the 19 bound views of WebViewFragment in its layout.
 */
public class WebViewFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a second unbind fails.
   */
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    // There is no window constructor here; source must be the fragment's own inflated view.
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws and leaves the
    // remaining fields unset.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // refresh must be the support-library SwipeRefreshLayout imported above.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.consoleLayout = Utils.findRequiredViewAsType(source, R.id.consoleLayout, "field 'consoleLayout'", LinearLayout.class);
    target.consoleBt = Utils.findRequiredViewAsType(source, R.id.consoleBt, "field 'consoleBt'", ImageButton.class);
    target.clearBt = Utils.findRequiredViewAsType(source, R.id.clearBt, "field 'clearBt'", Button.class);
    target.copyBt = Utils.findRequiredViewAsType(source, R.id.copyBt, "field 'copyBt'", Button.class);
    target.consoleTv = Utils.findRequiredViewAsType(source, R.id.consoleTv, "field 'consoleTv'", TextView.class);
    target.webActionBar = Utils.findRequiredViewAsType(source, R.id.web_action_bar, "field 'webActionBar'", RelativeLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageButton.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // closeBtn is typed as TextView, so close_btn may be a TextView or any subclass of it.
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", TextView.class);
    target.infoBtn = Utils.findRequiredViewAsType(source, R.id.info_btn, "field 'infoBtn'", ImageButton.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share_btn, "field 'shareBtn'", ImageButton.class);
    // vTop is typed as LinearLayout; of all the fields bound here, it is the only one the activity
    // binding lacks.
    target.vTop = Utils.findRequiredViewAsType(source, R.id.vTop, "field 'vTop'", LinearLayout.class);
    target.llPrompt = Utils.findRequiredViewAsType(source, R.id.ll_prompt, "field 'llPrompt'", LinearLayout.class);
    target.ivX = Utils.findRequiredViewAsType(source, R.id.iv_x, "field 'ivX'", ImageView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tvCopy, "field 'tvCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // Reached on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment drop its views while the fragment object itself lives
    // on.
    target.webview = null;
    target.rootView = null;
    target.progressBar = null;
    target.refresh = null;
    target.consoleLayout = null;
    target.consoleBt = null;
    target.clearBt = null;
    target.copyBt = null;
    target.consoleTv = null;
    target.webActionBar = null;
    target.backBtn = null;
    target.titleTv = null;
    target.closeBtn = null;
    target.infoBtn = null;
    target.shareBtn = null;
    target.vTop = null;
    target.llPrompt = null;
    target.ivX = null;
    target.tvCopy = null;
  }
}
