/*
 * Binds a list of product entries to six row layouts, chosen by each entry's type through
 * ProductMultiSupport, and reports taps to an optional listener. Consecutive entries that share a
 * type and a card name act as one section. convert compares each entry with its neighbours in
 * mDatas, so a section title shows only on the first entry and footers or jump buttons only at
 * fixed places. When the list uses a GridLayoutManager, span sizes are set per type so that some
 * rows share a line.
 */
package cn.pritavio.loansupermarket.mvp.ui.adapter.products;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonViewHolder;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.MultiItemCommonAdapter;
import cn.pritavio.loansupermarket.utils.StringUtils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.Arrays;
import java.util.List;

public class ProductMultiAdapter extends MultiItemCommonAdapter<ProductsV2Bean.ListBean> {
    /**
     * Receives item and jump taps; while it is null, every click handler set in convert does
     * nothing.
     */
    private OnProductClickListener listener;

    /**
     * onItemClick gets the tapped entry. onTitleClick gets a jump type id and a target string,
     * which convert takes from the entry's btnJumpTypeId, or from jumpTypeId for image rows.
     */
    public interface OnProductClickListener {
        void onItemClick(ProductsV2Bean.ListBean bean);

        void onTitleClick(int jumpTypeId, String jumpTarget);
    }

    public void setListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    /**
     * Used only to read how many header rows sit before the data, refresh header included, so grid
     * positions can be mapped back to indexes in mDatas.
     */
    private XRecyclerView xRecyclerView;

    public ProductMultiAdapter(Context context, List<ProductsV2Bean.ListBean> datas, XRecyclerView xRecyclerView) {
        // The new ProductMultiSupport supplies both the view type, taken straight from each
        // entry's type, and the matching layout.
        super(context, datas, new ProductMultiSupport());
        this.xRecyclerView = xRecyclerView;
    }

