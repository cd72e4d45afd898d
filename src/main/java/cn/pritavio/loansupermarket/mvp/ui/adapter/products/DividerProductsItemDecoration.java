/*
 * Gives product cards in a grid list their top, bottom and side gaps, and paints the side gaps
 * white. Both getItemOffsets and onDraw turn a view's layout position into a data index by
 * subtracting the list's header count, and skip views outside the data. A top gap is added where
 * the item type or card name changes, for type 13, at the start of a two-per-row run and above
 * three-per-row items. Side margins depend on the column, which isLeft and getColumnPosition work
 * out by counting back through neighbours with the same span. The data list is stored as passed,
 * not copied, so later changes to it show up at the next layout.
 */
package cn.pritavio.loansupermarket.mvp.ui.adapter.products;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * item 分割线
 */

public class DividerProductsItemDecoration extends RecyclerView.ItemDecoration {
    private final String TAG = DividerProductsItemDecoration.class.getSimpleName();
    // 分组高度
    private int mSectionHeight;
    // 普通条目左右边距
    private int mMarginComm;
    // 普通条目间隙
    private int mMarginInner;
    // 两列左右边距
    private int mMarginInner2;

    private Paint mPaint;
    /**
     * Used for every side-margin rectangle in onDraw; top and bottom gaps are not painted.
     */
    private Paint mPaintWhite;
    // 数据集合
    private List<ProductsV2Bean.ListBean> mData;

    /**
     * Must be a GridLayoutManager, as the cast shows; getItemOffsets fetches it again if the
     * recycler had none when this was built.
     */
    private GridLayoutManager layoutManager;
    private XRecyclerView xRecyclerView;

