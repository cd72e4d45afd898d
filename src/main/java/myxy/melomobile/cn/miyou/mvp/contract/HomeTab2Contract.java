/*
 * Declares the second home tab's sources and callback: a news list delivered unwrapped to
 * onGetNews, and a click notice for one news id.
 */
package myxy.melomobile.cn.miyou.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import myxy.melomobile.cn.miyou.entity.BaseResponse;
import myxy.melomobile.cn.miyou.entity.NewsBean;

public interface HomeTab2Contract {
    interface View extends IView {

        void onGetNews(List<NewsBean> newsBeans);

    }

    interface Model extends IModel {

        Observable<BaseResponse<List<NewsBean>>> getNews();
        /**
         * The response has no payload type, so only its envelope is available to callers.
         */
        Observable<BaseResponse> click(String newId);
    }
}
