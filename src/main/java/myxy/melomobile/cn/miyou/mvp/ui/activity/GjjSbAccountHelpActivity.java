package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.base.BaseModuleActivity;
import myxy.melomobile.cn.miyou.di.component.DaggerGjjSbAccountHelpComponent;
import myxy.melomobile.cn.miyou.di.module.GjjSbAccountHelpModule;
import myxy.melomobile.cn.miyou.mvp.contract.GjjSbAccountHelpContract;
import myxy.melomobile.cn.miyou.mvp.presenter.GjjSbAccountHelpPresenter;
import myxy.melomobile.cn.miyou.utils.ToolbarUtil;

/**
 * How to get the account and password of a city's GJJ ("type" 1) or SB ("type" 2) centre.
 */
public class GjjSbAccountHelpActivity extends BaseModuleActivity<GjjSbAccountHelpPresenter> implements GjjSbAccountHelpContract.View {

    @BindView(R.id.tv_help_title) TextView tvHelpTitle;
    @BindView(R.id.tv_help_content) TextView tvHelpContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGjjSbAccountHelpComponent
                .builder()
                .appComponent(appComponent)
                .gjjSbAccountHelpModule(new GjjSbAccountHelpModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.myxy_activity_account_help;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "账号帮助", 0, true);
        // Only "1" picks the GJJ help. "2", any other value or a missing extra shows the SB help.
        boolean isGjj = "1".equals(getIntent().getStringExtra("type"));
        // A missing channel_attr extra turns into the text "null" in the title, giving "null账号说明".
        tvHelpTitle.setText(getIntent().getStringExtra("channel_attr") + "账号说明");
        tvHelpContent.setText(isGjj ? R.string.myxy_help_gjj : R.string.myxy_help_sb);
    }
}
