/*
 * Declares the MVP roles for showing contact details. The Model makes one serviceContact request.
 * The View has one callback for the whole ServiceContactBean and separate ones for its flow and
 * extend parts.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.ServiceContactBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CooperationContract {
    interface View extends IView {
        void onFlowContact(ServiceContactBean.BusinessFlowBean result);

        void onExtendContact(ServiceContactBean.BusinessExtendBean result);

        void onContactsShow(ServiceContactBean contactBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ServiceContactBean>> serviceContact();
    }
}
