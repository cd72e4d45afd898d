/*
 * Repeats ProductListContract's two list queries and six list callbacks and adds a product-type
 * query, whose TabBean entries reach the View through updateProductType. As there, productList
 * answers in the v1 shape and allList in v2, while the View accepts only v2 items.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.TabBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Product list with amount, sort and type menus; the types come from the server.
 */
public interface ProductListV3Contract {
    interface View extends IView {

        void updateProductType(List<TabBean> list);

        void onRefresh(List<ProductsV2Bean.ListBean> dates);

        void onLoadMore(List<ProductsV2Bean.ListBean> dates);

        void onEmpty();

        void onNoMore();

        void onListError();

        void onComplete();
    }

    interface Model extends IModel {
        /**
         * Takes no arguments, so the whole type list arrives in one response rather than page by
         * page.
         */
        Observable<BaseResponse<List<TabBean>>> getProductType();

        Observable<BaseResponse<ProductsBean>> productList(String typeId, String sort, String moneyMin, String moneyMax, int pageNum, int PageSize);

        Observable<BaseResponse<ProductsV2Bean>> allList(String typeId, String sort, String moneyMin, String moneyMax, int pageNum, int PageSize);
    }
}
