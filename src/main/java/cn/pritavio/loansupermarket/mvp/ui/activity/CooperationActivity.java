/*
 * Shows two business-contact rows and opens a copy dialog for a tapped row. initData asks the
 * presenter for the contacts with an empty type, and a tap asks again with "extend" or "flow".
 * Results come back through the view callbacks: onContactsShow fills the rows, while
 * onExtendContact and onFlowContact open the dialog.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerCooperationComponent;
import cn.pritavio.loansupermarket.di.module.CooperationModule;
import cn.pritavio.loansupermarket.entity.ServiceContactBean;
import cn.pritavio.loansupermarket.mvp.contract.CooperationContract;
import cn.pritavio.loansupermarket.mvp.presenter.CooperationPresenter;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.mvp.view.ItemLayout;
import cn.pritavio.loansupermarket.utils.DialogUtils;
import cn.pritavio.loansupermarket.utils.ToolbarUtil;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ToastUtils;

/**
 * 商务合作: the server's contacts for promotion ("extend") and traffic ("flow") partners; a tap
 * opens the contact in a dialog that copies it.
 */
public class CooperationActivity extends AppActivity<CooperationPresenter> implements CooperationContract.View {
    /**
     * Row for the promotion contact; a tap requests type "extend".
     */
    @BindView(R.id.item_extension)
    ItemLayout itemExtension;
    /**
     * Row for the traffic contact; a tap requests type "flow".
     */
    @BindView(R.id.item_drainage)
    ItemLayout itemDrainage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCooperationComponent
                .builder()
                .appComponent(appComponent)
                .cooperationModule(new CooperationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cooperation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, getString(R.string.mine_cooperation), 0);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> finish());
        // Each tap queries the presenter again rather than reusing the values already shown in the
        // row.
        RxView.clicks(itemExtension).subscribe(o -> mPresenter.serviceContact("extend"));
        RxView.clicks(itemDrainage).subscribe(o -> mPresenter.serviceContact("flow"));
        // Initial load for both rows; it passes neither of the two type strings used by the taps.
        mPresenter.serviceContact("");
    }

    @Override
    public void onFlowContact(ServiceContactBean.BusinessFlowBean result) {
        // The dialog receives the traffic title, the contact type and the number to copy;
        // onExtendContact does the same with the promotion title.
        DialogUtils.showCooCopyDialog(this, getString(R.string.mine_drainage), result.getType(), result.getNumber());
    }

    @Override
    public void onExtendContact(ServiceContactBean.BusinessExtendBean result) {
        DialogUtils.showCooCopyDialog(this, getString(R.string.mine_extension), result.getType(), result.getNumber());
    }

    @Override
    public void onContactsShow(ServiceContactBean contactBean) {
        // A row shows "type:number", so type T and number N read "T:N"; a null section leaves its
        // row unchanged.
        if (contactBean.getBusiness_extend() != null) {
            itemExtension.setValue(contactBean.getBusiness_extend().getType() + ":" + contactBean.getBusiness_extend().getNumber());
        }
        if (contactBean.getBusiness_flow() != null) {
            itemDrainage.setValue(contactBean.getBusiness_flow().getType() + ":" + contactBean.getBusiness_flow().getNumber());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter appear as short toasts.
        ToastUtils.showShort(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
