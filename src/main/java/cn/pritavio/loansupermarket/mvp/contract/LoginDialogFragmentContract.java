/*
 * Declares the same Model calls as LoginContract, login and sendSms. The View gets separate
 * callbacks for a login failure, for closing the dialog, for a sent message and for a failed send,
 * and each error arrives as a string.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginDialogFragmentContract {
    interface View extends IView {

        void onLoginError(String error);

        void onLoginViewDismiss();

        void onSendMsg();

        void onSendMsgError(String error);
    }

    interface Model extends IModel {

        Observable<BaseResponse<LoginData>> login(String phone, String pwd);

        Observable<BaseResponse> sendSms(String phone);
    }
}
