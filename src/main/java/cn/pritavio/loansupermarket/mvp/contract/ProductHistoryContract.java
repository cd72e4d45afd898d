/*
 * Declares the MVP roles for the user's paged browsing history. The View has refresh, load-more,
 * empty, end, error and complete callbacks.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ProductHistoryContract {
    interface View extends IView {

        void onRefresh(List<ProductsV2Bean.ListBean> listData);

        void onLoadMore(List<ProductsV2Bean.ListBean> listData);

        void onEmpty();

        void onNoMore();

        void onListError();

        void onComplete();
    }

    interface Model extends IModel {

        /**
         * 浏览历史接口
         * @param pageNum
         * @param pageSize
         * @return
         */
        Observable<BaseResponse<ProductsBean>> productHistory(int pageNum, int pageSize);

        /**
         * Pages the same way as productHistory but returns ProductsV2Bean, the item type the
         * View's list callbacks take; productHistory returns ProductsBean.
         */
        Observable<BaseResponse<ProductsV2Bean>> pvList( int pageNum, int pageSize);
    }
}
