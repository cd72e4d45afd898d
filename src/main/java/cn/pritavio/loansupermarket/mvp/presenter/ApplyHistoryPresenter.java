/*
 * Pages through the signed-in user's application history for the view. refreash and laodmore set
 * the shared isLoadMore flag and the page to ask for, and then call applyList. applyList reads the
 * flag when the answer arrives to decide whether the list goes to onRefresh or onLoadMore.
 * Requests use createBaseWithoutLoading, so they retry and follow the view's lifecycle without a
 * loading indicator.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.ApplyHistoryBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.ApplyHistoryContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ApplyHistoryPresenter extends BasePresenter<ApplyHistoryContract.Model, ApplyHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Read once, when the presenter is built, from the stored login data.
     */
    private String userId = AppSpUtils.getInstance().getLoginData().getUserId();
    /**
     * Set by the caller before each request and read only when the answer arrives, so if a refresh
     * and a load more overlap, the flag from the later call decides how both answers are
     * delivered.
     */
    private boolean isLoadMore;
    /**
     * Next page for load more; set to 2 by refresh and advanced only after a successful load
     * more.
     */
    private int mPageNum = 1;

    @Inject
    public ApplyHistoryPresenter(ApplyHistoryContract.Model model, ApplyHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void refreash() {
        isLoadMore = false;
        // Refresh fetches page 1, so the first load more after it requests page 2.
        mPageNum = 2;
        // The literal 1 is requested; mPageNum is already set for the following load more.
        applyList(1, 10);
    }

    /**
     * Asks for mPageNum, which is advanced only after that page comes back.
     */
    public void laodmore() {
        isLoadMore = true;
        applyList(mPageNum, 10);
    }

    /**
     * Both callers use a page size of 10, which matches the fixed 10 in the short-page check
     * below.
     */
    private void applyList(int pageNum, int pageSize) {
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.applyList(userId, pageNum, pageSize), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ApplyHistoryBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ApplyHistoryBean> rsp) {
                        if (rsp.getCode() == 0) {
                            // A refresh answer only replaces the list; it never calls onNoMore,
                            // even when it holds fewer than 10 items.
                            if (!isLoadMore) {
                                mRootView.onRefresh(rsp.getData().getList());
                            }
                            if (isLoadMore) {
                                // For example, after a refresh mPageNum is 2; a full page 2 moves
                                // it to 3, and a page 3 with 4 items moves it to 4 and then calls
                                // onNoMore.
                                mPageNum += 1;
                                mRootView.onLoadMore(rsp.getData().getList());
                                if (rsp.getData().getList().size() < 10) {
                                    // Unlike the other list presenters, the end is signalled after
                                    // the items have been delivered.
                                    mRootView.onNoMore();
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }
}
