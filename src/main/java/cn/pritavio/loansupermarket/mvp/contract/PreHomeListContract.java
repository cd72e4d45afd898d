/*
 * Declares the MVP roles for a home list screen. The Model loads index data, cards and one product
 * by id, and reports banner clicks. The View is told to redraw its banner, flipper and channel
 * areas, and receives the product list along with empty, error and tip states.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.BannerIndexBean;
import cn.pritavio.loansupermarket.entity.IndexCardBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PreHomeListContract {
    interface View extends IView {

        void updateBanner();

        void updateFlipper();

        void updateChannel();

        void onRefresh(List<ProductsV2Bean.ListBean> listData);

        void onComplete();

        void onListError();

        /**
         * Receives the ProductsV2Bean.ListBean shape that productInfo returns, with a position
         * index. HomeTabRecommendV3Contract declares the same members.
         */
        void onBannerProductDetail(ProductsV2Bean.ListBean bean, int position);

        void onEmpty();

        void onTips(String msg);
    }

    interface Model extends IModel {
        Observable<BaseResponse> bannerClick(String bannerId);

        Observable<BaseResponse<BannerIndexBean>> indexQuery();

        Observable<BaseResponse<List<IndexCardBean>>> getCard();

        Observable<BaseResponse<ProductsV2Bean.ListBean>> productInfo(String id);
    }
}
