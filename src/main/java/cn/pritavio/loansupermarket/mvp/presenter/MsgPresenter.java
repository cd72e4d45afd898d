/*
 * Loads the system message list page by page and marks single messages as read. refresh and
 * loadMore set the shared page number and mode flag, then call systemMsg with a page size of 20.
 * The response callback reads the same flag to choose between replacing the list, appending,
 * showing an empty state or reporting an error, and it rolls the page back when a load-more fails.
 * readMsg reports one message as read and, on success, updates the bean and passes it to the view.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.MsgBean;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.MsgContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MsgPresenter extends BasePresenter<MsgContract.Model, MsgContract.View> {
    /**
     * These four fields are set by field injection after the constructor returns, so they are
     * still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Pages are 1-based; refresh always restarts at 1.
     */
    private int currentPage = 1;
    /**
     * The callback reads this field when the response arrives, not when the request was sent.
     */
    private boolean isLoadMore = false;

    @Inject
    public MsgPresenter(MsgContract.Model model, MsgContract.View rootView) {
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

    public void refresh(String userId){
        currentPage = 1;
        isLoadMore = false;
        systemMsg(userId,currentPage,20);
    }

    /**
     * Starting from page 3, loadMore requests page 4; if that request fails, currentPage goes back
     * to 3.
     */
    public void loadMore(String userId){
        // The page is advanced before the request and rolled back on failure, so a failed load
        // retries that page on the next try.
        currentPage ++;
        isLoadMore = true;
        systemMsg(userId,currentPage,20);
    }

    private void systemMsg(String userId,int pageNum,int pageSize){
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.systemMsg(userId,pageNum,pageSize),mRootView)
                .subscribe(new Observer<BaseResponse<MsgBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MsgBean> rsp) {
                        // With code 0, null data is an error. A load-more appends the list and
                        // also reports no-more on the last page. A refresh with an empty list
                        // shows the empty state, and any other refresh replaces the list.
                        if (rsp.getCode() == 0) {
                            if (rsp.getData() == null) {
                                mRootView.onListError();
                            } else if (isLoadMore) {
                                mRootView.onLoadMore(rsp.getData().getList());
                                if (rsp.getData().isLastPage()) {
                                    mRootView.onNoMore();
                                }
                            } else if (!isLoadMore && rsp.getData().getList().size() <= 0) {
                                mRootView.onEmpty();
                            } else if (!isLoadMore) {
                                mRootView.onRefresh(rsp.getData().getList());
                            }
                        } else {
                            // The server message is shown only when it is non-empty, but the list
                            // error is reported either way.
                            if (!TextUtils.isEmpty(rsp.getMsg())) {
                                mRootView.showMessage(rsp.getMsg());
                            }
                            if (isLoadMore) {
                                currentPage--;
                            }
                            mRootView.onListError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isLoadMore) {
                            currentPage--;
                        }
                        mRootView.onListError();
                    }

                    @Override
                    public void onComplete() {
                        // onComplete runs only after a stream ends normally, so after onError the
                        // view gets onListError but not this call.
                        mRootView.onComplete();
                    }
                });
    }

    /**
     * The bean is changed in place, with isReaded set to 1, only on response code 0, and the same
     * object is then passed to the view; any other code leaves the bean unread.
     */
    public void readMsg(MsgBean.ListBean bean){
        ObservableFactory.getInstance()
                .createBaseWithoutLoading(mModel.readMsg(bean.getPushLogId()),mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (rsp.getCode() == 0){
                            bean.setIsReaded(1);
                            mRootView.readMsg(bean);
                        }
                    }
                });
    }
}
