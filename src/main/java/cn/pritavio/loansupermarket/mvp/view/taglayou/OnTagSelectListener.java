/*
 * Callback receiving the layout and its list of selected positions.
 */
package cn.pritavio.loansupermarket.mvp.view.taglayou;

import java.util.List;

/**
 * tag选中事件回调
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
