/*
 * Both Model calls are keyed by the same topicId: one fetches the header as TopicInfo, the other a
 * page of products in the v1 shape. The View's list callbacks therefore take ProductsBean.ListBean
 * rather than v2 items. updateTopicHeader carries no arguments, so the TopicInfo is not handed
 * over through this interface.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.TopicInfo;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * A topic: its header (name, picture, introduction) above a paged list of its products.
 */
public interface TopicContract {
    interface View extends IView {

        void onRefresh(List<ProductsBean.ListBean> dates);

        void onLoadMore(List<ProductsBean.ListBean> dates);

        void onEmpty();

        void onNoMore();

        void onListError();

        void onComplete();

        void updateTopicHeader();
    }

    interface Model extends IModel {
        Observable<BaseResponse<ProductsBean>> getTopicProductList(String topicId, int pageNum, int pageSize);

        Observable<BaseResponse<TopicInfo>> getTopicInfo(String topicId);
    }
}
