package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.base.BaseModuleActivity;
import myxy.melomobile.cn.miyou.di.component.DaggerAgreementComponent;
import myxy.melomobile.cn.miyou.di.module.AgreementModule;
import myxy.melomobile.cn.miyou.mvp.contract.AgreementContract;
import myxy.melomobile.cn.miyou.mvp.presenter.AgreementPresenter;
import myxy.melomobile.cn.miyou.utils.ToolbarUtil;

/**
 * The agreement the login screen opens (extra "type" "auth"): the user authorizes the queries of
 * their accounts.
 */
public class AgreementActivity extends BaseModuleActivity<AgreementPresenter> implements AgreementContract.View {

    /**
     * Bound to tv_agreement_content; it holds fixed text only.
     */
    @BindView(R.id.tv_agreement_content) TextView tvAgreementContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this screen's module and injects the activity.
        DaggerAgreementComponent
                .builder()
                .appComponent(appComponent)
                .agreementModule(new AgreementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.myxy_activity_agreement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The text is fixed, from the myxy_agreement_auth string. No intent extra is read here, so
        // the "type" extra does not change what is shown.
        ToolbarUtil.setToolbar(this, "授权协议", 0, true);
        tvAgreementContent.setText(R.string.myxy_agreement_auth);
    }
}
