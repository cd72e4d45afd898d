/*
 * Connects twenty-two view fields of VerifyGJJActivity to the views with matching ids and sets all
 * of them back to null on unbind. The one-argument constructor uses the window's decor view as the
 * search root. Every lookup is required, so the layout must contain every id with a compatible
 * view type. unbind may run only once.
 */
package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import myxy.melomobile.cn.miyou.R;

public class VerifyGJJActivity_ViewBinding implements Unbinder {
  private VerifyGJJActivity target;

  @UiThread
  public VerifyGJJActivity_ViewBinding(VerifyGJJActivity target) {
    // The decor view is searched, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyGJJActivity_ViewBinding(VerifyGJJActivity target, View source) {
    this.target = target;

    // title is the same id that ToolbarUtil fills with the screen title.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.menuRight = Utils.findRequiredViewAsType(source, R.id.menu_right, "field 'menuRight'", TextView.class);
    // The view with this id must be a RelativeLayout, or binding fails.
    target.rvSelectCity = Utils.findRequiredViewAsType(source, R.id.rv_select_city, "field 'rvSelectCity'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // This id, unlike the one above, must be a RecyclerView.
    target.rvElements = Utils.findRequiredViewAsType(source, R.id.rv_elements, "field 'rvElements'", RecyclerView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.llPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'llPass'", LinearLayout.class);
    // The lookups for the user, password, SMS-code and image-code rows are all required, so each
    // id must exist in the layout even when its row is hidden.
    target.tvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_get_verify_code, "field 'tvGetVerifyCode'", TextView.class);
    target.llMsgVerify = Utils.findRequiredViewAsType(source, R.id.ll_msg_verify, "field 'llMsgVerify'", LinearLayout.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.ivVerifyCode = Utils.findRequiredViewAsType(source, R.id.iv_verify_code, "field 'ivVerifyCode'", ImageView.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    target.llImgVerify = Utils.findRequiredViewAsType(source, R.id.ll_img_verify, "field 'llImgVerify'", LinearLayout.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // bx must be a CheckBox or a subclass of it.
    target.bx = Utils.findRequiredViewAsType(source, R.id.bx, "field 'bx'", CheckBox.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
    target.tvPasswordForget = Utils.findRequiredViewAsType(source, R.id.tv_password_forget, "field 'tvPasswordForget'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyGJJActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is cleared, so any use of these views after unbind finds null.
    target.title = null;
    target.menuRight = null;
    target.rvSelectCity = null;
    target.tvCity = null;
    target.rvElements = null;
    target.tvUser = null;
    target.llUser = null;
    target.llPass = null;
    target.tvGetVerifyCode = null;
    target.llMsgVerify = null;
    target.etUser = null;
    target.etPass = null;
    target.ivVerifyCode = null;
    target.etVerify = null;
    target.llImgVerify = null;
    target.etVerifyCode = null;
    target.tvAgreement = null;
    target.bx = null;
    target.btnConfirm = null;
    target.tvHelp = null;
    target.tvPasswordForget = null;
    target.tvRegister = null;
  }
}
