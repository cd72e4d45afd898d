/*
 * Declares the MVP roles for a home list that mixes two product shapes. productList and
 * getProductDetail return ProductsBean, while recommendList returns the paged ProductsV2Bean items
 * that onRefresh and onLoadMore take. The Model also serves banner, bubble, channel and flipper
 * data, a message count and an index query, and it reports banner clicks.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.AdData;
import cn.pritavio.loansupermarket.entity.ChannelItem;
import cn.pritavio.loansupermarket.entity.FlipperData;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HomeTabRecommenedContract {
    interface View extends IView {

        void updateBanner();

        void updateBubble();

        void updateFlipper();

        void updateChannel();

        /**
         * Takes a plain int, matching the Integer payload of msgCount.
         */
        void updateMsgCount(int count);

        void onRefresh(List<ProductsV2Bean.ListBean> listData);

        void onLoadMore(List<ProductsV2Bean.ListBean> listData);

        void onNoMore();

        void onComplete();

        void onListError();

        /**
         * Receives a ProductsBean item, unlike the list callbacks, which take ProductsV2Bean
         * items; the two types are not interchangeable.
         */
        void onBannerProductDetail(ProductsBean.ListBean bean, int position);

        void onEmpty();
    }

    interface Model extends IModel {

        /**
         * 获取消息条数接口
         *
         * @return
         */
        Observable<BaseResponse<Integer>> msgCount();

        /**
         * Pages by pageNum and pageSize like recommendList but takes no location and yields
         * ProductsBean instead of ProductsV2Bean.
         */
        Observable<BaseResponse<ProductsBean>> productList(int pageNum, int pageSize);
        /**
         * 获取地区获取精准匹配产品列表
         *
         * @param location
         * @param pageNum
         * @param pageSize
         * @return
         */
        Observable<BaseResponse<ProductsV2Bean>> recommendList(String location, int pageNum, int pageSize);

        Observable<BaseResponse<AdData>> getBanner();

        Observable<BaseResponse<List<ChannelItem>>> getChannel();

        Observable<BaseResponse<AdData>> getBubble();

        Observable<BaseResponse<FlipperData>> flipperData();

        /**
         * Returns a raw BaseResponse with no typed body.
         */
        Observable<BaseResponse> bannerClick(String id);

        Observable<BaseResponse<ProductsBean>> getProductDetail(String id);

        Observable<BaseResponse<AdData>> indexQuery();
    }
}
