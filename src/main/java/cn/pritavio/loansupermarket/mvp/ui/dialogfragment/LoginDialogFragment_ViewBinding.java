/*
 * Connects LoginDialogFragment's @BindView fields to views in the inflated dialog layout through
 * ButterKnife. The constructor fills every field, and unbind clears them when the view is torn
 * down.
 */
package cn.pritavio.loansupermarket.mvp.ui.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pritavio.loansupermarket.R;

public class LoginDialogFragment_ViewBinding implements Unbinder {
  private LoginDialogFragment target;

  @UiThread
  public LoginDialogFragment_ViewBinding(LoginDialogFragment target, View source) {
    // Kept so unbind can reach the fragment, and cleared there to mark the binding as spent.
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is absent
    // or the view has another type, so a layout change surfaces here rather than as a later null.
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    target.msgCodeEt = Utils.findRequiredViewAsType(source, R.id.msgCodeEt, "field 'msgCodeEt'", EditText.class);
    target.getMsgCodeBt = Utils.findRequiredViewAsType(source, R.id.getMsgCodeBt, "field 'getMsgCodeBt'", TextView.class);
    target.agreeBtn = Utils.findRequiredViewAsType(source, R.id.agree_btn, "field 'agreeBtn'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.loginBt = Utils.findRequiredViewAsType(source, R.id.loginBt, "field 'loginBt'", TextView.class);
    target.devModelButton = Utils.findRequiredViewAsType(source, R.id.devModelButton, "field 'devModelButton'", Button.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", ImageView.class);
    target.llPass = Utils.findRequiredViewAsType(source, R.id.llPass, "field 'llPass'", LinearLayout.class);
    target.llAgree = Utils.findRequiredViewAsType(source, R.id.llAgree, "field 'llAgree'", LinearLayout.class);
    target.getCodeBt = Utils.findRequiredViewAsType(source, R.id.getCodeBt, "field 'getCodeBt'", TextView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tvPrompt, "field 'tvPrompt'", TextView.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.llMobile, "field 'llMobile'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvMsgReadySend = Utils.findRequiredViewAsType(source, R.id.tvMsgReadySend, "field 'tvMsgReadySend'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginDialogFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the fragment holds no views after teardown; code running later,
    // such as presenter callbacks, would hit null fields.
    target.phoneEt = null;
    target.msgCodeEt = null;
    target.getMsgCodeBt = null;
    target.agreeBtn = null;
    target.tvAgreement = null;
    target.loginBt = null;
    target.devModelButton = null;
    target.closeButton = null;
    target.llPass = null;
    target.llAgree = null;
    target.getCodeBt = null;
    target.tvPrompt = null;
    target.llMobile = null;
    target.title = null;
    target.tvMsgReadySend = null;
    target.llPhone = null;
  }
}
