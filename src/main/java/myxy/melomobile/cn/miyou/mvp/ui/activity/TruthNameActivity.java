/*
 * Collects a real name and an ID card number before a fund or social-security query, whose kind
 * arrives as the intent's MIME type. Both fields are prefilled from the GjjDataBean cached by
 * AppSpUtils. On Next, each value must be non-empty. Both are then written back to that cache and
 * passed, with the same type, to VerifyGJJActivity, after which this screen finishes.
 */
package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.entity.GjjDataBean;
import com.jess.arms.utils.AppSpUtils;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.base.BaseModuleActivity;
import myxy.melomobile.cn.miyou.di.component.DaggerTruthNameComponent;
import myxy.melomobile.cn.miyou.di.module.TruthNameModule;
import myxy.melomobile.cn.miyou.mvp.contract.TruthNameContract;
import myxy.melomobile.cn.miyou.mvp.presenter.TruthNamePresenter;
import myxy.melomobile.cn.miyou.utils.ToolbarUtil;
import myxy.melomobile.cn.miyou.widgets.ItemLayout;

/**
 * The real-name step before a GJJ or SB query (intent type "GJJ" / "SHE_BAO"): name and ID number,
 * remembered for next time, then the account login with both as extras.
 */
public class TruthNameActivity extends BaseModuleActivity<TruthNamePresenter> implements TruthNameContract.View {

    @BindView(R.id.item_name) ItemLayout itemName;
    @BindView(R.id.item_id_card) ItemLayout itemIdCard;
    @BindView(R.id.btn_next) Button btnNext;
    /**
     * The intent type as received; it selects the title and is forwarded unchanged to the next
     * screen.
     */
    private String type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTruthNameComponent
                .builder()
                .appComponent(appComponent)
                .truthNameModule(new TruthNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.myxy_activity_truth_name;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getType();
        // Any type other than "SHE_BAO", null included, gets the fund title.
        ToolbarUtil.setToolbar(this, "SHE_BAO".equals(type) ? "社保查询" : "公积金查询", 0, true);
        GjjDataBean gjjDataBean = AppSpUtils.getInstance().getGjjDataBean();
        itemName.setValue(gjjDataBean.getNameMemory());
        itemIdCard.setValue(gjjDataBean.getIdCardNumMemory());
        RxView.clicks(btnNext).subscribe(o -> next());
    }

    private void next() {
        // Values are trimmed, so input made only of spaces counts as empty in the checks below.
        String name = itemName.getValue().trim();
        String idCardNum = itemIdCard.getValue().trim();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idCardNum)) {
            showMessage("请输入身份证号");
            return;
        }
        // The cached bean is read again and saved back, so these values prefill the form next
        // time.
        GjjDataBean gjjDataBean = AppSpUtils.getInstance().getGjjDataBean();
        gjjDataBean.setNameMemory(name);
        gjjDataBean.setIdCardNumMemory(idCardNum);
        AppSpUtils.getInstance().cacheGjjDataBean(gjjDataBean);
        Intent intent = new Intent(this, VerifyGJJActivity.class);
        // The query kind travels on as the MIME type, the same way it arrived here.
        intent.setType(type);
        intent.putExtra("idCardNum", idCardNum);
        intent.putExtra("name", name);
        startActivity(intent);
        // Finishing removes this step from the back stack, so Back from the login screen skips it.
        finish();
    }
}
