/*
 * Keeps the login screen's form state, enables its controls through Rx subjects and drives the
 * SMS-code and login requests. The view pushes each input change through setMobile, setSmsCode and
 * setAgreementChecked, and every change recomputes whether login may be pressed. sendSms checks
 * the mobile format and asks the model for a code; on success it starts a 60-second countdown that
 * disables the SMS button and updates its title each second. login sends the stored mobile and
 * code, caches the returned login data, then navigates home or posts an event, binds the push
 * account and closes the view.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.LoginContract;
import cn.pritavio.loansupermarket.mvp.model.factory.ObservableFactory;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.third.RegexUtils;
import com.jess.arms.third.ToastUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.android.tpush.XGPushManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    //登录button是否可以点击
    private BehaviorSubject<Boolean> loginButtonEnableSubject = BehaviorSubject.create();
    //短信button是否可以点击
    private BehaviorSubject<Boolean> smsButtonEnableSubject = BehaviorSubject.create();
    //短信button文案
    private PublishSubject<String> smsButtonTitleSubject = PublishSubject.create();

    /**
     * These three values are written only through their setters, and together they decide the
     * login button state.
     */
    private String mobile;
    private String smsCode;
    private boolean agreementChecked;

    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private Application mApplication;

    /**
     * A BehaviorSubject replays its latest value to a new subscriber, but no value exists until
     * one of the setters runs.
     */
    public BehaviorSubject<Boolean> getLoginButtonEnableSubject() {
        return loginButtonEnableSubject;
    }

    public BehaviorSubject<Boolean> getSmsButtonEnableSubject() {
        return smsButtonEnableSubject;
    }
    /**
     * A PublishSubject delivers only titles sent after subscribing, so a late subscriber misses
     * the countdown ticks already sent.
     */
    public PublishSubject<String> getSmsButtonTitleSubject() {
        return smsButtonTitleSubject;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        subjectSendNext();
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        subjectSendNext();
    }

    public void setAgreementChecked(boolean agreementChecked) {
        this.agreementChecked = agreementChecked;
        subjectSendNext();
    }

    private void subjectSendNext(){
        // Only the length is checked here, not the digits: an 11-character mobile with a non-empty
        // code and the box ticked gives true, while a 10-character mobile gives false. The
        // stricter format check happens in sendSms and login.
        loginButtonEnableSubject.onNext(!TextUtils.isEmpty(mobile) && mobile.length() == 11 && !TextUtils.isEmpty(smsCode)&&agreementChecked);
    }

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Dropping the injected references after destruction stops the presenter from holding the
     * application and app manager once the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 发送短信验证码
     */
    public void sendSms() {
        // The regex check blocks the network call, so an invalid number only shows a toast.
        if (!RegexUtils.isMobileExact(mobile)) {
            ToastUtils.showShort("请输入合法手机号！");
        } else {
            ObservableFactory.getInstance()
                    .createBaseWithoutRetry(mModel.sendSms(mobile), mRootView)
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse rsp) {
                            // A response code of 0 is the only success case; any other code shows
                            // the server's message and leaves the SMS button enabled.
                            if (rsp.getCode() != 0) {
                                mRootView.showMessage(rsp.getMsg());
                            } else {
                                ToastUtils.showShort("短信验证码已经发送！");
                                startCountDown();
                            }
                        }
                    });
        }

    }


    /**
     * A type of "back_to_login" posts that string on the EventBus instead of opening the home
     * route; any other value, including null, navigates home.
     */
    public void login(String type) {
        if (!RegexUtils.isMobileExact(mobile)) {
            ToastUtils.showShort("请输入合法手机号！");
        } else {
            ObservableFactory.getInstance()
                    .createBaseWithoutRetry(mModel.login(mobile, smsCode), mRootView)
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginData>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<LoginData> rsp) {
                            // A success code with null data falls through both branches, so
                            // nothing is cached and the view stays open.
                            if (rsp.getCode() != 0) {
                                mRootView.showMessage(rsp.getMsg());
                            } else if (rsp.getData() != null) {
                                // The login data is cached before navigating or posting the event,
                                // so the next screen can already read it.
                                AppSpUtils.getInstance().cacheLoginData(rsp.getData());
                                if (!"back_to_login".equals(type)) {
                                    ARouter.getInstance().build("/app/home").navigation();
                                } else {
                                    EventBus.getDefault().post("back_to_login");
                                }
                                //绑定信鸽
                                XGPushManager.bindAccount(mApplication, "userId_"
                                        + rsp.getData().getUserId());
                                mRootView.killMyself();
                            }
                        }
                    });
        }

    }

    private void startCountDown(){
        // interval starts at 0 and take(61) keeps ticks 0 through 60, which map to 60 down to 0,
        // so the title reads "60s…" first and "0s…" last, about 60 seconds in all. doOnSubscribe
        // disables the button before the first tick, and onComplete restores the default title and
        // enables it again.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> smsButtonEnableSubject.onNext(false))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        smsButtonTitleSubject.onNext(aLong+"s后重新获取");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        smsButtonTitleSubject.onNext("获取验证码");
                        smsButtonEnableSubject.onNext(true);
                    }
                });
    }
}
