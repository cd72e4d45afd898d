package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.base.BaseModuleActivity;
import myxy.melomobile.cn.miyou.di.component.DaggerGjjListComponent;
import myxy.melomobile.cn.miyou.di.module.GjjListModule;
import myxy.melomobile.cn.miyou.entity.GJJReportBean;
import myxy.melomobile.cn.miyou.mvp.contract.GjjListContract;
import myxy.melomobile.cn.miyou.mvp.presenter.GjjListPresenter;
import myxy.melomobile.cn.miyou.utils.ToolbarUtil;
import myxy.melomobile.cn.miyou.widgets.adapter.CommonAdapter;
import myxy.melomobile.cn.miyou.widgets.adapter.CommonViewHolder;

/**
 * The rows of one report period (the "GJJReportBean" extra): deposits and withdrawals with the
 * balance after each.
 */
public class GjjListActivity extends BaseModuleActivity<GjjListPresenter> implements GjjListContract.View {

    @BindView(R.id.rv_list) RecyclerView rvList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGjjListComponent
                .builder()
                .appComponent(appComponent)
                .gjjListModule(new GjjListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.myxy_activity_gjj_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        GJJReportBean bean = getIntent().getParcelableExtra("GJJReportBean");
        // Without the "GJJReportBean" extra there is nothing to list. The screen closes before any
        // toolbar or list setup.
        if (bean == null) {
            finish();
            return;
        }
        // The toolbar title is the period's time.
        ToolbarUtil.setToolbar(this, bean.getTime(), 0, true);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets a copy of the rows, so it never alters the bean's own list.
        rvList.setAdapter(new CommonAdapter<GJJReportBean.ListBean>(this, R.layout.myxy_recycler_item_gjj_list, new ArrayList<>(bean.getList())) {
            @Override
            public void convert(CommonViewHolder holder, GJJReportBean.ListBean row, int position) {
                // The outcome decides the sign. "", "0" or "0.00" match [0.]* and show "+" plus
                // the income, e.g. "+800". An outcome of "120.50" shows "-120.50".
                holder.setText(R.id.tv_desc, row.getDesc())
                        .setText(R.id.tv_deal_time, row.getDeal_time())
                        // a row with no outcome is a deposit
                        .setText(R.id.tv_amount, row.getOutcome().matches("[0.]*") ? "+" + row.getIncome() : "-" + row.getOutcome())
                        .setText(R.id.tv_row_balance, "余额 " + row.getBalance())
                        .setText(R.id.tv_corp, row.getCorp_name());
            }
        });
    }
}
