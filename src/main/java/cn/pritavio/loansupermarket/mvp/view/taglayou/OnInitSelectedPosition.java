/*
 * Lets a tag layout ask whether a position starts selected.
 */
package cn.pritavio.loansupermarket.mvp.view.taglayou;

/**
 * 初始化默认选中位置
 */
public interface OnInitSelectedPosition {

    boolean isSelectedPosition(int position);
}
