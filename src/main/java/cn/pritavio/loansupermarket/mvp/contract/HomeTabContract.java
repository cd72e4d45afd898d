/*
 * Declares the MVP roles for a home tab that shows ads and product popups. The Model has queries
 * for tab ads, a popup ad, a bubble item and an index query, plus one product's detail by id. The
 * View has a callback for each kind of result.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.AdData;
import cn.pritavio.loansupermarket.entity.AppProductDialogBean;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HomeTabContract {
    interface View extends IView {

        void queryTabAdEnd(List<AdData.AdTabItem> data);

        void queryPopAdSuccess(AdData.AdItem item);

        /**
         * This overload pairs the product with a list position, while the next pairs it with
         * dialog data; callers pick the overload by the second argument's type.
         */
        void queryProductSuccess(ProductsBean.ListBean bean, int position);

        void queryProductSuccess(ProductsBean.ListBean bean, AppProductDialogBean dialogBean);

        void queryBubbleNew(AdData.AdItem bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AdData>> queryTabAd();

        Observable<BaseResponse<AdData>> queryPopAd();

        Observable<BaseResponse<ProductsBean>> getProductDetail(String id);

        Observable<BaseResponse<AdData>> indexQuery();

        Observable<BaseResponse<AdData>> getBubbleNew();
    }
}
