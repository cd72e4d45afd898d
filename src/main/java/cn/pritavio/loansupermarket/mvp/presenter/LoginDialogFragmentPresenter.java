/*
 * Presents the SMS-code login dialog. The view feeds the mobile number, code and agreement
 * checkbox through the setters, and every change recomputes whether the login button is enabled
 * and pushes that state to a subject the view observes. sendSms checks the number, asks the server
 * for a code and on success starts a 60-second countdown that disables the SMS button and streams
 * its title text through two further subjects. login checks the number, submits it with the code,
 * caches the returned login data, binds the push account, then navigates or posts an event
 * depending on the type argument, and finally closes the dialog.
 */
package cn.pritavio.loansupermarket.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.LoginDialogFragmentContract;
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

/**
 * 登录Presenter
 */
@ActivityScope
public class LoginDialogFragmentPresenter extends BasePresenter<LoginDialogFragmentContract.Model, LoginDialogFragmentContract.View> {

    /**
     * A BehaviorSubject, so a view that subscribes late still receives the latest enabled state.
     */
    private BehaviorSubject<Boolean> loginButtonEnableSubject = BehaviorSubject.create();

    private BehaviorSubject<Boolean> smsButtonEnableSubject = BehaviorSubject.create();

    /**
     * A PublishSubject, so countdown titles emitted before the view subscribes are not replayed.
     */
    private PublishSubject<String> smsButtonTitleSubject = PublishSubject.create();

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Input state shared by the setters, subjectSendNext, sendSms and login; it starts as null,
     * null and false, so the login button starts disabled once the first setter runs.
     */
    private String mobile;
    private String smsCode;
    private boolean agreementChecked;

    public BehaviorSubject<Boolean> getLoginButtonEnableSubject() {
        return loginButtonEnableSubject;
    }

    public BehaviorSubject<Boolean> getSmsButtonEnableSubject() {
        return smsButtonEnableSubject;
    }

    public PublishSubject<String> getSmsButtonTitleSubject() {
        return smsButtonTitleSubject;
    }

    /**
     * Each setter stores its value and then re-evaluates the button state, so the order in which
     * the view reports fields does not matter.
     */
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

    private void subjectSendNext() {
        // Enabled only when the mobile has exactly 11 characters, the code is non-empty and the
        // agreement is checked; an 11-character mobile with a code but the box unchecked emits
        // false.
        loginButtonEnableSubject.onNext(!TextUtils.isEmpty(mobile) && mobile.length() == 11 && !TextUtils.isEmpty(smsCode) && agreementChecked);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The same dependencies are passed through the constructor and assigned here, so they are
     * available as soon as the presenter is built.
     */
    @Inject
    public LoginDialogFragmentPresenter(LoginDialogFragmentContract.Model model, LoginDialogFragmentContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);

        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Requests an SMS code; an invalid number is reported through onSendMsgError without any
     * request.
     */
    public void sendSms() {
        if (!RegexUtils.isMobileExact(mobile)) {
            mRootView.onSendMsgError("手机号码不合法");
            return;
        }
        ObservableFactory.getInstance().createBaseWithoutRetry(mModel.sendSms(mobile), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (rsp.getCode() != 0) {
                            mRootView.onSendMsgError(rsp.getMsg());
                        } else {
                            ToastUtils.showShort("短信验证码已经发送！");
                            mRootView.onSendMsg();
                            // The countdown starts only after the server confirms with code 0, so
                            // a rejected request leaves the SMS button enabled.
                            startCountDown();
                        }
                    }
                });

    }

    /**
     * Logs in with the stored mobile and code; smsCode is not checked here, only the mobile
     * format.
     */
    public void login(String type) {
        if (!RegexUtils.isMobileExact(mobile)) {
            ToastUtils.showShort("请输入合法手机号！");
            return;
        }
        ObservableFactory.getInstance().createBaseWithoutRetry(mModel.login(mobile, smsCode), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginData> rsp) {

                        // A non-zero code is reported twice, once as a general message and once
                        // through onLoginError so the dialog can react.
                        if (rsp.getCode() != 0) {
                            mRootView.showMessage(rsp.getMsg());
                            mRootView.onLoginError(rsp.getMsg());
                        } else {
                            if (rsp.getData() != null) {

                                // Login data is cached before the account binding, navigation and
                                // events, so any screen opened or notified afterwards already sees
                                // the logged-in state.
                                AppSpUtils.getInstance().cacheLoginData(rsp.getData());

                                //腾讯信鸽推送绑定userId
                                XGPushManager.bindAccount(mApplication,
                                        "userId_" + rsp.getData().getUserId());

                                // 如果是切换账号登录，则登录成功后不进行页面跳转
                                if (!"back_to_login".equals(type)) {
                                    ARouter.getInstance().build("/app/home").navigation();
                                } else {
                                    EventBus.getDefault().post("back_to_login");
                                }

                                // The dialog is dismissed and the view finished before the
                                // login_success event is posted.
                                mRootView.onLoginViewDismiss();

                                mRootView.killMyself();

                                //登录成功关闭登陆和未登录展示登录的页面
                                EventBus.getDefault().post("login_success");
                            }
                        }
                    }
                });
    }

    /**
     * Runs the resend countdown: interval emits 0 to 60, take(61) stops after the 61st tick, and
     * the map turns these into 60 down to 0, so tick 5 shows 55.
     */
    private void startCountDown() {
        // An initial delay of 0 shows the 60-second title at once rather than after one second.
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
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
                        smsButtonTitleSubject.onNext(aLong + "s后重新获取");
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
