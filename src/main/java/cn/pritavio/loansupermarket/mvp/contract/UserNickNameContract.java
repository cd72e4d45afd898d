package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Changing the nickname.
 */
public interface UserNickNameContract {
    interface View extends IView {
        /**
         * Called once the server took the name and it is cached.
         */
        void updateNickName(boolean success);
    }

    interface Model extends IModel {
        /**
         * Raw BaseResponse: the outcome is judged by code alone, 0 for success.
         */
        Observable<BaseResponse> changeNickName(String name);
    }
}
