/*
 * Loads the header information and a paged product list for one topic, keyed by the public topicId
 * field that callers set first. refresh and loadMore set currentPage and isLoadMore, then both use
 * getTopicProductList. That method's callback reads isLoadMore to choose between onRefresh and
 * onLoadMore and to decide whether a failure must give the page back. getTopicDetail stores its
 * result in the public topicInfo field before calling updateTopicHeader, so the view can read it
 * from there.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.TopicInfo;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.TopicContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.third.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TopicPresenter extends BasePresenter<TopicContract.Model, TopicContract.View> {

    /**
     * A null or empty value makes both loaders return at once without contacting the view.
     */
    public String topicId;

    /**
     * One-based page number, with the page size fixed at 20 in the request. Example: refresh
     * requests page 1, then loadMore requests page 2. If that request fails the counter drops back
     * to 1, so the next loadMore asks for page 2 again.
     */
    private int currentPage = 1;
    /**
     * Read when the response arrives, not when the request is sent.
     */
    private boolean isLoadMore = false;


    //专场信息
    public TopicInfo topicInfo;


    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TopicPresenter(TopicContract.Model model, TopicContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void refresh(){
        currentPage = 1;
        isLoadMore = false;
        getTopicProductList();
    }

    public void loadMore(){
        // The page is advanced before the request is sent, and a failed request rolls it back.
        currentPage++ ;
        isLoadMore = true;
        getTopicProductList();
    }

    public void getTopicDetail(){
        if (TextUtils.isEmpty(topicId)){
            return;
        }
        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.getTopicInfo(topicId),mRootView).subscribe(new ErrorHandleSubscriber<BaseResponse<TopicInfo>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<TopicInfo> rsp) {
                // A non-zero code only shows the server message as a toast. topicInfo keeps its
                // previous value and the header is not updated.
                if (rsp.getCode() != 0 ){
                    ToastUtils.showShort(rsp.getMsg());
                }else {
                    topicInfo = rsp.getData();
                    mRootView.updateTopicHeader();
                }
            }
        });

    }


    private void getTopicProductList(){

        if (TextUtils.isEmpty(topicId)){
            return;
        }

        ObservableFactory.getInstance().createBaseWithoutLoading(mModel.getTopicProductList(topicId,currentPage,20),mRootView).subscribe(new Observer<BaseResponse<ProductsBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<ProductsBean> rsp) {
                // Code 0 with null data counts as a list error. On a load-more, onNoMore follows
                // onLoadMore when the server marks the last page. On a refresh, onEmpty follows
                // onRefresh when the list has no items.
                if (rsp.getCode() == 0 ){
                    if (rsp.getData() == null){
                        mRootView.onListError();
                    }else {
                        if (isLoadMore){
                            mRootView.onLoadMore(rsp.getData().getList());
                            if (rsp.getData().isLastPage()){
                                mRootView.onNoMore();
                            }
                        }else {
                            mRootView.onRefresh(rsp.getData().getList());
                            if (rsp.getData().getList().size()<=0){
                                mRootView.onEmpty();
                            }
                        }
                    }
                }else {
                    // The message is shown only when it is non-empty. onListError is called in
                    // every non-zero case, on refresh as well as on load-more.
                    if (!TextUtils.isEmpty(rsp.getMsg())){
                        mRootView.showMessage(rsp.getMsg());
                    }
                    if (isLoadMore){
                        currentPage--;
                    }
                    mRootView.onListError();
                }

            }

            @Override
            public void onError(Throwable e) {
                if (isLoadMore){
                    currentPage--;
                }
                mRootView.onListError();
            }

            // The view gets onComplete only when the stream ends normally. After a stream error it
            // receives onListError instead.
            @Override
            public void onComplete() {
                mRootView.onComplete();
            }
        });
    }
}
