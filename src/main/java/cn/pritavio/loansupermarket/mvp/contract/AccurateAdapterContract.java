/*
 * Declares the MVP roles for editing a user's matching profile. The Model loads the stored config
 * by user id, saves an edited UserConfigSaveBean, and fetches a page of matched products. The View
 * receives the loaded conditions and a notice when saving ends.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.AccurateConditionBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.entity.params.UserConfigSaveBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AccurateAdapterContract {
    interface View extends IView {

        void onAccurateCondition(AccurateConditionBean bean);

        /**
         * Takes no argument, so the View learns only that the save finished.
         */
        void onSave();
    }
    interface Model extends IModel {
        /**
         *  精准匹配产品列表接口
         * @param isZmCredit
         * @param isLocalSecurity
         * @param isPublicFund
         * @param isMobilereRealId
         * @param pageNum
         * @param pageSize
         * @param location
         * @return
         */
        Observable<BaseResponse<ProductsV2Bean>> preciseMatching(String isZmCredit, String isLocalSecurity, String isPublicFund, String isMobilereRealId, int pageNum, int pageSize, String location);

        Observable<BaseResponse<AccurateConditionBean>> getUserCfg(String userId);

        /**
         * Sends the whole bean; the raw BaseResponse carries no typed payload back.
         */
        Observable<BaseResponse> saveEditsUserCfg(UserConfigSaveBean bean);
    }
}