    /**
     * Runs six independent checks against bean.getType(). An entry matching none of them still
     * gets a layout, the special one by getLayoutId's fallback, but no text, images or click
     * handlers. Neighbour checks read mDatas at position-1, position-2 or position+1, so position
     * is treated as a data index.
     */
    @Override
    public void convert(CommonViewHolder holder, ProductsV2Bean.ListBean bean, final int position) {
        // The whole item is clickable, and the amount is the raw minimum and maximum joined by a
        // dash, e.g. 1000-5000, without formatMoney.
        if (bean.getType() == ProductMultiSupport.TYPE_HIGH_AMOUNT) {
            holder.setText(R.id.tvName, bean.getCardName())
                    .setText(R.id.tvDescribe, bean.getDescribe())
                    .setText(R.id.tvBtn, bean.getButtonText())
                    .setText(R.id.tvAmount, bean.getMoneyMin() + "-" + bean.getMoneyMax())
                    .setOnItemClickListener(v -> {
                        if (null != listener) listener.onItemClick(bean);
                    });
        }
        // The time label is periodMoneyDown plus the minute unit when periodMoneyType is "1" and
        // the hour unit otherwise, e.g. 30 with "1" gives 30分钟放款. rlTitle shows only on the first
        // entry of a run with the same type and card name, and llMore only on the last entry; both
        // stay hidden when jumpTarget is empty.
        if (bean.getType() == ProductMultiSupport.TYPE_SPECIAL) {
            holder.setText(R.id.tvName, bean.getProductName())
                    .setText(R.id.tvDescribe, bean.getSlogan())
                    .setText(R.id.tvTime, bean.getPeriodMoneyDown() + (TextUtils.equals(bean.getPeriodMoneyType(), "1") ? "分钟" : "小时") + "放款")
                    .setText(R.id.tvCardName, bean.getCardName())
                    .setImageUrl(R.id.ivIcon, bean.getIconUrl())
                    .setVisibility(R.id.rlTitle, position > 0 && bean.getType() == mDatas.get(position - 1).getType() && TextUtils.equals(bean.getCardName(), mDatas.get(position - 1).getCardName()) ? View.GONE : TextUtils.isEmpty(bean.getJumpTarget()) ? View.GONE : View.VISIBLE)
                    .setVisibility(R.id.llMore, position < mDatas.size() - 1 && bean.getType() == mDatas.get(position + 1).getType() && TextUtils.equals(bean.getCardName(), mDatas.get(position + 1).getCardName()) ? View.GONE : TextUtils.isEmpty(bean.getJumpTarget()) ? View.GONE : View.VISIBLE)
                    .setText(R.id.tvAmount, StringUtils.formatMoney(bean.getMoneyMin(), false) + "-" + StringUtils.formatMoney(bean.getMoneyMax(), true))
                    .setOnClickListener(R.id.tvButtonText, v -> {
                        if (null != listener)
                            listener.onTitleClick(bean.getBtnJumpTypeId(), bean.getJumpTarget());
                    })
                    .setOnClickListener(R.id.llMore, v -> {
                        if (null != listener)
                            listener.onTitleClick(bean.getBtnJumpTypeId(), bean.getJumpTarget());
                    })
                    .setOnClickListener(R.id.llContent, v -> {
                        if (null != listener) listener.onItemClick(bean);
                    });
        }
        // Image rows pass jumpTypeId rather than btnJumpTypeId, so their taps use a different id
        // than the section buttons of other rows.
        if (bean.getType() == ProductMultiSupport.TYPE_IMAGE) {
            holder.setImageUrl(R.id.ivImg, bean.getIconUrl()).setOnItemClickListener(v -> {
                if (null != listener) listener.onTitleClick(bean.getJumpTypeId(), bean.getJumpTarget());
            });
        }
        // The title shows unless the previous entry has the same type and card name. The period
        // drops the minimum's unit when both units match: 3 and 12 with unit 月 give 3-12月, while
        // 7天 to 3月 keeps both units.
        if (bean.getType() == ProductMultiSupport.TYPE_HIGH_POPULAR) {
            holder.setText(R.id.tvName, bean.getProductName())
                    .setText(R.id.tvCardName, bean.getCardName())
                    .setImageUrl(R.id.ivIcon, bean.getIconUrl())
                    .setText(R.id.tvBtn, bean.getButtonText())
                    .setVisibility(R.id.rlTitle, position > 0 && bean.getType() == mDatas.get(position - 1).getType() && TextUtils.equals(bean.getCardName(), mDatas.get(position - 1).getCardName()) ? View.GONE : View.VISIBLE)
                    .setText(R.id.tvAmount, "￥" + StringUtils.formatMoney(bean.getMoneyMax()))
                    .setText(R.id.tvRate, "利率:" + bean.getRate() + "%/" + bean.getRateType() + "  期限：" + bean.getPeriodMin() + (TextUtils.equals(bean.getPeriodMaxType(), bean.getPeriodMinType()) ? "" : bean.getPeriodMinType()) + "-" + bean.getPeriodMax() + bean.getPeriodMaxType())
                    .setText(R.id.tvApplyCount, String.valueOf(bean.getLendNumber()))
                    .setOnClickListener(R.id.llContent, v -> {
                        if (null != listener) listener.onItemClick(bean);
                    });
        }
        if (bean.getType() == ProductMultiSupport.TYPE_HIGH_PASS) {
            // A fresh horizontal layout manager and tag adapter are built on every bind, so a
            // recycled holder does not keep the previous entry's tags. tagNames "a,b" gives two
            // tag items.
            RecyclerView rvTag = (RecyclerView) holder.getView(R.id.rvTag);
            rvTag.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            String[] tags = bean.getTagNames().split(",");
            CommonAdapter<String> adapter = new CommonAdapter<String>(mContext, R.layout.recycler_item_tag, Arrays.asList(tags)) {
                @Override
                public void convert(CommonViewHolder holder, String s, int position) {
                    holder.setText(R.id.tvTag, s);
                }


            };

            rvTag.setAdapter(adapter);
            // tvTitle shows on the first entry of a run. tvButtonText shows only on the second
            // entry: the previous entry must match in type and card name, the one before it must
            // differ in both, and this entry needs a nonzero btnJumpTypeId and a non-empty target.
            // Because position must exceed 1, a run starting at index 0 never shows it.
            holder.setText(R.id.tvName, bean.getProductName())
                    .setImageUrl(R.id.ivIcon, bean.getIconUrl())
                    .setText(R.id.tvTitle, bean.getCardName())
                    .setText(R.id.tvBtn, bean.getButtonText())
                    .setVisibility(R.id.tvTitle, position > 0 && bean.getType() == mDatas.get(position - 1).getType() && TextUtils.equals(bean.getCardName(), mDatas.get(position - 1).getCardName()) ? View.GONE : View.VISIBLE)
                    .setVisibility(R.id.tvButtonText, position > 1 && bean.getType() == mDatas.get(position - 1).getType() && bean.getType() != mDatas.get(position - 2).getType() && TextUtils.equals(bean.getCardName(), mDatas.get(position - 1).getCardName()) && !TextUtils.equals(bean.getCardName(), mDatas.get(position - 2).getCardName()) && bean.getBtnJumpTypeId() != 0 && !TextUtils.isEmpty(bean.getJumpTarget()) ? View.VISIBLE : View.GONE)
                    .setText(R.id.tvAmount, bean.getMoneyMax() + "元")
                    .setOnClickListener(R.id.tvButtonText, v -> {
                        if (null != listener) listener.onTitleClick(bean.getBtnJumpTypeId(), bean.getJumpTarget());
                    })
                    .setOnClickListener(R.id.llContent, v -> {
                        if (null != listener) listener.onItemClick(bean);
                    });
        }
        // The button shows on the list's last entry whenever btnJumpTypeId is nonzero, even with
        // an empty target. It also shows on an entry whose next neighbour differs in both type and
        // card name, if that entry has a nonzero id and a target. productSort 1 and 2 pick their
        // own rank icons, and any other value picks the third.
        if (bean.getType() == ProductMultiSupport.TYPE_RANK) {
            holder.setText(R.id.tvName, bean.getProductName()).setImageUrl(R.id.ivIcon, bean.getIconUrl())
                    .setVisibility(R.id.tvTitle, position > 0 && bean.getType() == mDatas.get(position - 1).getType() && TextUtils.equals(bean.getCardName(), mDatas.get(position - 1).getCardName()) ? View.GONE : View.VISIBLE)
                    .setVisibility(R.id.tvButtonText, position == mDatas.size() - 1 && bean.getBtnJumpTypeId() != 0 ? View.VISIBLE : position <= mDatas.size() - 2 && bean.getType() != mDatas.get(position + 1).getType() && !TextUtils.equals(bean.getCardName(), mDatas.get(position + 1).getCardName()) && bean.getBtnJumpTypeId() != 0 && !TextUtils.isEmpty(bean.getJumpTarget()) ? View.VISIBLE : View.GONE)
                    .setImageResource(R.id.ivRank, bean.getProductSort() == 1 ? R.mipmap.icon_rank1 : bean.getProductSort() == 2 ? R.mipmap.icon_rank2 : R.mipmap.icon_rank3)
                    .rotateView(R.id.llRote, -15)
                    .setScale(R.id.rlContent, 0.5f, 1f, bean.getProductSort() == 1 ? 1f : 0.9f)
                    .setText(R.id.tvApplyCount, bean.getLendNumber() + "人申请")
                    .setText(R.id.tvTitle, bean.getCardName())
                    .setOnClickListener(R.id.tvButtonText, v -> {
                        if (null != listener) listener.onTitleClick(bean.getBtnJumpTypeId(), bean.getJumpTarget());
                    })
                    .setOnClickListener(R.id.llContent, v -> {
                        if (null != listener) listener.onItemClick(bean);
                    });
        }
    }


