/*
 * Declares the MVP roles for a product list filtered by four profile answers plus an id and
 * fetched one page at a time. The four filters share their names with the fields of
 * UserConfigSaveBean. The View has only load-more and end-of-list callbacks, with no refresh.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ApplyResultContract {
    interface View extends IView {

        void onLoadMore(List<ProductsV2Bean.ListBean> list);

        void onNoMore();

    }

    interface Model extends IModel {

        /**
         * 立即检测产品列表接口
         *
         * @param isZmCredit
         * @param isLocalSecurity
         * @param isPublicFund
         * @param isMobilereRealId
         * @param pageNum
         * @param pageSize
         * @param id
         * @return
         */
        Observable<BaseResponse<ProductsV2Bean>> preciseMatchingCheck(String isZmCredit, String isLocalSecurity, String isPublicFund, String isMobilereRealId, int pageNum, int pageSize, String id);
    }
}
