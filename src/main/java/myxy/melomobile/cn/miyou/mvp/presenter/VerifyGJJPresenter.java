/*
 * Sends the account-login requests for a GJJ/SB screen and turns each reply into a single callback
 * on the view. Every public method builds its request from mModel and wraps it with
 * ObservableFactory.createBase together with mRootView. It then subscribes an
 * ErrorHandleSubscriber, which hands stream errors to mErrorHandler and processes replies in
 * onNext. Login and retry replies share onVerify and onRetry, so both routes map the same codes to
 * the same view calls. Other replies either call a success method or show the server message
 * through showMsg.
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
import myxy.melomobile.cn.miyou.entity.GJJCreateTaskBean;
import myxy.melomobile.cn.miyou.entity.GJJLoginBean;
import myxy.melomobile.cn.miyou.entity.GJJLoginElementsBean;
import myxy.melomobile.cn.miyou.entity.GJJRetryVerifyCodeBean;
import myxy.melomobile.cn.miyou.entity.GjjUrlBean;
import myxy.melomobile.cn.miyou.factory.ObservableFactory;
import myxy.melomobile.cn.miyou.mvp.contract.VerifyGJJContract;

/**
 * Drives the GJJ/SB account login: create a task, then log in through its stages. The code of a
 * login or retry reply tells the next step: 0 done, 1 SMS code sent, 2 picture code needed,
 * 3 wrong picture code, 4 wrong SMS code, 5 task expired (log in again).
 */
