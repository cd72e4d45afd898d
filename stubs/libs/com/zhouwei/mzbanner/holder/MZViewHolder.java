package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for MZBannerView's MZViewHolder (unserved library): makes one banner page's view and
 * binds that page's data item to it.
 */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
