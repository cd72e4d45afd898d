/*
 * Runs a two-step SMS login dialog. In the first step the user types a phone number, keeps the
 * agreement box ticked and asks for a code. In the second step the user types the code and logs
 * in. getInstance packs the arguments that initData reads back. initData pipes text and clicks
 * into the presenter and copies the presenter's subjects onto button state and labels. It relies
 * on mPresenter already having been injected by setupFragmentComponent. The presenter reports back
 * through onSendMsg, onLoginError, onSendMsgError and onLoginViewDismiss, which reshape the layout
 * or close the dialog.
 */
package cn.pritavio.loansupermarket.mvp.ui.dialogfragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.app.AppConfig;
import cn.pritavio.loansupermarket.di.component.DaggerLoginDialogFragmentComponent;
import cn.pritavio.loansupermarket.di.module.LoginDialogFragmentModule;
import cn.pritavio.loansupermarket.mvp.contract.LoginDialogFragmentContract;
import cn.pritavio.loansupermarket.mvp.presenter.LoginDialogFragmentPresenter;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.JumpInfo;
import cn.pritavio.loansupermarket.mvp.ui.ProductReport;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ToastUtils;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class LoginDialogFragment extends AppDialogFragment<LoginDialogFragmentPresenter> implements LoginDialogFragmentContract.View {
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.msgCodeEt)
    EditText msgCodeEt;
    @BindView(R.id.getMsgCodeBt)
    TextView getMsgCodeBt;
    @BindView(R.id.agree_btn)
    CheckBox agreeBtn;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @BindView(R.id.loginBt)
    TextView loginBt;
    @BindView(R.id.devModelButton)
    Button devModelButton;
    @BindView(R.id.closeButton)
    ImageView closeButton;

    @BindView(R.id.llPass)
    LinearLayout llPass;
    @BindView(R.id.llAgree)
    LinearLayout llAgree;
    @BindView(R.id.getCodeBt)
    TextView getCodeBt;
    @BindView(R.id.tvPrompt)
    TextView tvPrompt;//login state prompt
    @BindView(R.id.llMobile)
    LinearLayout llMobile;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tvMsgReadySend)
    TextView tvMsgReadySend;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;

    /**
     * Optional target page; when non-null, onLoginViewDismiss opens it in a web view after a
     * successful login.
     */
    private JumpInfo jumpInfo;
    /**
     * When true, closing through closeButton also posts a dismiss event on the default EventBus.
     */
    private boolean isAdTab;

    /**
     * The bundle keys here must match the ones initData reads, or the values arrive as null/false.
     */
    public static LoginDialogFragment getInstance(String loginType, JumpInfo jumpInfo, ProductReport productReport, boolean isAdTab) {
        Bundle args = new Bundle();
        args.putString("Login_Type", loginType);
        args.putBoolean("isAdTab", isAdTab);
        args.putParcelable("JumpInfo", jumpInfo);
        args.putParcelable("ProductReport", productReport);
        LoginDialogFragment fragment = new LoginDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLoginDialogFragmentComponent.builder()
                .appComponent(appComponent)
                .loginDialogFragmentModule(new LoginDialogFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_login, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initPhoneInput();
        // Back press and outside touches no longer close the dialog, so closing goes through the
        // explicit dismiss calls in this class.
        setCancelable(false);
        Bundle bundle = getArguments();
        // Captured by the login click handler and passed to the presenter unchanged on every tap.
        String loginType = bundle.getString("Login_Type");
        jumpInfo = bundle.getParcelable("JumpInfo");
        isAdTab = bundle.getBoolean("isAdTab");

        // Every edit sends the full current text, so the presenter's mobile and code values always
        // match the fields it uses to enable buttons.
        RxTextView.textChanges(phoneEt).subscribe(
                charSequence -> mPresenter.setMobile(charSequence.toString())
        );
        RxTextView.textChanges(msgCodeEt).subscribe(
                charSequence -> mPresenter.setSmsCode(charSequence.toString())
        );

        RxCompoundButton.checkedChanges(agreeBtn).subscribe(
                aBoolean -> {
                    mPresenter.setAgreementChecked(aBoolean);
                    // Same rule as initPhoneInput, so ticking the box and typing give the same
                    // result: "13800000000" (11 chars, leading "1") enables getCodeBt, while
                    // "1380000000" or "23800000000" disables it.
                    if (aBoolean && phoneEt.getText().length() == 11 && TextUtils.equals(String.valueOf(phoneEt.getText().charAt(0)), "1") && agreeBtn.isChecked()) {
                        getCodeBt.setEnabled(true);
                    } else {
                        getCodeBt.setEnabled(false);
                    }
                }
        );
        RxView.clicks(loginBt).subscribe(
                aVoid -> {
                    mPresenter.login(loginType);
                }
        );
        // getMsgCodeBt is the second code request button; the presenter drives its enabled state
        // and its label.
        RxView.clicks(getMsgCodeBt).subscribe(
                aVoid -> {
                    mPresenter.sendSms();
                }
        );
        // getCodeBt is the first-step request button, which onSendMsg hides.
        RxView.clicks(getCodeBt).subscribe(
                aVoid -> {
                    mPresenter.sendSms();
                }
        );

        RxView.clicks(tvAgreement).subscribe(
                aVoid -> {
                    ARouter.getInstance().build("/app/userAgreement").navigation();
                }
        );
        // distinctUntilChanged drops repeats, so setEnabled is called only when the value flips.
        mPresenter.getSmsButtonEnableSubject()
                .distinctUntilChanged()
                .subscribe(
                        smsButtonEnable -> {
                            getMsgCodeBt.setEnabled(smsButtonEnable);
                        });
        mPresenter.getLoginButtonEnableSubject()
                .distinctUntilChanged()
                .subscribe(
                        smsButtonEnable -> {
                            loginBt.setEnabled(smsButtonEnable);
                        }
                );
        // Not deduplicated: every title the presenter emits is written to the button.
        mPresenter.getSmsButtonTitleSubject()
                .subscribe(
                        title -> {
                            getMsgCodeBt.setText(title);
                        }
                );
        // Kept hidden; its label shows the current environment name, and each click switches
        // environments.
        devModelButton.setVisibility(View.GONE);
        devModelButton.setText(AppConfig.getEnvName());
        // throttleLast keeps only the last click in each 300 ms window, so a quick double tap
        // toggles the environment once. The lifecycle binding ends the stream with the fragment.
        RxView.clicks(devModelButton)
                .throttleLast(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(o -> {
                    AppConfig.toggleEnv();
                    devModelButton.setText(AppConfig.getEnvName());
                });

        // Ticked after the checkedChanges subscription exists, so the presenter's agreement flag
        // and the getCodeBt state are updated from it.
        agreeBtn.setChecked(true);
        RxView.clicks(closeButton).subscribe(
                aVoid -> {
                    dismiss();
                    // Lets the ad tab react to the user closing the dialog without logging in.
                    if (isAdTab)
                        EventBus.getDefault().post("fragment_dismiss_login_dialog");
                }
        );

    }

    /**
     * Mirrors the checkbox rule on each edit. An empty field disables the button, and partial
     * input such as "1234" falls to the else branch.
     */
    private void initPhoneInput() {
        phoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    getCodeBt.setEnabled(false);
                } else if (s.length() == 11 && TextUtils.equals(String.valueOf(s.charAt(0)), "1") && agreeBtn.isChecked()) {
                    getCodeBt.setEnabled(true);
                } else {
                    getCodeBt.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onLoginViewDismiss() {
        // With no target, a successful login just closes the dialog.
        if (jumpInfo != null) {
            ActivityJumper.jumpToWebViewActivity(getContext(), jumpInfo, null);
        }
        dismiss();
    }

    /**
     * Switches to the code-entry step. It shows the code row and login button, hides the phone
     * row, agreement row and getCodeBt, and puts the entered number into R.string.msg_sended. The
     * prompt goes back to the grey hint colour, which also clears any earlier red error.
     */
    @Override
    public void onSendMsg() {
        tvMsgReadySend.setText(String.format(getString(R.string.msg_sended), phoneEt.getText()));
        llPass.setVisibility(View.VISIBLE);
        loginBt.setVisibility(View.VISIBLE);
        getCodeBt.setVisibility(View.GONE);
        llPhone.setVisibility(View.GONE);
        llAgree.setVisibility(View.GONE);
        tvMsgReadySend.setVisibility(View.VISIBLE);
        tvPrompt.setTextColor(ContextCompat.getColor(getContext(), R.color.colorText999));
        tvPrompt.setText("短信验证码一键登录，无需注册。");
    }

    @Override
    public void onLoginError(String msg) {
        // The ":" detail is added only when msg is non-empty, e.g. "timeout" gives "登录失败:timeout";
        // accent colour marks it as an error.
        tvPrompt.setText("登录失败" + (TextUtils.isEmpty(msg) ? "" : ":" + msg));
        tvPrompt.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
    }

    @Override
    public void onSendMsgError(String msg) {
        // Shows the server message as-is, or the fixed failure text when it is null or empty.
        tvPrompt.setText(TextUtils.isEmpty(msg) ? "发送验证码失败" : msg);
        tvPrompt.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(String message) {
        // endsWith is called on the literal, so any suffix of "Dismiss login" such as "login" also
        // closes the dialog, not only the full phrase.
        if ("Dismiss login".endsWith(message)) {
            dismiss();
        }
    }

}
