/*
 * Shows one topic: a header with the topic's image, name and introduction, above a vertical list
 * of loan products in that topic. initData takes the topic id from the intent and gives it to the
 * injected presenter. It then binds an adapter over the beans list, starts a refresh and asks for
 * the topic detail. The presenter answers through the TopicContract.View callbacks: onRefresh
 * replaces the rows, onLoadMore appends, onComplete and onListError stop the list's indicators,
 * and updateTopicHeader copies mPresenter.topicInfo into the header. Without a non-empty topic id
 * nothing is loaded, and the adapter and header views stay unset.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.di.component.DaggerTopicComponent;
import cn.pritavio.loansupermarket.di.module.TopicModule;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.mvp.contract.TopicContract;
import cn.pritavio.loansupermarket.mvp.presenter.TopicPresenter;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.AppActivity;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonViewHolder;
import cn.pritavio.loansupermarket.utils.ToolbarUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registered with ARouter under this path, so callers can open it by route; they still have to
 * supply the extras below.
 */
@Route(path = "/app/topic")
public class TopicActivity extends AppActivity<TopicPresenter> implements TopicContract.View {


  /**
   * Intent extra keys: the title only sets the toolbar, while a non-empty topic id is needed for
   * anything to load.
   */
  public final static String EXTRA_TITLE = "title";
  public final static String EXTRA_TOPIC_ID = "topicId";


  @BindView(R.id.title) TextView title;
  @BindView(R.id.recyclerView)
  XRecyclerView recyclerView;
  @BindView(R.id.toolbar)
  Toolbar toolbar;

  /**
   * Rows for the product adapter; onRefresh empties this list before the new page is appended.
   */
  private List<ProductsBean.ListBean> beans = new ArrayList<>();

  /**
   * Created only in initData's topic-id branch, so the list callbacks below depend on that branch
   * having run.
   */
  private CommonAdapter<ProductsBean.ListBean> adapter;

  /**
   * Header views, assigned in initHeaderVeiw and filled later by updateTopicHeader.
   */
  private ImageView topicImageView;
  private TextView topicInfo;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerTopicComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .topicModule(new TopicModule(this))
        .build()
        .inject(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow (android.R.id.home) closes the screen; other items go to the
    // superclass.
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_topic;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The title extra is applied first, then the topic id is read; the presenter's topicId is
    // assigned before refresh and getTopicDetail are called, so both requests run with it.
    String topicId = null;
    if (getIntent().hasExtra(EXTRA_TITLE)) {
      ToolbarUtil.setToolbar(this,getIntent().getStringExtra(EXTRA_TITLE),0);
    }
    if (getIntent().hasExtra(EXTRA_TOPIC_ID)) {
      topicId = getIntent().getStringExtra(EXTRA_TOPIC_ID);
    }
    // An absent or empty id skips all setup below.
    if (!TextUtils.isEmpty(topicId)) {
      initHeaderVeiw();
      mPresenter.topicId = topicId;
      adapter = new CommonAdapter<ProductsBean.ListBean>(this, R.layout.item_product_list,
          beans) {

        @Override
        public void convert(CommonViewHolder holder, final ProductsBean.ListBean bean, int position) {
          RecyclerView tags = holder.getView(R.id.rv_tag);
          tags.setLayoutManager(new LinearLayoutManager(TopicActivity.this,
              LinearLayoutManager.HORIZONTAL, false));
          // Tag icon URLs arrive as one comma-separated string; "a,b" yields two icons, while an
          // empty string still yields one blank entry.
          String[] tagIcons = bean.getTagIcons().split(",");
          CommonAdapter<String> adapterTags = new CommonAdapter<String>(TopicActivity.this,
              R.layout.recycler_item_tag_icon, Arrays.asList(tagIcons)) {
            @Override
            public void convert(CommonViewHolder holder, String s, int position) {
              holder.setImageUrl(R.id.iv_tag, s);
            }
          };
          tags.setAdapter(adapterTags);
          // The text is a two-character prefix, the range and a one-character suffix.
          SpannableString spanString =
              new SpannableString("额度" + bean.getMoneyRange() + "元");
          ForegroundColorSpan span =
              new ForegroundColorSpan(TopicActivity.this.getResources().getColor(R.color.themeColor));
          // A length above 3 means the range is non-empty. The colour covers index 2 up to, but
          // not including, the last character. For the range "500-5000" the length is 11, so
          // characters 2 to 9, exactly the range, are coloured.
          if (spanString.length() > 3) {
            spanString.setSpan(span, 2, spanString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
          }
          holder.setText(R.id.tv_name, bean.getProductName())
              .setText(R.id.sloganLabel, bean.getSlogan())
              .setText(R.id.rateLabel, bean.getRateText())
              .setText(R.id.moneyRangeLabel, spanString)
              .setImageUrl(R.id.iv_icon, bean.getIconUrl())
              .setOnItemClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                  // Opens the product for this row's bean; the 6 is passed through unchanged.
                  ActivityJumper.productJump(TopicActivity.this, bean, 6);
                }
              });
        }
      };

      recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
      //下拉刷新和加载更多监听
      recyclerView.setLoadingMoreEnabled(false);
      recyclerView.setAdapter(adapter);
      // Pull-to-refresh goes to mPresenter.refresh(); onLoadMore is wired, but load-more is
      // switched off just above.
      recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
        @Override public void onRefresh() {
          mPresenter.refresh();
        }

        @Override public void onLoadMore() {
          mPresenter.loadMore();
        }
      });
      // Starts a refresh from code, which reaches mPresenter.refresh() through the listener above;
      // the header detail is requested separately.
      recyclerView.refresh();
      mPresenter.getTopicDetail();
    }
  }

  /**
   * Inflates the header without a parent and stretches the image to its bounds with FIT_XY. It
   * keeps both views for updateTopicHeader and adds the header to the list before the adapter is
   * attached.
   */
  private void initHeaderVeiw() {
    View headerView =
        LayoutInflater.from(TopicActivity.this).inflate(R.layout.topic_list_header,
            null);
    topicImageView = headerView.findViewById(R.id.topicImage);
    topicImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    topicInfo = headerView.findViewById(R.id.topicInfo);
    recyclerView.addHeaderView(headerView);
  }

  @Override
  public void showLoading() {
    super.showLoading();
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Shows presenter messages as a short toast.
    ToastUtils.showShort(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    // Fails on a null intent before trying to start it.
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override public void onRefresh(List<ProductsBean.ListBean> dates) {
    // Replaces rather than extends: it empties the list handed to the adapter, then appends the
    // new page through the adapter.
    beans.clear();
    adapter.appendListData(dates);
  }

  @Override public void onLoadMore(List<ProductsBean.ListBean> dates) {
    adapter.appendListData(dates);
  }

  @Override public void onEmpty() {

  }

  @Override public void onNoMore() {
    // Tells the list that no further pages exist.
    recyclerView.setNoMore(true);
  }

  @Override public void onListError() {
    // A failure only stops both indicators; the rows already shown are kept.
    recyclerView.loadMoreComplete();
    recyclerView.refreshComplete();
  }

  @Override public void onComplete() {
    recyclerView.loadMoreComplete();
    recyclerView.refreshComplete();
    // Besides stopping the indicators, also hides the screen's loading state.
    hideLoading();
  }

  @Override public void updateTopicHeader() {
    // Does nothing until the presenter has filled topicInfo. The title view then gets the topic
    // name, and the image loads through Glide, tied to this activity's lifecycle.
    if (mPresenter.topicInfo != null) {
      title.setText(mPresenter.topicInfo.getTopicName());
      Glide.with(this)
          .load(mPresenter.topicInfo.getTopicImg())
          .into(topicImageView);
      topicInfo.setText(mPresenter.topicInfo.getTopicIntroduct());
    }
  }
}