@ActivityScope
public class VerifyGJJPresenter extends BasePresenter<VerifyGJJContract.Model, VerifyGJJContract.View> {
    /**
     * Codes 1 and 2 reach onVerify only when the reply carries data; codes 3, 4, 5 and any
     * unlisted code reach onRetry.
     */
    public static final int LOGIN_SUCCESS = 0;
    public static final int LOGIN_MSG_VERIFY = 1;
    public static final int LOGIN_IMG_VERIFY = 2;
    public static final int LOGIN_RETRY_IMG = 3;
    public static final int LOGIN_RETRY_MSG = 4;
    public static final int LOGIN_RECREATE_TASK = 5;
    /**
     * These fields are filled after construction by the factory or the members injector, so they
     * are still null inside the constructor.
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
    public VerifyGJJPresenter(VerifyGJJContract.Model model, VerifyGJJContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Lets the base class tear down first, then drops the four injected references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void GJJCreateTask(String equipmentId, String identity_code, String real_name, String channel_type, String channel_code, String channel_attr) {
        ObservableFactory.getInstance()
                .createBase(mModel.GJJCreateTask(equipmentId, identity_code, real_name, channel_type, channel_code, channel_attr), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GJJCreateTaskBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GJJCreateTaskBean> rsp) {
                        // Any nonzero code becomes the one failure callback, and the server
                        // message is not shown.
                        if (rsp.getCode() == 0) {
                            mRootView.onGJJCreateTask(rsp.getData());
                        } else {
                            mRootView.onCreteTaskFail();
                        }
                    }
                });
    }

    public void GJJLoginElement(String channel_type, String channel_code) {
        ObservableFactory.getInstance()
                .createBase(mModel.GJJLoginElement(channel_type, channel_code), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GJJLoginElementsBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GJJLoginElementsBean>> rsp) {
                        // The list is handed to the view as returned, which may be null or empty;
                        // on failure the message is shown only if it is non-empty.
                        if (rsp.getCode() == 0) {
                            mRootView.onGJJLoginElement(rsp.getData());
                        } else {
                            showMsg(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * The login screen has no request type of its own, so it is left out of the form.
     */
    public void GJJLogin(String GJJId, String sheBaoId, String type, String taskId, String userId, String mobile, String userName,
                         String userPass, String taskStage, String loginType, String user_param1, String smsCode, String authCode) {
        ObservableFactory.getInstance()
                .createBase(mModel.GJJLogin(GJJId, sheBaoId, type, taskId, userId, mobile, userName, userPass, taskStage,
                        null, loginType, user_param1, smsCode, authCode), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GJJLoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GJJLoginBean> rsp) {
                        // The data is read once up front because both the success call and the
                        // verify branch's null check use it.
                        GJJLoginBean bean = rsp.getData();
                        // On success the bean is passed on even when it is null. For example, code
                        // 2 with data goes through onVerify to onLoginImgVerify(auth_code,
                        // task_stage). Code 2 without data falls to onRetry instead, matches no
                        // case there, and only shows the message.
                        if (rsp.getCode() == LOGIN_SUCCESS) {
                            mRootView.onGJJLogin(bean);
                        } else if (bean != null && (rsp.getCode() == LOGIN_MSG_VERIFY || rsp.getCode() == LOGIN_IMG_VERIFY)) {
                            onVerify(rsp.getCode(), bean.getTask_stage(), bean.getAuth_code());
                        } else {
                            onRetry(rsp.getCode(), rsp.getMsg());
                        }
                    }
                });
    }

    public void GJJRetryVerifyCode(String taskId) {
        ObservableFactory.getInstance()
                .createBase(mModel.GJJRetryVertifyCode(taskId), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GJJRetryVerifyCodeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GJJRetryVerifyCodeBean> rsp) {
                        // Unlike GJJLogin, there is no success branch here: a code 0 reply goes to
                        // onRetry's default case and only shows its message, if any.
                        GJJRetryVerifyCodeBean bean = rsp.getData();
                        if (bean != null && (rsp.getCode() == LOGIN_MSG_VERIFY || rsp.getCode() == LOGIN_IMG_VERIFY)) {
                            onVerify(rsp.getCode(), bean.getTask_stage(), bean.getAuth_code());
                        } else {
                            onRetry(rsp.getCode(), rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * The screen passes (type, city) while the model takes (city, type).
     */
    public void queryOfficialUrl(String type, String channel_attr) {
        ObservableFactory.getInstance()
                .createBase(mModel.queryOfficialUrl(channel_attr, type), mRootView)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GjjUrlBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GjjUrlBean> rsp) {
                        // The URL reaches the view only when the code is 0, data is present and
                        // the URL is non-empty; any other reply shows the message instead.
                        if (rsp.getCode() == 0 && rsp.getData() != null && !TextUtils.isEmpty(rsp.getData().getUrl())) {
                            mRootView.onQueryOfficialUrlSuccess(rsp.getData().getUrl());
                        } else {
                            showMsg(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * This is called only with code 1 or 2, so the else branch means code 2, the picture code. The
     * SMS path ignores authCode and passes true.
     */
    private void onVerify(int code, String taskStage, String authCode) {
        if (code == LOGIN_MSG_VERIFY) {
            mRootView.onLoginMsgVerify(true, taskStage);
        } else {
            mRootView.onLoginImgVerify(authCode, taskStage);
        }
    }

    /**
     * Codes 3, 4 and 5 each have a fixed fallback text that is used only when msg is null; an
     * empty but non-null msg is passed through unchanged. Any other code, including 1 or 2
     * arriving without data, goes to showMsg.
     */
    private void onRetry(int code, String msg) {
        switch (code) {
            case LOGIN_RETRY_IMG:
                mRootView.onNeedRetryImgVerify(msg == null ? "验证码错误" : msg);
                break;
            case LOGIN_RETRY_MSG:
                mRootView.onNeedRetryMsgVerify(msg == null ? "短信验证码错误" : msg);
                break;
            case LOGIN_RECREATE_TASK:
                mRootView.onRecreateTask(msg == null ? "登录已失效，请重新登录" : msg);
                break;
            default:
                showMsg(msg);
        }
    }

    /**
     * Skips null and empty messages so that the view is never asked to show a blank one.
     */
    private void showMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) mRootView.showMessage(msg);
    }
}
