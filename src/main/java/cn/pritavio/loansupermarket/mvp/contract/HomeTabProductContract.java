/*
 * Declares the MVP roles for a product tab bar. The Model fetches the product types as a list of
 * TabBean, and the View receives that list for display.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.TabBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HomeTabProductContract {
    interface View extends IView {

        void updateProductType(List<TabBean> listTable);
    }
    interface Model extends IModel {
        Observable<BaseResponse<List<TabBean>>> getProductType();
    }
}
