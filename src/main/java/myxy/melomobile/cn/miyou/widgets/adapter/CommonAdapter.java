package myxy.melomobile.cn.miyou.widgets.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one item layout; convert fills a row. It works on the list it is given, so
 * the caller's list and the adapter stay the same.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    /**
     * mDatas is the caller's list itself; the updateListData and appendListData methods change it
     * in place.
     */
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    public abstract void convert(CommonViewHolder holder, T t, int position);

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached (false); RecyclerView attaches the row itself.
        return new CommonViewHolder(mContext, LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // position must be below mDatas.size(); change the list only through the methods below so
        // the view is told.
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Replaces the rows with the given ones.
     */
    public void updateListData(List<T> datas) {
        // The copy comes first because datas may be mDatas itself; clearing first would then empty
        // both and leave no rows. null becomes an empty list.
        List<T> copy = datas == null ? new ArrayList<>() : new ArrayList<>(datas);
        mDatas.clear();
        mDatas.addAll(copy);
        notifyDataSetChanged();
    }

    /**
     * Adds the given rows after the present ones.
     */
    public void appendListData(List<T> datas) {
        // null adds nothing, but the view is still refreshed.
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }
}
