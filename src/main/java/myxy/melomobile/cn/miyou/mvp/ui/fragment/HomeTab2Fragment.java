/*
 * A second home tab that only shows a news list. initData sets up the list and starts a refresh.
 * Refresh and load-more both call the presenter's getNews, and onGetNews hands the result to the
 * adapter and ends the loading states. Tapping a row reports the click by advisory id, then opens
 * the news detail screen.
 */
package myxy.melomobile.cn.miyou.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.base.BaseModuleFragment;
import myxy.melomobile.cn.miyou.di.component.DaggerHomeTab2Component;
import myxy.melomobile.cn.miyou.di.module.HomeTab2Module;
import myxy.melomobile.cn.miyou.entity.NewsBean;
import myxy.melomobile.cn.miyou.mvp.contract.HomeTab2Contract;
import myxy.melomobile.cn.miyou.mvp.presenter.HomeTab2Presenter;
import myxy.melomobile.cn.miyou.mvp.ui.activity.NewsDetailActivity;
import myxy.melomobile.cn.miyou.utils.AppUtils;
import myxy.melomobile.cn.miyou.widgets.adapter.CommonAdapter;
import myxy.melomobile.cn.miyou.widgets.adapter.CommonViewHolder;

public class HomeTab2Fragment extends BaseModuleFragment<HomeTab2Presenter> implements HomeTab2Contract.View {

    @BindView(R.id.xrv)
    XRecyclerView xrv;

    /**
     * Backing list given to the adapter when it is built; new data reaches the adapter through
     * updateListData, not through this field.
     */
    private List<NewsBean> news = new ArrayList<>();
    private CommonAdapter<NewsBean> adapter;

    public static HomeTab2Fragment newInstance() {
        HomeTab2Fragment fragment = new HomeTab2Fragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the graph with this fragment as the view in HomeTab2Module and injects it, which
        // sets mPresenter before initData runs.
        DaggerHomeTab2Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeTab2Module(new HomeTab2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.myxy_fragment_home_tab2, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initXrv();
    }

    private void initXrv() {
        AppUtils.setXrv(xrv, getContext());
        // Load-more sends the same argument-free getNews call as refresh, so it requests no next
        // page.
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.getNews();
            }

            @Override
            public void onLoadMore() {
                mPresenter.getNews();
            }
        });

        // Uses the same row layout and binding as the first home tab: headline, tag, read count
        // with suffix and picture. A tap records the click before opening NewsDetailActivity with
        // the bean.
        adapter = new CommonAdapter<NewsBean>(getContext(), R.layout.myxy_recycler_item_news, news) {
            @Override

            public void convert(CommonViewHolder holder, NewsBean newsBean, int position) {
                holder.setText(R.id.tvTitle, newsBean.getHeadline())
                        .setText(R.id.tvTag, newsBean.getTag())
                        .setText(R.id.tvReadCount, newsBean.getPageview() + "阅读")
                        .setImageUrl(R.id.ivNew, newsBean.getPicture())
                        .setOnItemClickListener(view -> {
                            mPresenter.click(newsBean.getAdvisoryId());
                            Intent intent = new Intent(getContext(), NewsDetailActivity.class);
                            intent.putExtra("NewsBean", newsBean);
                            startActivity(intent);
                        });
            }
        };
        xrv.setAdapter(adapter);
        // Starts the list's refresh on first display.
        xrv.refresh();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onGetNews(List<NewsBean> news) {
        // Closes whichever loading state is active and marks no more data, so after the first
        // result the list stops offering load-more.
        adapter.updateListData(news);
        xrv.refreshComplete();
        xrv.loadMoreComplete();
        xrv.setNoMore(true);
    }

}
