/*
 * Fills TopicFragment's title, list and actionBar fields with views found under the root view it
 * is given, and nulls them again on unbind.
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
 * ButterKnife 8.8.1 form: looks up the 3 bound views of TopicFragment in its layout.
 */
public class TopicFragment_ViewBinding implements Unbinder {
  private TopicFragment target;

  /**
   * Only a root-view constructor exists: the fragment passes its own inflated view, because a
   * fragment has no window of its own to search.
   */
  @UiThread
  public TopicFragment_ViewBinding(TopicFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    // actionBar comes from the id actionBar and is typed as the support Toolbar, so the layout
    // view must be that class or a subclass.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of running twice.
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.actionBar = null;
  }
}
