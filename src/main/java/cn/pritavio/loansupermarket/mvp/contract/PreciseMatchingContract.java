/*
 * Declares the MVP roles for matching products to a user. The Model pages products either by city
 * and province or by four profile answers plus an id, checks one product, and checks login state
 * for a user id. The View receives list pages with a total, a second list for the not-enabled
 * case, a check result, and prompts to update info or location.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.CheckProductBean;
import cn.pritavio.loansupermarket.entity.JoinLoginBen;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PreciseMatchingContract {
    interface View extends IView {

        /**
         * The total comes apart from the page, so it can be compared with the number of items
         * shown.
         */
        void onList(List<ProductsV2Bean.ListBean> result, int total);

        void onCheckNotEnableList(List<ProductsV2Bean.ListBean> listData, int total);

        void onCheckResult(CheckProductBean bean);

        void onProductCheckSuccess();

        void onError();

        void onToUpDateInfo();

        void onUpdateLocation();
    }

    interface Model extends IModel {
        /**
         * Takes city before province, unlike LocationManagerContract's saveArea, which takes
         * province first, so check the argument order at each call.
         */
        Observable<BaseResponse<ProductsV2Bean>> preciseMatchingAdapter(String city, String province, int pageNum, int pageSize);
        /**
         * 精准匹配产品列表接口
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

        /**
         * The product id alone drives the check; the result arrives through onCheckResult, whose
         * CheckProductBean type matches.
         */
        Observable<BaseResponse<CheckProductBean>> checkProduct(String productId);

        Observable<BaseResponse<JoinLoginBen>> loginCheck(String userId);
    }
}
