/*
 * Lets one list mix row layouts. RecyclerView asks getItemViewType for each position, which hands
 * the position and its item to the MultiItemTypeSupport. onCreateViewHolder then inflates that
 * support's layout for the type. Binding still runs through CommonAdapter.onBindViewHolder into
 * the subclass's convert.
 */
package cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.interfaces.MultiItemTypeSupport;

import java.util.List;

/**
 * CommonAdapter whose rows take their view type and layout from a MultiItemTypeSupport.
 */
public abstract class MultiItemCommonAdapter<T> extends CommonAdapter<T> {
    protected MultiItemTypeSupport<T> mMultiItemTypeSupport;

    public MultiItemCommonAdapter(Context context, List<T> datas, MultiItemTypeSupport<T> multiItemTypeSupport) {
        // The layout id -1 is not read by the onCreateViewHolder below, which takes every layout
        // from mMultiItemTypeSupport.
        super(context, -1, datas);
        this.mMultiItemTypeSupport = multiItemTypeSupport;
    }

    @Override
    public int getItemViewType(int position) {
        return mMultiItemTypeSupport.getItemViewType(position, mDatas.get(position));
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(mMultiItemTypeSupport.getLayoutId(viewType), parent, false);
        return new CommonViewHolder(mContext, itemView);
    }
}
