/*
 * SMS-code login screen wired to its presenter with RxJava streams. Every edit of the phone and
 * code fields and each toggle of the agreement box is pushed into the presenter, and button taps
 * call sendSms or login. The presenter's subjects drive the enabled state of both buttons and the
 * code button's caption. The presenter holds all form state; the activity only forwards input and
 * renders what the subjects emit.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerLoginComponent;
import cn.pritavio.loansupermarket.di.module.LoginModule;
import cn.pritavio.loansupermarket.mvp.contract.LoginContract;
import cn.pritavio.loansupermarket.mvp.presenter.LoginPresenter;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ToastUtils;

/**
 * 登录页面: the SMS login on a full screen. With the extra "back_to_login" set, a successful login
 * is announced by the "back_to_login" event (switching accounts).
 */
@Route(path = "/app/login")
public class LoginActivity extends AppActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Builds the login component with a module bound to this view and injects mPresenter, which
     * every subscription in initData uses.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        EditText phoneEt = findViewById(R.id.phoneEt);
        EditText msgCodeEt = findViewById(R.id.msgCodeEt);
        TextView getMsgCodeBt = findViewById(R.id.getMsgCodeBt);
        TextView loginBt = findViewById(R.id.loginBt);
        CheckBox agreeBtn = findViewById(R.id.agree_btn);
        // The login type is the string "back_to_login" when the extra is true, and empty
        // otherwise, including when the extra is absent.
        String type = getIntent().getBooleanExtra("back_to_login", false) ? "back_to_login" : "";

        // textChanges emits the current text on subscription, so the presenter starts with the
        // fields' initial contents.
        RxTextView.textChanges(phoneEt).subscribe(s -> mPresenter.setMobile(s.toString()));
        RxTextView.textChanges(msgCodeEt).subscribe(s -> mPresenter.setSmsCode(s.toString()));
        RxCompoundButton.checkedChanges(agreeBtn).subscribe(checked -> mPresenter.setAgreementChecked(checked));
        RxView.clicks(getMsgCodeBt).subscribe(o -> mPresenter.sendSms());
        RxView.clicks(loginBt).subscribe(o -> mPresenter.login(type));
        RxView.clicks(findViewById(R.id.tv_agreement)).subscribe(o -> ARouter.getInstance().build("/app/userAgreement").navigation(this));
        // distinctUntilChanged drops emissions equal to the previous one, so setEnabled only runs
        // when the state actually flips.
        mPresenter.getSmsButtonEnableSubject().distinctUntilChanged().subscribe(getMsgCodeBt::setEnabled);
        mPresenter.getLoginButtonEnableSubject().distinctUntilChanged().subscribe(loginBt::setEnabled);
        mPresenter.getSmsButtonTitleSubject().subscribe(getMsgCodeBt::setText);
        // Runs after the checkbox subscription, so the presenter receives true and the agreement
        // starts out accepted.
        agreeBtn.setChecked(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