    /**
     * Only a GridLayoutManager gets a span lookup. The lookup runs at layout time, so it reads the
     * header count current then.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager
                    .setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            int spanSize = 6;
                            // Grid positions include XRecyclerView's headers, and subtracting them
                            // gives the data index: with 2 headers, grid position 5 is mDatas
                            // index 3. Positions outside mDatas keep span 6.
                            int adPosition = position - xRecyclerView.getHeaders_includingRefreshCount();
                            if (mDatas != null && adPosition >= 0 && mDatas.size() > adPosition) {
                                int type = getItemViewType(adPosition);
                                switch (type) {
                                    case ProductMultiSupport.TYPE_HIGH_AMOUNT:
                                    case ProductMultiSupport.TYPE_HIGH_POPULAR:
                                    case ProductMultiSupport.TYPE_IMAGE:
                                    case ProductMultiSupport.TYPE_SPECIAL:
                                        spanSize = 6;
                                        break;
                                    // Compared with the 6 used by full-width types, HIGH_PASS rows
                                    // take half that width and RANK rows a third.
                                    case ProductMultiSupport.TYPE_HIGH_PASS:
                                        spanSize = 3;
                                        break;
                                    case ProductMultiSupport.TYPE_RANK:
                                        spanSize = 2;
                                        break;
                                }
                            }
                            return spanSize;
                        }
                    });
        }
    }
}
