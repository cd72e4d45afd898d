package cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over a list with one item layout; subclasses fill each row in convert. The
 * list given is the one shown: callers may change it and then notify.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    public CommonAdapter(Context context, @LayoutRes int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mDatas = datas;
    }

    /**
     * Called on each bind with the row's item and position; it must set every view the row shows,
     * since holders are reused across rows.
     */
    public abstract void convert(CommonViewHolder holder, T t, int position);

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new CommonViewHolder(mContext, itemView);
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // Only rows below getItemCount are bound; a null list gives zero rows.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Adds the rows after the shown ones.
     */
    public void appendListData(List<T> datas) {
        if (datas != null) {
            // The list is added to in place, so anyone holding the list sees the new rows too.
            mDatas.addAll(datas);
        }
        // Notifies even when nothing was added.
        notifyDataSetChanged();
    }

    /**
     * Replaces the shown rows with these, keeping the adapter's own list object.
     */
    public void refreshListData(List<T> datas) {
        // If the caller passes the adapter's own list, clearing it first would also empty the
        // source and lose every row, so it is left as it is.
        if (datas != mDatas) {
            mDatas.clear();
            if (datas != null) {
                mDatas.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }
}
