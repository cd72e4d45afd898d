/*
 * Fragment form of the topic screen: the same product list and topic header, loaded by the
 * injected TopicPresenter through the TopicContract.View callbacks. newInstance stores a title and
 * topic id in the arguments bundle. initData reads them back and sets the title text. Only when
 * the id is non-empty does it build the adapter and header, assign the presenter's topicId, start
 * a refresh and request the topic detail. Results come back as onRefresh, onLoadMore, onComplete,
 * onListError, onNoMore and updateTopicHeader, which update the rows, the indicators and the
 * header views.
 */
package cn.pritavio.loansupermarket.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import cn.pritavio.loansupermarket.mvp.ui.AppFragment;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonViewHolder;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.third.ToastUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TopicFragment extends AppFragment<TopicPresenter> implements TopicContract.View {


  public final static String EXTRA_TITLE = "title";
  public final static String EXTRA_TOPIC_ID = "topicId";

  /**
   * A null or empty topicId makes initData skip all loading, so only the title is shown.
   */
  public static TopicFragment newInstance(String title, String topicId) {
    Bundle args = new Bundle();
    args.putString(EXTRA_TITLE, title);
    args.putString(EXTRA_TOPIC_ID, topicId);
    TopicFragment fragment = new TopicFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @BindView(R.id.title) TextView title;
  @BindView(R.id.recyclerView)
  XRecyclerView recyclerView;
  @BindView(R.id.actionBar)
  Toolbar actionBar;

  /**
   * Rows for the product adapter; onRefresh empties this list before a new page is appended.
   */
  private List<ProductsBean.ListBean> beans = new ArrayList<>();

  /**
   * Built only in initData when a topic id is present; the list callbacks use it.
   */
  private CommonAdapter<ProductsBean.ListBean> adapter;

  /**
   * Header views, assigned during initData and filled by updateTopicHeader.
   */
  private ImageView topicImageView;
  private TextView topicInfo;
  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerTopicComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .topicModule(new TopicModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_topic, container, false);
  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Without arguments, for example when the fragment was not made through newInstance, nothing
    // is set up.
    Bundle bundle = getArguments();
    if (bundle != null){
      String topicId = null;
      if (bundle.containsKey(EXTRA_TITLE)) {
        // Unlike the activity, the title goes straight into the title TextView; updateTopicHeader
        // later overwrites it with the topic name.
        title.setText( bundle.getString(EXTRA_TITLE));
      }
      if (bundle.containsKey(EXTRA_TOPIC_ID)) {
        topicId = bundle.getString(EXTRA_TOPIC_ID);
      }
      if (!TextUtils.isEmpty(topicId)) {
        // Assigned before refresh and getTopicDetail below, so both requests use this id.
        mPresenter.topicId = topicId;
        adapter = new CommonAdapter<ProductsBean.ListBean>(getContext(), R.layout.item_product_list,
            beans) {

          @Override
          public void convert(CommonViewHolder holder, final ProductsBean.ListBean bean, int position) {
            RecyclerView tags = holder.getView(R.id.rv_tag);
            tags.setLayoutManager(new LinearLayoutManager(TopicFragment.this.getContext(),LinearLayoutManager.HORIZONTAL,false));
            // One icon per comma-separated URL; an empty string still produces a single blank
            // entry.
            String[] tagIcons = bean.getTagIcons().split(",");
            CommonAdapter<String> adapterTags = new CommonAdapter<String>(TopicFragment.this.getContext(),R.layout.recycler_item_tag_icon,
                Arrays.asList(tagIcons)) {
              @Override
              public void convert(CommonViewHolder holder, String s, int position) {
                holder.setImageUrl(R.id.iv_tag,s);
              }
            };
            tags.setAdapter(adapterTags);
            SpannableString spanString =
                new SpannableString("额度" + bean.getMoneyRange() + "元");
            ForegroundColorSpan span =
                new ForegroundColorSpan(TopicFragment.this.getResources().getColor(R.color.themeColor));
            // The text is a two-character prefix, the range and a one-character suffix, so a
            // length above 3 means a non-empty range. For the range "1000" the length is 7, and
            // characters 2 to 5, the range itself, get the theme colour.
            if (spanString.length() > 3) {
              spanString.setSpan(span, 2, spanString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.setText(R.id.tv_name,bean.getProductName())
                .setText(R.id.sloganLabel,bean.getSlogan())
                .setText(R.id.rateLabel,bean.getRateText())
                .setText(R.id.moneyRangeLabel,spanString)
                .setImageUrl(R.id.iv_icon,bean.getIconUrl())
                .setOnItemClickListener(new View.OnClickListener() {
                  @Override public void onClick(View view) {
                    // Opens the product from the fragment's context; the 6 is passed through
                    // unchanged.
                    ActivityJumper.productJump(TopicFragment.this.getContext(),bean,6);
                  }
                });
          }
        };
        // Header built inline here: inflated without a parent, image stretched with FIT_XY, and
        // both views kept for updateTopicHeader.
        View headerView =
            LayoutInflater.from(getContext()).inflate(R.layout.topic_list_header,
                null);
        topicImageView = headerView.findViewById(R.id.topicImage);
        topicImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        topicInfo = headerView.findViewById(R.id.topicInfo);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));//这里用线性显示 类似于listview
        // The header is added before the adapter is attached.
        recyclerView.addHeaderView(headerView);
        // Load-more is off, so scrolling does not trigger onLoadMore; refresh alone drives
        // requests.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
          @Override public void onRefresh() {
            mPresenter.refresh();
          }

          @Override public void onLoadMore() {
            mPresenter.loadMore();
          }
        });
        // Starts a refresh from code, which calls mPresenter.refresh() through the listener above.
        recyclerView.refresh();
        mPresenter.getTopicDetail();
      }
    }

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
    // Presenter messages appear as a short toast.
    ToastUtils.showShort(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    // Fails on a null intent before starting it.
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {

  }

  @Override public void onRefresh(List<ProductsBean.ListBean> dates) {
    // Replaces the rows: it empties the list handed to the adapter, then appends the new page.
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
    // On failure, only the indicators stop; existing rows stay.
    recyclerView.loadMoreComplete();
    recyclerView.refreshComplete();
  }

  @Override public void onComplete() {
    recyclerView.loadMoreComplete();
    recyclerView.refreshComplete();
    // Also hides the loading state after stopping both indicators.
    hideLoading();
  }

  @Override public void updateTopicHeader() {
    // Waits for the presenter's topicInfo. Glide.with(this) ties the image load to this fragment's
    // lifecycle.
    if (mPresenter.topicInfo != null) {
      title.setText(mPresenter.topicInfo.getTopicName());
      Glide.with(this)
          .load(mPresenter.topicInfo.getTopicImg())
          .into(topicImageView);
      topicInfo.setText(mPresenter.topicInfo.getTopicIntroduct());
    }
  }
}
