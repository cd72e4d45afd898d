/*
 * Defines the multi-step login flow between a verification screen and its data source. The model
 * creates a task from user credentials, fetches the login fields and an official URL for a city,
 * logs in, and re-requests a verify code for a task id. The view has callbacks for each of these
 * outcomes, including task failure, a recreated task id, and separate image-code and SMS-code
 * prompts and retries. Both sides carry the task id, so one created or recreated task links the
 * later login and retry calls.
 */
package myxy.melomobile.cn.miyou.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import myxy.melomobile.cn.miyou.entity.BaseResponse;
import myxy.melomobile.cn.miyou.entity.GJJCreateTaskBean;
import myxy.melomobile.cn.miyou.entity.GJJLoginBean;
import myxy.melomobile.cn.miyou.entity.GJJLoginElementsBean;
import myxy.melomobile.cn.miyou.entity.GJJRetryVerifyCodeBean;
import myxy.melomobile.cn.miyou.entity.GjjUrlBean;

public interface VerifyGJJContract {
  interface View extends IView {
    void onGJJCreateTask(GJJCreateTaskBean gjjCreateTaskBean);
    void onCreteTaskFail();/*为了处理认证界面的状态*/
    void onQueryOfficialUrlSuccess(String url);
    void onRecreateTask(String taskId);/*重建任务成功*/
    void onGJJLoginElement(List<GJJLoginElementsBean> elements);/*显示登录项*/
    void onGJJLogin(GJJLoginBean gjjLoginBeans);
    void onLoginImgVerify(String taskId, String loginUrl);/*任务id 和登录地址，这里认为需要输入验证码*/
    void onLoginMsgVerify(boolean isSuccess, String type);
    void onNeedRetryImgVerify(String url);/*重试刷新验证码*/
    void onNeedRetryMsgVerify(String type);/*重试获取短信验证码*/
  }

  interface Model extends IModel {
    Observable<BaseResponse<GJJCreateTaskBean>> GJJCreateTask(String username, String password, String idCardNo, String name, String regionCode, String mobile);
    /**
     * All fourteen parameters are Strings, so arguments given in the wrong order still compile;
     * callers must follow the declared order exactly.
     */
    Observable<BaseResponse<GJJLoginBean>>  GJJLogin(String username, String password, String idcardFirst, String nameFirst, String regionCode, String mobile, String phoneToken, String taskId, String verifyCode,String gjjFlowStep,String SmsCode,String ImgCode,String sign,String extraParam);
    /**
     * Needs only a task id, so it applies to a task that already exists rather than starting a new
     * one.
     */
    Observable<BaseResponse<GJJRetryVerifyCodeBean>> GJJRetryVertifyCode(String taskId);
    Observable<BaseResponse<List<GJJLoginElementsBean>>> GJJLoginElement(String city, String getTokenMode);
    Observable<BaseResponse<GjjUrlBean>> queryOfficialUrl(String loginType, String city);
  }
}
