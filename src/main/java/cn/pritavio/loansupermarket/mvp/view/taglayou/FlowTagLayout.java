/*
 * Builds one child per adapter position, in position order, so child index equals adapter position
 * and selection lives only in each child's selected flag. onMeasure and onLayout apply the same
 * wrapping rule, so the measured height fits the rows that are laid out. Any notifyDataSetChanged
 * rebuilds every child and resets selection from the adapter. The initial selection is decided
 * while children are built, so set the check mode before setAdapter.
 */
package cn.pritavio.loansupermarket.mvp.view.taglayou;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its tag views out left to right, wrapping to a new row when a tag does not fit. The tags
 * come from a ListAdapter; in single or multiple check mode a tap selects or clears a tag (single
 * mode keeps at most one) and the selected positions go to the OnTagSelectListener. An adapter that
 * implements OnInitSelectedPosition chooses the tags selected when the data is set.
 */
public class FlowTagLayout extends ViewGroup {
    /**
     * Values for setTagCheckedMode. With NONE, taps change no selection; SINGLE clears the others
     * before toggling; MULTI toggles each tag alone.
     */
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter adapter;
    private int checkedMode = FLOW_TAG_CHECKED_NONE;
    private OnTagClickListener onTagClickListener;
    private OnTagSelectListener onTagSelectListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an unspecified width no row ever wraps; otherwise the usable width excludes the
        // horizontal padding.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Requiring x > 0 keeps a tag wider than the row alone on its own row instead of
            // opening an empty one. For example, with maxWidth 300 and tags 120, 120, 120, the
            // third starts row two because 240 + 120 > 300.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
            width = Math.max(width, x);
        }
        // Adds the last row, which the loop never closes. With no visible children the height
        // stays 0 and only the padding is measured.
        height += rowHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // This is the same test as onMeasure, taken against the laid-out width from the left
            // padding, so rows break at the same tags.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    public void setTagCheckedMode(int checkedMode) {
        this.checkedMode = checkedMode;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.onTagSelectListener = listener;
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        // The adapter must not be null, since it is registered here. The old adapter's observer
        // was removed above, so that adapter no longer triggers reloadData.
        adapter.registerDataSetObserver(observer);
        reloadData();
    }

    /** The positions of the selected tags, in order. */
    public List<Integer> getSelectedList() {
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) selected.add(i);
        }
        return selected;
    }

    public void clearAllOption() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    private void reloadData() {
        // Old tags are dropped and getView gets a null convertView, so each reload takes fresh
        // views and earlier taps' selections are lost.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(i, null, this);
            // In NONE mode no tag starts selected, whatever the adapter reports.
            tag.setSelected(checkedMode != FLOW_TAG_CHECKED_NONE && adapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) adapter).isSelectedPosition(i));
            addView(tag, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tag.setOnClickListener(v -> onTagClick(v, position));
        }
    }

    private void onTagClick(View view, int position) {
        if (checkedMode != FLOW_TAG_CHECKED_NONE) {
            // The new state is read before clearAllOption. In SINGLE mode, tapping the selected
            // tag therefore leaves none selected, while tapping another tag moves the selection.
            boolean select = !view.isSelected();
            if (checkedMode == FLOW_TAG_CHECKED_SINGLE) clearAllOption();
            view.setSelected(select);
            if (onTagSelectListener != null) onTagSelectListener.onItemSelect(this, getSelectedList());
        }
        // The click listener fires in every mode, after any selection change has been reported.
        if (onTagClickListener != null) onTagClickListener.onItemClick(this, view, position);
    }
}