    public DividerProductsItemDecoration(Context context, List<ProductsV2Bean.ListBean> datas, XRecyclerView xRecyclerView) {
        super();
        this.mData = datas;
        this.xRecyclerView = xRecyclerView;

        // Sizes are converted once; at density 2.0 these gaps are 20, 32, 10 and 8 pixels.
        mSectionHeight = dip2px(context, 10f);
        mMarginComm = dip2px(context, 16f);
        mMarginInner = dip2px(context, 5f);
        mMarginInner2 = dip2px(context, 4f);
        layoutManager = (GridLayoutManager) xRecyclerView.getLayoutManager();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintWhite = new Paint(Paint.ANTI_ALIAS_FLAG);
        //画笔颜色
        mPaint.setColor(context.getResources().getColor(R.color.load_bag));
        mPaintWhite.setColor(context.getResources().getColor(R.color.white));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call clears outRect, so views skipped just below get no gap.
        super.getItemOffsets(outRect, view, parent, state);
        //减去头部个数得到数据位置
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        position = position - xRecyclerView.getHeaders_includingRefreshCount();
        if (layoutManager == null) {
            layoutManager = (GridLayoutManager) xRecyclerView.getLayoutManager();
        }
        if (mData == null || mData.isEmpty() || position > mData.size() - 1 || position < 0) {
            return;
        }
        // 条目span
        int spanSize = layoutManager.getSpanSizeLookup().getSpanSize(
                ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition());
        //  判断前一个数据类型是否发生改变
        if (position > 0 && mData.get(position).getType() != mData.get(position - 1).getType()) {
            // set also zeroes left, right and bottom, so these resets must come before the bottom
            // and side margins set further down.
            outRect.set(0, mSectionHeight, 0, 0);
        }
        //   标题是否发生改变
        if (position > 0 && !TextUtils.equals(mData.get(position).getCardName(), mData.get(position - 1).getCardName())) {
            outRect.set(0, mSectionHeight, 0, 0);
        }
        //  类型 13 重置顶部间隙
        if (position > 0 && mData.get(position).getType() == 13) {
            outRect.set(0, mSectionHeight, 0, 0);
        }
        //   2区间是否发生
        if (spanSize == 3 && layoutManager.getSpanSizeLookup().getSpanSize(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() - 1) != 3) {
            // The first span-3 view after any other span is the left card of the first two-per-row
            // row.
            outRect.top = mSectionHeight;
        }
        //   2区间是否发生改变
        if (spanSize == 3 && layoutManager.getSpanSizeLookup().getSpanSize(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() - 1) == 3 && layoutManager.getSpanSizeLookup().getSpanSize(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() - 2) != 3) {
            // Its neighbour: the view before is span 3 but the one before that is not, so both
            // cards of that first row share the same top gap.
            outRect.top = mSectionHeight;
        }
        //  标题与前一个相同但与前第二个不同时，重置上边距
        if (spanSize == 3 && position > 2 && TextUtils.equals(mData.get(position).getCardName(), mData.get(position - 1).getCardName()) && !TextUtils.equals(mData.get(position).getCardName(), mData.get(position - 2).getCardName())) {
            outRect.top = mSectionHeight;
        }
        if (spanSize == 2) {
            // Each three-per-row item gets the top gap, replacing anything set above.
            outRect.set(0, mSectionHeight, 0, 0);
        }

        // 3区间是否发生改变
        if (position == mData.size() - 1 && layoutManager.getSpanSizeLookup().getSpanSize(((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition() - 1) == 6) {
            // The last data item gets a bottom gap when the view just before it spans 6.
            outRect.bottom = mSectionHeight;
        }
        //  左右间距
        //   一行两条目
        if (spanSize == 3) {
            if (isLeft(layoutManager, ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition(), position)) {
                // Outer margin on the left, narrow gap on the right; at density 2.0 that is 32 and
                // 10 pixels, so two cards meet 20 pixels apart.
                outRect.left = mMarginComm;
                outRect.right = mMarginInner;
            } else {
                outRect.left = mMarginInner;
                outRect.right = mMarginComm;
            }
        }
        //   一行三条目
        if (spanSize == 2) {
            // The count from getColumnPosition gives 1 for the left column, 2 for the middle and 0
            // for the right, so case 0 is the right edge.
            switch (getColumnPosition(layoutManager, ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition(), position)) {
                case 0:
                    outRect.left = mMarginInner2;
                    outRect.right = mMarginComm;
                    break;
                case 1:
                    outRect.left = mMarginComm;
                    outRect.right = mMarginInner2;
                    break;
                case 2:
                    outRect.left = mMarginInner2;
                    outRect.right = mMarginInner2;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Runs under the children; each visible data view gets white rectangles over the side
        // margins getItemOffsets left for its column.
        int childCount = parent.getChildCount();
        xRecyclerView.getHeaders_includingRefreshCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int viewPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
            int spanSize = layoutManager.getSpanSizeLookup().getSpanSize(viewPosition);
            int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition()
                    - xRecyclerView.getHeaders_includingRefreshCount();
            if (mData == null || mData.isEmpty() || position > mData.size() - 1 || position < 0) {
                continue;
            }
            //一行 两条目
            if (spanSize == 3) {
                if (isLeft(layoutManager, viewPosition, position)) {
                    // 第一个
                    c.drawRect(view.getLeft() - mMarginComm, view.getTop(),
                            view.getLeft(), view.getBottom(), mPaintWhite);
                    c.drawRect(view.getRight(), view.getTop(), view.getRight() + mMarginInner, view.getBottom(), mPaintWhite);
                } else {
                    // 第二个
                    c.drawRect(view.getLeft() - mMarginInner, view.getTop(), view.getLeft(), view.getBottom(), mPaintWhite);
                    c.drawRect(view.getRight(), view.getTop(), view.getRight() + mMarginComm, view.getBottom(), mPaintWhite);
                }
            }
            if (spanSize == 2) {
                switch (getColumnPosition(layoutManager, viewPosition, position)) {
                    case 0:
                        c.drawRect(view.getLeft() - mMarginInner2, view.getTop(), view.getLeft(), view.getBottom(), mPaintWhite);
                        c.drawRect(view.getRight(), view.getTop(), view.getRight() + mMarginComm, view.getBottom(), mPaintWhite);
                        break;
                    case 1:
                        c.drawRect(view.getLeft() - mMarginComm, view.getTop(), view.getLeft(), view.getBottom(), mPaintWhite);
                        c.drawRect(view.getRight(), view.getTop(), view.getRight() + mMarginInner2, view.getBottom(), mPaintWhite);
                        break;
                    case 2:
                        c.drawRect(view.getLeft() - mMarginInner2, view.getTop(), view.getLeft(), view.getBottom(), mPaintWhite);
                        c.drawRect(view.getRight(), view.getTop(), view.getRight() + mMarginInner2, view.getBottom(), mPaintWhite);
                        break;
                }
            }
        }
    }

    /**
     * 是否是第一个（非第二个）
     * @param position 数据集合总位置
     * @param viewPosition 所在view总位置
     * @return true 是第一个  反之第二个
     */
    private boolean isLeft(GridLayoutManager layoutManager, int viewPosition, int position) {
        // Counts consecutive span-3 views ending at this one, and an odd count is a left card.
        // Example: view 3 spans 6, views 4 and 5 span 3; for 5 the loop breaks at i = 2, even, so
        // it is the right card, and for 4 at i = 1, so left.
        boolean isLeft = true;
        // 向前查找连续 span 为 3 的条目数
        for (int i = 0; i < viewPosition; i++) {
            // i = 0 is the view itself, which callers pass only with span 3.
            if (layoutManager.getSpanSizeLookup().getSpanSize(viewPosition - i) == 3) {
                continue;
            } else {
                // 连续个数为偶数时为第二个
                if (i % 2 == 0) {
                    isLeft = false;
                }
                break;
            }
        }
        // If every view back to layout position 1 is span 3, the loop ends without a break and the
        // card counts as left.
        return isLeft;
    }

    /**
     * 是第几列
     *
     * @param position 数据集合总位置
     * @param viewPosition 所在view总位置
     * @return 列位置，按向前连续 span 为 2 的条目数取余 3，找不到时为 2
     */
    private int getColumnPosition(GridLayoutManager layoutManagers, int viewPosition, int position) {
        // Stays 2 only when every view back to layout position 1 has span 2.
        int column = 2;
        for (int i = 0; i < viewPosition; i++) {
            if (layoutManagers.getSpanSizeLookup().getSpanSize(viewPosition - i) != 2) {
                // i is the number of span-2 views ending at this one. Example: views 7, 8, 9 span
                // 2 and 6 does not; for 9 the break comes at i = 3, giving 0, the right column,
                // while 7 gives 1, the left.
                column = i % 3;
                break;
            }
        }
        return column;
    }

    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 5 dp at density 1.5 gives 7.5 + 0.5 = 8 pixels.
        return (int) (dipValue * scale + 0.5f);
    }
}
