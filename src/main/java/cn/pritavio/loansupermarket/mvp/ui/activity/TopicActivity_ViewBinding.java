/*
 * Takes TopicActivity's title text, its XRecyclerView list and its toolbar from layout ids and
 * stores them in the activity's fields. unbind clears those fields again. Bind once the content
 * view is set, and unbind only once.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.loansupermarket.R;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * ButterKnife 8.8.1 form: looks up the 3 bound views of TopicActivity in its layout.
 */
public class TopicActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind; unbind relies on this to detect a second call.
   */
  private TopicActivity target;

  @UiThread
  public TopicActivity_ViewBinding(TopicActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicActivity_ViewBinding(TopicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view is not of the given class,
    // and names the quoted field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicActivity target = this.target;
    // A second unbind lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.toolbar = null;
  }
}
