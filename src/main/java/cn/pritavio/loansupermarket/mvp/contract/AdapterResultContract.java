/*
 * Declares the MVP roles for a paged list of matched products. The Model requests one page by
 * location, type, page number and size. The View receives each further page, an end-of-list signal
 * and the total count.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AdapterResultContract {
    interface View extends IView {

        void onLoadMore(List<ProductsV2Bean.ListBean> list);

        void onNoMore();

        void onTotal(int total);
    }

    interface Model extends IModel {
        /**
         * 精准匹配产品列表
         * @param location
         * @param type
         * @param pageNum
         * @param pageSize
         * @return
         */
        Observable<BaseResponse<ProductsV2Bean>> preciseMatchingAdapter(String location, String type, int pageNum, int pageSize);
    }
}
