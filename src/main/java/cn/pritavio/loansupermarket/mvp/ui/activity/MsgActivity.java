/*
 * Paged list of the logged-in user's messages over an XRecyclerView. The user id is read once from
 * saved login data and passed to every presenter refresh and loadMore. The first load in initData,
 * pull-to-refresh and scrolling to the end all go through the presenter, which answers through the
 * view callbacks. onRefresh replaces the rows, onLoadMore appends, onNoMore stops further paging,
 * onEmpty shows the placeholder, and onComplete or onListError end the spinners.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerMsgComponent;
import cn.pritavio.loansupermarket.di.module.MsgModule;
import cn.pritavio.loansupermarket.entity.MsgBean;
import cn.pritavio.loansupermarket.mvp.contract.MsgContract;
import cn.pritavio.loansupermarket.mvp.presenter.MsgPresenter;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonViewHolder;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import cn.pritavio.loansupermarket.utils.CommUtils;
import cn.pritavio.loansupermarket.utils.ToolbarUtil;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: the user's system messages, paged; unread ones stand out, and a tap marks the message
 * read and opens its target.
 */
public class MsgActivity extends AppActivity<MsgPresenter> implements MsgContract.View {
    private XRecyclerView xrv;
    private View llEmpty;
    private CommonAdapter<MsgBean.ListBean> adapter;
    /**
     * List handed to the adapter as its data when the adapter is built.
     */
    private final List<MsgBean.ListBean> messages = new ArrayList<>();
    /**
     * Set in initData and sent with every page request.
     */
    private String userId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMsgComponent
                .builder()
                .appComponent(appComponent)
                .msgModule(new MsgModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, getString(R.string.mine_msg), 0);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(v -> finish());
        // Read once from stored login data, so this screen keeps requesting the same user's
        // messages until it is recreated.
        userId = AppSpUtils.getInstance().getLoginData().getUserId();
        llEmpty = findViewById(R.id.ll_empty);
        xrv = findViewById(R.id.xrv);
        CommUtils.setXrv(xrv, this);
        adapter = new CommonAdapter<MsgBean.ListBean>(this, R.layout.recycler_item_msg, messages) {
            @Override
            public void convert(CommonViewHolder holder, MsgBean.ListBean bean, int position) {
                // Read messages (isReaded == 1) get the lighter 999 colour, and any other value
                // gets the darker 333 one.
                holder.setText(R.id.tvTitle, bean.getPushTitle())
                        .setTextCorlor(R.id.tvTitle, bean.getIsReaded() == 1 ? R.color.colorText999 : R.color.colorText333)
                        .setOnItemClickListener(v -> {
                            // Only unread messages are reported as read; the jump below runs on
                            // every tap either way.
                            if (bean.getIsReaded() != 1) {
                                mPresenter.readMsg(bean);
                            }
                            ActivityJumper.messageJump(MsgActivity.this, bean);
                        });
            }
        };
        xrv.setAdapter(adapter);
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh(userId);
            }

            @Override
            public void onLoadMore() {
                mPresenter.loadMore(userId);
            }
        });
        // First load; later loads come from the listener above.
        mPresenter.refresh(userId);
    }

    @Override
    public void onRefresh(List<MsgBean.ListBean> list) {
        // A page with data hides the placeholder and re-enables load-more, which onNoMore may have
        // switched off.
        llEmpty.setVisibility(View.GONE);
        xrv.setNoMore(false);
        adapter.refreshListData(list);
    }

    @Override
    public void onLoadMore(List<MsgBean.ListBean> list) {
        adapter.appendListData(list);
    }

    @Override
    public void onNoMore() {
        xrv.setNoMore(true);
    }

    @Override
    public void onComplete() {
        // Both indicators are ended because this one callback answers both refresh and load-more
        // requests.
        xrv.refreshComplete();
        xrv.loadMoreComplete();
    }

    @Override
    public void onEmpty() {
        // Passes no data to the adapter, then shows the placeholder.
        adapter.refreshListData(null);
        llEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void onListError() {
        // An error only ends the spinners; the rows already shown remain.
        onComplete();
    }

    @Override
    public void readMsg(MsgBean.ListBean bean) {
        // Called after the presenter handles readMsg. Redrawing re-runs convert on every row, so a
        // changed isReaded value shows in the title colour.
        adapter.notifyDataSetChanged();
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
