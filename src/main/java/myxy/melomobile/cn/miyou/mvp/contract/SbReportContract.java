/*
 * Links a city-based report request to its display. The model emits a wrapped SBReportBean, and
 * the view takes the single unwrapped bean.
 */
package myxy.melomobile.cn.miyou.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import myxy.melomobile.cn.miyou.entity.BaseResponse;
import myxy.melomobile.cn.miyou.entity.SBReportBean;

public interface SbReportContract {
  interface View extends IView {
    void onSbReport(SBReportBean sbReportBean);
  }

  interface Model extends IModel {
    Observable<BaseResponse<SBReportBean>> getSbReport(String cityName);
  }
}
