package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Products like one the user cannot apply for (offline or already applied), page by page.
 */
public interface UnEnableRecommendListContract {
    interface View extends IView {
        /**
         * Only load-more and end-of-list callbacks exist here, with no refresh, empty or error
         * callbacks.
         */
        void onLoadMore(List<ProductsV2Bean.ListBean> list);

        void onNoMore();
    }

    interface Model extends IModel {
        /**
         * moneyMax comes before moneyMin here, the reverse of the product list calls.
         */
        Observable<BaseResponse<ProductsV2Bean>> preciseMatchingCheck(String userId, String cityCode, String moneyMax, String moneyMin, int pageNum, int pageSize, String productId);
    }
}
