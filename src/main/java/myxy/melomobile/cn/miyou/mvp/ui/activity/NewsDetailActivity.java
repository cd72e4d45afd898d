/*
 * Shows one news item passed in the intent as a serialized NewsBean under the key "NewsBean": the
 * headline, a line with its tag and view count, and its HTML body in a WebView. Dagger injection
 * runs in setupActivityComponent and initView supplies the layout. initData then fills the bound
 * views. Without a bean the screen closes at once.
 */
package myxy.melomobile.cn.miyou.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;

import myxy.melomobile.cn.miyou.R;
import myxy.melomobile.cn.miyou.base.BaseModuleActivity;
import myxy.melomobile.cn.miyou.di.component.DaggerNewsDetailComponent;
import myxy.melomobile.cn.miyou.di.module.NewsDetailModule;
import myxy.melomobile.cn.miyou.entity.NewsBean;
import myxy.melomobile.cn.miyou.mvp.contract.NewsDetailContract;
import myxy.melomobile.cn.miyou.mvp.presenter.NewsDetailPresenter;
import myxy.melomobile.cn.miyou.utils.ToolbarUtil;

/**
 * One news item, handed over by the list as the "NewsBean" extra: its title, tag, reads and text.
 */
public class NewsDetailActivity extends BaseModuleActivity<NewsDetailPresenter> implements NewsDetailContract.View {

    @BindView(R.id.tv_news_title) TextView tvNewsTitle;
    @BindView(R.id.tv_news_info) TextView tvNewsInfo;
    @BindView(R.id.web_news) WebView webNews;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewsDetailComponent
                .builder()
                .appComponent(appComponent)
                .newsDetailModule(new NewsDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.myxy_activity_news_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtil.setToolbar(this, "资讯详情", 0, true);
        NewsBean bean = (NewsBean) getIntent().getSerializableExtra("NewsBean");
        // A missing extra yields null here, so the activity finishes instead of failing on the
        // getters below.
        if (bean == null) {
            finish();
            return;
        }
        tvNewsTitle.setText(bean.getHeadline());
        // Tag and view count are joined by two spaces, e.g. tag "政策" with 1200 views reads "政策
        // 1200阅读".
        tvNewsInfo.setText(bean.getTag() + "  " + bean.getPageview() + "阅读");
        // The body is loaded as HTML text in UTF-8 with a null base URL, so relative links in the
        // content have no base to resolve against.
        webNews.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);
    }
}
