/*
 * Maps each item to a view type and each view type to a layout id.
 */
package cn.pritavio.loansupermarket.mvp.ui.adapter.commonadapter.interfaces;

/**
* adapter  多条目类型
*/

public interface MultiItemTypeSupport<T>
{
    int getLayoutId(int itemType);

    int getItemViewType(int position, T datas);
}
