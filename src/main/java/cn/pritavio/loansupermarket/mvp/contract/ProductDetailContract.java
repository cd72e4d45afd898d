/*
 * Declares the MVP roles for a product detail page. The Model loads a product as either
 * ProductsBean or ProductsV2Bean.ListBean, records a view with a product id and a user id, and
 * fetches jump data. Neither View callback carries data.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.ProductJumpData;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ProductDetailContract {
    interface View extends IView {

        void getJumpDataSuccess();

        void updateProduct();
    }

    interface Model extends IModel {

        Observable<BaseResponse<ProductsBean>> getProductDetail(String id);

        Observable<BaseResponse<ProductsV2Bean.ListBean>> productInfo(String id);
        /**
         * 物流浏览时调用接口
         * @param productId
         * @param userId
         * @return
         */
        Observable<BaseResponse> productPv(String productId, String userId);

        Observable<BaseResponse<ProductJumpData>> getJumpInfo(String productId);
    }
}
