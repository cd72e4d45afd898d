/*
 * Wraps one row view and caches its children by id in a SparseArray, so repeated binds of a
 * recycled row skip findViewById. Each setter resolves its child through getView and returns this,
 * so calls can be chained.
 */
package myxy.melomobile.cn.miyou.widgets.adapter;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * A row of CommonAdapter; the setters find a child by id (once) and return the holder for
 * chaining.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps id to view; a lookup that found nothing stores null, which is searched again on the
     * next call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final Context mContext;

    public CommonViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so requesting the wrong type fails with ClassCastException at the
        // caller's assignment.
        return (V) view;
    }

    public CommonViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public CommonViewHolder setImageUrl(int viewId, String url) {
        ImageView iv = getView(viewId);
        // Glide is tied to the context given to the holder, which CommonAdapter passes as its own
        // context.
        Glide.with(mContext).load(url).into(iv);
        return this;
    }

    /**
     * Sets the level of the view's level-list background.
     */
    public CommonViewHolder setDrawableLever(int viewId, int level) {
        // The view must have a background; the level selects the level-list item whose range
        // contains it.
        getView(viewId).getBackground().setLevel(level);
        return this;
    }

    public CommonViewHolder setTextCorlor(int viewId, @ColorRes int colorRes) {
        TextView tv = getView(viewId);
        // colorRes is a resource id, resolved to a colour through the holder's context.
        tv.setTextColor(ContextCompat.getColor(mContext, colorRes));
        return this;
    }

    public CommonViewHolder setOnItemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }

    public CommonViewHolder setVisible(int viewId, boolean visible) {
        // Hidden means GONE rather than INVISIBLE, so the view also gives up its space in the row.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
