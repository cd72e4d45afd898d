/*
 * Binds HomeTab1Fragment's XRecyclerView from a given root view and clears it on unbind. Only the
 * two-argument constructor exists, so the caller must supply the fragment's inflated view. unbind
 * throws if it is called twice.
 */
package myxy.melomobile.cn.miyou.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import myxy.melomobile.cn.miyou.R;

public class HomeTab1Fragment_ViewBinding implements Unbinder {
  private HomeTab1Fragment target;

  @UiThread
  public HomeTab1Fragment_ViewBinding(HomeTab1Fragment target, View source) {
    this.target = target;

    // Fails at bind time if the root lacks R.id.xrv or the view is not an XRecyclerView.
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTab1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrv = null;
  }
}
