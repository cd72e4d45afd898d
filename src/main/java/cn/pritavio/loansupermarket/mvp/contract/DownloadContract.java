/*
 * Declares the MVP roles for a product page with similar products. productInfo loads one product
 * by id, and its type matches onDetail. similarList pages products by id, area and type, and the
 * View has refresh, load-more and end-of-list callbacks for those pages.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DownloadContract {
    interface View extends IView {
        void onListLoadMore(List<ProductsV2Bean.ListBean> list);

        void onNoMore();

        void onListRefresh(List<ProductsV2Bean.ListBean> list);

        void onDetail(ProductsV2Bean.ListBean bean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ProductsV2Bean.ListBean>> productInfo(String id);

        Observable<BaseResponse<ProductsV2Bean>> similarList(String id, String area, int pageNum, int pageSize, String type);
    }
}
