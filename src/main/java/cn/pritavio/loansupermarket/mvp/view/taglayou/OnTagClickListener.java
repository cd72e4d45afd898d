/*
 * Callback for a click on the tag at a position.
 */
package cn.pritavio.loansupermarket.mvp.view.taglayou;

import android.view.View;

/**
 * 单击tag事件回调
 */
public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
