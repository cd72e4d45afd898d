package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.entity.GjjDataBean;
import com.jess.arms.utils.AppSpUtils;

import java.util.ArrayList;
import java.util.List;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.base.BaseModuleActivity;
import myxy.melomobile.cn.miyou.di.component.DaggerGjjReportComponent;
import myxy.melomobile.cn.miyou.di.module.GjjReportModule;
import myxy.melomobile.cn.miyou.entity.GJJReportBean;
import myxy.melomobile.cn.miyou.mvp.contract.GjjReportContract;
import myxy.melomobile.cn.miyou.mvp.presenter.GjjReportPresenter;
import myxy.melomobile.cn.miyou.utils.ToolbarUtil;
import myxy.melomobile.cn.miyou.widgets.adapter.CommonAdapter;
import myxy.melomobile.cn.miyou.widgets.adapter.CommonViewHolder;

import org.simple.eventbus.EventBus;

/**
 * The GJJ report of this device: the balance and the periods, newest first; a period opens its
 * rows. The balance is kept for the home header.
 */
public class GjjReportActivity extends BaseModuleActivity<GjjReportPresenter> implements GjjReportContract.View {

    @BindView(R.id.menu_right) TextView menuRight;
    @BindView(R.id.tv_balance) TextView tvBalance;
    @BindView(R.id.rv_report) RecyclerView rvReport;
    /**
     * This list is handed to the adapter; onGJJReport reads its first period after an update.
     */
    private List<GJJReportBean> reports = new ArrayList<>();
    private CommonAdapter<GJJReportBean> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGjjReportComponent
                .builder()
                .appComponent(appComponent)
                .gjjReportModule(new GjjReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.myxy_activity_gjj_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "公积金报告", 0, true);
        menuRight.setText("社保报告");
        // The header's right-hand menu opens the SB report.
        RxView.clicks(menuRight).subscribe(o -> startActivity(new Intent(this, SbReportActivity.class)));
        // Shows the cached balance at once; onGJJReport overwrites it when a report arrives.
        tvBalance.setText(AppSpUtils.getInstance().getGjjDataBean().getBalance());
        rvReport.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<GJJReportBean>(this, R.layout.myxy_recycler_item_report, reports) {
            @Override
            public void convert(CommonViewHolder holder, GJJReportBean bean, int position) {
                // Each period shows its row count with "笔" and the balance of its first row, or
                // "--" when it has no rows.
                holder.setText(R.id.tv_time, bean.getTime())
                        .setText(R.id.tv_report_count, bean.getList().size() + "笔")
                        .setText(R.id.tv_report_balance, bean.getList().isEmpty() ? "--" : bean.getList().get(0).getBalance())
                        .setOnItemClickListener(v -> {
                            Intent intent = new Intent(GjjReportActivity.this, GjjListActivity.class);
                            intent.putExtra("GJJReportBean", bean);
                            startActivity(intent);
                        });
            }
        };
        rvReport.setAdapter(adapter);
        // The report is requested with the equipment id stored in the cached GJJ data.
        mPresenter.getGJJReport(AppSpUtils.getInstance().getGjjDataBean().getEquipmentId());
    }

    /**
     * The first row of the newest period holds the current balance; the home header shows it
     * after UPDATE_VERIFY.
     */
    @Override
    public void onGJJReport(List<GJJReportBean> gjjReportBeans) {
        adapter.updateListData(gjjReportBeans);
        // Nothing is stored or posted unless the newest period has at least one row, so the cached
        // balance stays as it was. The check reads reports, the list the adapter was built on,
        // after the update.
        if (!reports.isEmpty() && !reports.get(0).getList().isEmpty()) {
            GjjDataBean gjjDataBean = AppSpUtils.getInstance().getGjjDataBean();
            gjjDataBean.setBalance(reports.get(0).getList().get(0).getBalance());
            gjjDataBean.setReported(true);
            // The bean is cached before the event is posted, so a receiver that reads AppSpUtils
            // sees the new balance and the reported flag.
            AppSpUtils.getInstance().cacheGjjDataBean(gjjDataBean);
            tvBalance.setText(gjjDataBean.getBalance());
            EventBus.getDefault().post("UPDATE_VERIFY");
        }
    }
}
