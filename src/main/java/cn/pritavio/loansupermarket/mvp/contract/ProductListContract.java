/*
 * An MVP contract in which the Model returns RxJava Observables of BaseResponse envelopes and the
 * View receives list callbacks. Both queries take the same filters and paging. However,
 * productList answers in the v1 shape and allList in the v2 shape, while the View's callbacks
 * accept only v2 items.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Paged product list: refresh replaces the list, load-more appends to it.
 */
public interface ProductListContract {
    interface View extends IView {

        void onRefresh(List<ProductsV2Bean.ListBean> dates);

        void onLoadMore(List<ProductsV2Bean.ListBean> dates);

        void onEmpty();

        void onNoMore();

        void onListError();

        void onComplete();
    }

    interface Model extends IModel {
        Observable<BaseResponse<ProductsBean>> productList(String typeId, String sort, String moneyMin, String moneyMax, int pageNum, int PageSize);

        Observable<BaseResponse<ProductsV2Bean>> allList(String typeId, String sort, String moneyMin, String moneyMax, int pageNum, int PageSize);
    }
}
