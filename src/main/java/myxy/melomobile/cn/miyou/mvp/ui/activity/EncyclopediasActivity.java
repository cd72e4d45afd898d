package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.base.BaseModuleActivity;
import myxy.melomobile.cn.miyou.di.component.DaggerEncyclopediasComponent;
import myxy.melomobile.cn.miyou.di.module.EncyclopediasModule;
import myxy.melomobile.cn.miyou.entity.EncyclopediasBean;
import myxy.melomobile.cn.miyou.mvp.contract.EncyclopediasContract;
import myxy.melomobile.cn.miyou.mvp.presenter.EncyclopediasPresenter;
import myxy.melomobile.cn.miyou.utils.ToolbarUtil;
import myxy.melomobile.cn.miyou.widgets.adapter.CommonAdapter;
import myxy.melomobile.cn.miyou.widgets.adapter.CommonViewHolder;

/**
 * 公积金百科: questions whose answer opens and closes on a tap.
 */
public class EncyclopediasActivity extends BaseModuleActivity<EncyclopediasPresenter> implements EncyclopediasContract.View {

    @BindView(R.id.rv_encyclopedias) RecyclerView rvEncyclopedias;
    /**
     * This list is handed to the adapter when it is built. It stays empty until onEncyclopedias
     * delivers the questions.
     */
    private List<EncyclopediasBean> items = new ArrayList<>();
    private CommonAdapter<EncyclopediasBean> adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject fills mPresenter, which initData calls at its end.
        DaggerEncyclopediasComponent
                .builder()
                .appComponent(appComponent)
                .encyclopediasModule(new EncyclopediasModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.myxy_activity_encyclopedias;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "公积金百科", 0, true);
        rvEncyclopedias.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<EncyclopediasBean>(this, R.layout.myxy_recycler_item_encyclopedia, items) {
            @Override
            public void convert(CommonViewHolder holder, EncyclopediasBean bean, int position) {
                holder.setText(R.id.tv_ec_title, bean.getHeadline())
                        .setText(R.id.tv_ec_content, bean.getContent())
                        .setVisible(R.id.tv_ec_content, bean.isShowContent())
                        .setOnItemClickListener(v -> {
                            // The open state lives on the bean, not the view holder, so it
                            // survives view recycling. notifyItemChanged rebinds only this row,
                            // which re-applies setVisible.
                            bean.setShowContent(!bean.isShowContent());
                            notifyItemChanged(position);
                        });
            }
        };
        rvEncyclopedias.setAdapter(adapter);
        // The presenter answers through onEncyclopedias.
        mPresenter.getEncyclopedias();
    }

    /**
     * Replaces the adapter's rows. Each answer starts open or closed according to the
     * isShowContent flag its bean carries.
     */
    @Override
    public void onEncyclopedias(List<EncyclopediasBean> encyclopediasBeans) {
        adapter.updateListData(encyclopediasBeans);
    }
}
