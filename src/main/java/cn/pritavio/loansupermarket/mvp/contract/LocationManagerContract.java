/*
 * Declares the MVP roles for choosing a region. The Model loads the city list and saves a chosen
 * province and value. The View receives the list and a notice when saving ends.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.CityBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface LocationManagerContract {

    interface View extends IView {

        void onCityList(List<CityBean> list);

        void onSave();
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<CityBean>>> getArea();

        /**
         * 保存所选地区
         */
        Observable<BaseResponse> saveArea(String province, String value);
    }
}
