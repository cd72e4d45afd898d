/*
 * Loads the encyclopedia entries and passes them to the view. getEncyclopedias takes the request
 * from the model and wraps it through the shared ObservableFactory with the view. It then
 * subscribes with a subscriber bound to the injected error handler, so stream failures go there
 * and onNext sees only server replies.
 */
package myxy.melomobile.cn.miyou.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import myxy.melomobile.cn.miyou.entity.BaseResponse;
import myxy.melomobile.cn.miyou.entity.EncyclopediasBean;
import myxy.melomobile.cn.miyou.factory.ObservableFactory;
import myxy.melomobile.cn.miyou.mvp.contract.EncyclopediasContract;

@ActivityScope
public class EncyclopediasPresenter extends BasePresenter<EncyclopediasContract.Model, EncyclopediasContract.View> {
    /**
     * Dagger fills this field after construction, and each subscriber built here is handed this
     * instance.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public EncyclopediasPresenter(EncyclopediasContract.Model model, EncyclopediasContract.View rootView) {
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

    public void getEncyclopedias() {

        ObservableFactory.getInstance()
                .createBase(mModel.getEncyclopedias(), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<EncyclopediasBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<EncyclopediasBean>> rsp) {
                        // Zero is the only success code: a reply with code 0 and two entries gives
                        // the view both, while a reply with code 2 never reaches onEncyclopedias.
                        if (rsp.getCode() == 0) {
                            mRootView.onEncyclopedias(rsp.getData());
                        } else {
                            // isEmpty is true for null and for an empty string, so a failed reply
                            // without a message shows nothing.
                            if (!TextUtils.isEmpty(rsp.getMsg())) mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }
}
