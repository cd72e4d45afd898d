package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * The profile screen: a new avatar is uploaded and the returned address shown.
 */
public interface UserInfoContract {
    /**
     * updateHeadPicture takes no argument, so the cache must hold the new address before it is
     * called.
     */
    interface View extends IView {
        /**
         * The cached login data holds the new avatar address.
         */
        void updateHeadPicture();
    }

    interface Model extends IModel {
        /**
         * Uploads the image file at this path; the data of the answer is the avatar's address.
         */
        Observable<BaseResponse<String>> changeHead(String fileName);
    }
}
