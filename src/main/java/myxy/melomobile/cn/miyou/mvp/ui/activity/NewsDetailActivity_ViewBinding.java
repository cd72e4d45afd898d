/*
 * Connects NewsDetailActivity's three view fields to the views with matching ids, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and unbind may
 * run only once.
 */
package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import myxy.melomobile.cn.miyou.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // The decor view is the search root, so the activity's content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is absent or the view has another type.
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsInfo = Utils.findRequiredViewAsType(source, R.id.tv_news_info, "field 'tvNewsInfo'", TextView.class);
    target.webNews = Utils.findRequiredViewAsType(source, R.id.web_news, "field 'webNews'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind reaches the exception above.
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsInfo = null;
    target.webNews = null;
  }
}
