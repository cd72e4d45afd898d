/*
 * Declares the MVP roles for a user's paged application history. The Model fetches one page for a
 * user id. The View has separate callbacks for a refresh, for a load-more page and for the end of
 * the list.
 */
package cn.pritavio.loansupermarket.mvp.contract;

import cn.pritavio.loansupermarket.entity.ApplyHistoryBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ApplyHistoryContract {
    interface View extends IView {

        void onRefresh(List<ApplyHistoryBean.ListBean> list);

        void onLoadMore(List<ApplyHistoryBean.ListBean> list);

        void onNoMore();

    }

    interface Model extends IModel {
        /**
         * 申请记录列表接口
         *
         * @param userId
         * @param pageNum
         * @param pageSize
         * @return
         */
        Observable<BaseResponse<ApplyHistoryBean>> applyList(String userId, int pageNum, int pageSize);
    }
}
