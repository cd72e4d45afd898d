/*
 * Links the encyclopedia list source to its display. The model's getEncyclopedias emits the list
 * wrapped in a BaseResponse, while the view's onEncyclopedias takes the bare list. Whatever
 * connects them must unwrap the response first.
 */
package myxy.melomobile.cn.miyou.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import myxy.melomobile.cn.miyou.entity.BaseResponse;
import myxy.melomobile.cn.miyou.entity.EncyclopediasBean;

public interface EncyclopediasContract {
  interface View extends IView {
    void onEncyclopedias(List<EncyclopediasBean> encyclopediasBeans);
  }

  interface Model extends IModel {
    Observable<BaseResponse<List<EncyclopediasBean>>> getEncyclopedias();
  }
}
