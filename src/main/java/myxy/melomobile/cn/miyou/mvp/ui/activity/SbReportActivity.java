/*
 * Shows the social-security report for the equipment id cached in AppSpUtils: six summary fields
 * and a list of monthly rows. initData sets the toolbar, attaches an adapter over an empty list
 * and then asks the presenter for the report. The presenter answers through onSbReport, which
 * fills the summary and replaces the list rows. Amounts are shown through StringUtils.money.
 */
package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.AppSpUtils;

import java.util.ArrayList;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.base.BaseModuleActivity;
import myxy.melomobile.cn.miyou.di.component.DaggerSbReportComponent;
import myxy.melomobile.cn.miyou.di.module.SbReportModule;
import myxy.melomobile.cn.miyou.entity.SBReportBean;
import myxy.melomobile.cn.miyou.mvp.contract.SbReportContract;
import myxy.melomobile.cn.miyou.mvp.presenter.SbReportPresenter;
import myxy.melomobile.cn.miyou.utils.StringUtils;
import myxy.melomobile.cn.miyou.utils.ToolbarUtil;
import myxy.melomobile.cn.miyou.widgets.adapter.CommonAdapter;
import myxy.melomobile.cn.miyou.widgets.adapter.CommonViewHolder;

/**
 * The social-security report of this device: the account summary and the monthly payments.
 */
public class SbReportActivity extends BaseModuleActivity<SbReportPresenter> implements SbReportContract.View {

    @BindView(R.id.tv_sb_name) TextView tvSbName;
    @BindView(R.id.tv_sb_company) TextView tvSbCompany;
    @BindView(R.id.tv_sb_status) TextView tvSbStatus;
    @BindView(R.id.tv_sb_base) TextView tvSbBase;
    @BindView(R.id.tv_sb_balance) TextView tvSbBalance;
    @BindView(R.id.tv_sb_months) TextView tvSbMonths;
    @BindView(R.id.rv_sb) RecyclerView rvSb;
    /**
     * Created in initData; onSbReport writes its rows, so it has to exist before the presenter
     * answers.
     */
    private CommonAdapter<SBReportBean.ListBean> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSbReportComponent
                .builder()
                .appComponent(appComponent)
                .sbReportModule(new SbReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.myxy_activity_sb_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "社保报告", 0, true);
        rvSb.setLayoutManager(new LinearLayoutManager(this));
        // Starts over an empty ArrayList, so the list shows no rows until a report arrives.
        adapter = new CommonAdapter<SBReportBean.ListBean>(this, R.layout.myxy_recycler_item_sb, new ArrayList<>()) {
            @Override
            public void convert(CommonViewHolder holder, SBReportBean.ListBean row, int position) {
                // Each row shows its month, then base, company and personal amounts as money with
                // a label, e.g. base "3000" shows "基数 3,000.00".
                holder.setText(R.id.tv_month, row.getMonth())
                        .setText(R.id.tv_month_base, "基数 " + StringUtils.money(row.getBase()))
                        .setText(R.id.tv_corp_pay, "单位 " + StringUtils.money(row.getCorp_pay()))
                        .setText(R.id.tv_cust_pay, "个人 " + StringUtils.money(row.getCust_pay()));
            }
        };
        rvSb.setAdapter(adapter);
        // The request comes last, after the adapter is attached, because onSbReport writes into
        // that adapter.
        mPresenter.getSbReport(AppSpUtils.getInstance().getGjjDataBean().getEquipmentId());
    }

    @Override
    public void onSbReport(SBReportBean bean) {
        // A null report leaves the screen unchanged, with its list still empty.
        if (bean == null) {
            return;
        }
        tvSbName.setText(bean.getName());
        tvSbCompany.setText(bean.getCompany());
        tvSbStatus.setText(bean.getStatus());
        tvSbBase.setText(StringUtils.money(bean.getBase()));
        tvSbBalance.setText(StringUtils.money(bean.getBalance()));
        // The month count gets a suffix, e.g. 24 reads "24个月".
        tvSbMonths.setText(bean.getMonths() + "个月");
        // Replaces the rows rather than appending them, and a null list leaves the list empty.
        adapter.updateListData(bean.getList());
    }
}
