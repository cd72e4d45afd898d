/*
 * Maps each product entry to a RecyclerView view type and a row layout. The view type is the
 * entry's own type value, and each of six type constants names one layout.
 */
package cn.pritavio.loansupermarket.mvp.ui.adapter.products;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.interfaces.MultiItemTypeSupport;

public class ProductMultiSupport implements MultiItemTypeSupport<ProductsV2Bean.ListBean> {
    /**
     * The constants 11 to 16 must equal the type values carried by the entries, since
     * getItemViewType returns that value unchanged.
     */
    public static final int TYPE_HIGH_AMOUNT = 11;
    /**
     * 代表特色产品布局
     */
    public static final int TYPE_SPECIAL = 12;
    /**
     * 图片布局
     */
    public static final int TYPE_IMAGE = 13;
    public static final int TYPE_HIGH_POPULAR = 14;
    public static final int TYPE_HIGH_PASS = 15;
    /**
     * 产品排行的布局
     */
    public static final int TYPE_RANK = 16;

    /**
     * Any type outside 11 to 16 falls back to the special-product layout.
     */
    @Override
    public int getLayoutId(int itemType) {
        int layoutId = R.layout.recyler_product_type_special;
        if (itemType == TYPE_HIGH_AMOUNT) {
            layoutId = R.layout.recyler_product_type_high_amount;
        } else if (itemType == TYPE_SPECIAL) {
            layoutId = R.layout.recyler_product_type_special;
        } else if (itemType == TYPE_IMAGE) {
            layoutId = R.layout.recyler_product_type_image;
        } else if (itemType == TYPE_HIGH_POPULAR) {
            layoutId = R.layout.recyler_product_type_high_popular;
        } else if (itemType == TYPE_HIGH_PASS) {
            layoutId = R.layout.recyler_product_type_high_pass;
        } else if (itemType == TYPE_RANK) {
            layoutId = R.layout.recyler_product_type_rank;
        }
        return layoutId;
    }

    /**
     * Ignores position; the view type depends only on the entry.
     */
    @Override
    public int getItemViewType(int position, ProductsV2Bean.ListBean productsV2Bean) {
        return productsV2Bean.getType();
    }
}
