/*
 * Declares the first home tab's data sources and callbacks: a news list, a city report list, and a
 * click notice for one news id. The view has a result method for each list. onGJJReportGetting
 * takes no arguments, so it can only signal that a report request is under way.
 */
package myxy.melomobile.cn.miyou.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import myxy.melomobile.cn.miyou.entity.BaseResponse;
import myxy.melomobile.cn.miyou.entity.GJJReportBean;
import myxy.melomobile.cn.miyou.entity.NewsBean;

public interface HomeTab1Contract {
    interface View extends IView {

        void onGetNews(List<NewsBean> newsBeans);
        void onGJJReportGetting();
        void onGJJReport(List<GJJReportBean> gjjReportBeans);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<NewsBean>>> getNews();
        Observable<BaseResponse<List<GJJReportBean>>> getGJJReport(String city);
        /**
         * The response has no payload type, so callers can read only its envelope, not any
         * returned data.
         */
        Observable<BaseResponse> click(String newId);

    }
}
