/*
 * Links a city lookup to its display. The model takes a city name and emits a wrapped
 * GJJSelectCityBean, and the view receives the unwrapped bean through onGJJSelectCity.
 */
package myxy.melomobile.cn.miyou.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import myxy.melomobile.cn.miyou.entity.BaseResponse;
import myxy.melomobile.cn.miyou.entity.GJJSelectCityBean;

public interface GJJCitySelectContract {
  interface View extends IView {
    void onGJJSelectCity(GJJSelectCityBean gjjSelectCityBean);
  }

  interface Model extends IModel {
    Observable<BaseResponse<GJJSelectCityBean>> GJJSelectCity(String cityName);
  }
}
