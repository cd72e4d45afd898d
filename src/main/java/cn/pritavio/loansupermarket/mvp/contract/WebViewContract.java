package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.LocalNotifyBean;
import cn.pritavio.loansupermarket.entity.ProductJumpData;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.presenter.WebViewPresenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * A product's or an ad's web page: the jump link, the product's details (for the info sheet, sharing
 * and downloads), and the page view, registration and download reports.
 */
public interface WebViewContract {
    interface View extends IView {

        void getProductJumpInfoSuccess();

        void getProductJumpInfoFailed();

        void getProductDetailSuccess(WebViewPresenter.ProductOption option);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ProductJumpData>> getJumpInfo(String productId);

        /**
         * The detail comes as a ProductsBean page of v1 items, with the product as its one item.
         */
        Observable<BaseResponse<ProductsBean>> getProductDetail(String productId);

        /**
         * Only the page-view report takes recommendId. The other reports take just the product id.
         */
        Observable<BaseResponse> productPv(String productId, String recommendId);

        Observable<BaseResponse> productRegister(String productId);

        /**
         * productRegisterOk and productDownload return a LocalNotifyBean. productPv and
         * productRegister return replies with no typed data.
         */
        Observable<BaseResponse<LocalNotifyBean>> productRegisterOk(String productId);

        Observable<BaseResponse<LocalNotifyBean>> productDownload(String productId);
    }
}
