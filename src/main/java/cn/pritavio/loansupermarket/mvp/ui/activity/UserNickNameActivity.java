/*
 * Prefills an edit field with the stored nickname and, on save, hands the current text to the
 * presenter. The presenter answers through updateNickName. Only success sets RESULT_OK and closes
 * the screen, which UserInfoActivity uses as its signal to redraw its rows.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerUserNickNameComponent;
import cn.pritavio.loansupermarket.di.module.UserNickNameModule;
import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.mvp.contract.UserNickNameContract;
import cn.pritavio.loansupermarket.mvp.presenter.UserNickNamePresenter;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import cn.pritavio.loansupermarket.utils.EmojiTextWatcher;
import cn.pritavio.loansupermarket.utils.ToolbarUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ToastUtils;

/**
 * 修改昵称: the presenter checks the name; once the server took it the screen closes with RESULT_OK.
 */
@Route(path = "/app/UserNickName")
public class UserNickNameActivity extends AppActivity<UserNickNamePresenter> implements UserNickNameContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserNickNameComponent
                .builder()
                .appComponent(appComponent)
                .userNickNameModule(new UserNickNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_nick_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, getString(R.string.mine_nick_name), 0);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> finish());
        EditText etNickName = findViewById(R.id.et_nick_name);
        LoginData loginData = AppSpUtils.getInstance().getLoginData();
        // With no stored login data the field starts empty.
        if (loginData != null) {
            etNickName.setText(loginData.getNickName());
        }
        // The watcher is added after setText, so the prefilled name does not pass through it; only
        // later edits do.
        etNickName.addTextChangedListener(new EmojiTextWatcher(etNickName));
        // Each tap on save sends the text exactly as it stands, with no trimming or checks in this
        // class.
        RxView.clicks(findViewById(R.id.tv_save)).subscribe(o -> mPresenter.changeNickName(etNickName.getText().toString()));
    }

    @Override
    public void updateNickName(boolean success) {
        // On failure the screen stays open with the typed text, so the user can change it and save
        // again.
        if (success) {
            setResult(RESULT_OK);
            finish();
        }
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
