/*
 * Declares the MVP roles for phone login. The Model logs in with phone and pwd and sends an SMS to
 * a phone. The View adds no callbacks to its base interface.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginContract {
    interface View extends IView {
    }

    interface Model extends IModel {

        Observable<BaseResponse<LoginData>> login(String phone, String pwd);

        Observable<BaseResponse> sendSms(String phone);
    }
}
