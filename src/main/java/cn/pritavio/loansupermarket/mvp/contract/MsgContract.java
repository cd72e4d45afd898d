/*
 * Declares the MVP roles for a paged message list. systemMsg fetches one page for a message type,
 * and readMsg sends one message id. The View has refresh, load-more, end, complete, empty and
 * error callbacks.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.MsgBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MsgContract {

    interface View extends IView {


        void onRefresh(List<MsgBean.ListBean> listWebContent);

        void onLoadMore(List<MsgBean.ListBean> listWebContent);

        void onNoMore();

        void onComplete();

        void onEmpty();

        void onListError();

        /**
         * Shares its name with the Model's readMsg but takes the whole bean instead of an id.
         */
        void readMsg(MsgBean.ListBean bean);

    }

    interface Model extends IModel {
        Observable<BaseResponse<MsgBean>> systemMsg(String msgType, int pageNum, int pageSize);

        Observable<BaseResponse> readMsg(String id);
    }
}
