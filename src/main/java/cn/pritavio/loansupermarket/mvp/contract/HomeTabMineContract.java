/*
 * Declares the MVP roles for the user's own tab. The Model fetches user info and contact details.
 * updateUserInfo carries no data, while onServiceContact receives the fetched bean.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.ServiceContactBean;
import cn.pritavio.loansupermarket.entity.UserInfo;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HomeTabMineContract {
    interface View extends IView {

        void updateUserInfo();

        void onServiceContact(ServiceContactBean contactBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserInfo>> getUserInfo();

        Observable<BaseResponse<ServiceContactBean>> serviceContact();
    }
}
