/*
 * Binds each v2 product to one recycler_item_products_new row; CommonAdapter calls convert for
 * every bound position. A row shows name, rate, period, slogan, applicant count and money range,
 * and loads the icon through CommonViewHolder.setImageUrl. A tap anywhere on the row passes the
 * product and pvId to ActivityJumper.productJump.
 */
package cn.pritavio.loansupermarket.mvp.ui.adapter;

import android.content.Context;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.mvp.ui.ActivityJumper;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonAdapter;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.CommonViewHolder;
import cn.pritavio.loansupermarket.utils.StringUtils;

import java.util.List;

/**
 * Rows of v2 products (matching results and recommendations); a tap opens the product through
 * ActivityJumper, reporting pvId as its source.
 */
public class ProductV2Adapter extends CommonAdapter<ProductsV2Bean.ListBean> {
    /**
     * Fixed for the adapter's lifetime, so every row of one adapter reports the same pvId on tap.
     */
    private final int pvId;

    public ProductV2Adapter(Context context, List<ProductsV2Bean.ListBean> datas, int pvId) {
        super(context, R.layout.recycler_item_products_new, datas);
        this.pvId = pvId;
    }

    @Override
    public void convert(CommonViewHolder holder, ProductsV2Bean.ListBean bean, int position) {
        // Each setter returns the same holder, so one chain fills the whole row. The row listener
        // replaces the one left on a recycled view, so a tap opens the bean of the current
        // binding.
        holder.setText(R.id.tv_name, bean.getProductName())
                .setText(R.id.tvRate, bean.getRateText())
                .setText(R.id.tvDate, bean.getPeriod())
                .setText(R.id.tvDescribe, bean.getSlogan())
                .setText(R.id.tvApplyCount, bean.getLendNumber() + "人申请")
                .setText(R.id.tvMoneyMost, "￥" + StringUtils.formatMoney(bean.getMoneyMin(), false) + "~" + StringUtils.formatMoney(bean.getMoneyMax(), true))
                .setText(R.id.tvButton, "立即申请")
                .setImageUrl(R.id.iv_icon, bean.getIconUrl())
                .setOnItemClickListener(v -> ActivityJumper.productJump(mContext, bean, pvId));
    }
}
