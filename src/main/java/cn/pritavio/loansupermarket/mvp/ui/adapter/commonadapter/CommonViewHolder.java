/*
 * Wraps one row view and caches its child views by id, so a recycled row calls findViewById at
 * most once per present id. Every setter resolves its view through getView and returns the holder
 * itself, which is what lets adapters chain calls in convert. The Context given at construction
 * serves color lookups and Glide loads.
 */
package cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Row holder that finds views by id once and offers chainable setters for them.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final Context mContext;

    public CommonViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        // A null result is cached too, so it reads as a miss on the next call. Ids must exist in
        // the row layout, or the setters that use the view throw NullPointerException.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with ClassCastException at
        // the caller's assignment, not here.
        return (V) view;
    }

    public CommonViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public CommonViewHolder setTextCorlor(int viewId, @ColorRes int colorRes) {
        TextView tv = getView(viewId);
        // colorRes is a resource id resolved against mContext, not a raw ARGB value.
        tv.setTextColor(ContextCompat.getColor(mContext, colorRes));
        return this;
    }

    /**
     * Size in sp.
     */
    public CommonViewHolder setTextSize(int viewId, int size) {
        TextView tv = getView(viewId);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public CommonViewHolder setTextDrawableLeft(int viewId, @DrawableRes int drawableRes) {
        TextView tv = getView(viewId);
        // Sets the left drawable at its intrinsic size and clears top, right and bottom; a
        // drawableRes of 0 clears the left one as well.
        tv.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
        return this;
    }

    /**
     * Sets the level of the view's level-list drawables (its compound drawables and background).
     */
    public CommonViewHolder setDrawableLever(int viewId, int level) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            for (Drawable drawable : ((TextView) view).getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setLevel(level);
                }
            }
        }
        if (view.getBackground() != null) {
            view.getBackground().setLevel(level);
        }
        return this;
    }

    public CommonViewHolder setImageUrl(int viewId, String url) {
        ImageView iv = getView(viewId);
        // Glide ties the request to this ImageView, so rebinding a recycled row with a new url
        // replaces the earlier load.
        Glide.with(mContext).load(url).into(iv);
        return this;
    }

    public CommonViewHolder setImageResource(int viewId, @DrawableRes int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
        return this;
    }

    public CommonViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public CommonViewHolder setSelect(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public CommonViewHolder rotateView(int viewId, float degrees) {
        getView(viewId).setRotation(degrees);
        return this;
    }

    /**
     * Scales the view by scale around the point at (pivotX, pivotY) given as fractions of its size.
     */
    public CommonViewHolder setScale(int viewId, float pivotX, float pivotY, float scale) {
        View view = getView(viewId);
        // Width and height are read in a post because a view not yet laid out reports 0. For
        // example, pivotX 0.5 on a 200px-wide view gives a pivot of 100. The scale below applies
        // at once, so until the post runs it scales around the current pivot.
        view.post(() -> {
            view.setPivotX(view.getWidth() * pivotX);
            view.setPivotY(view.getHeight() * pivotY);
        });
        view.setScaleX(scale);
        view.setScaleY(scale);
        return this;
    }

    public CommonViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public CommonViewHolder setOnItemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }
}
