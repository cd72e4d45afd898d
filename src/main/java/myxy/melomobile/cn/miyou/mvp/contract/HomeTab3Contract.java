/*
 * Links the third home tab to a city report source. getGJJReport emits a wrapped list of
 * GJJReportBean, and the view takes the bare list through onGJJReport.
 */
package myxy.melomobile.cn.miyou.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import myxy.melomobile.cn.miyou.entity.BaseResponse;
import myxy.melomobile.cn.miyou.entity.GJJReportBean;

public interface HomeTab3Contract {
  interface View extends IView {
    void onGJJReport(List<GJJReportBean> gjjReportBeans);
  }

  interface Model extends IModel {
    Observable<BaseResponse<List<GJJReportBean>>> getGJJReport(String city);
  }
}
