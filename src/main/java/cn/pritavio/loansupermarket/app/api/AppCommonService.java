/*
 * Declares the account and messaging endpoints as Retrofit methods returning RxJava Observables of
 * BaseResponse. These cover SMS login, verification codes, login permission, customer-service
 * contact, version check, profile read and edit, avatar upload, and system messages. Most calls
 * post form fields, serviceContact posts a JSON body, and changeHead posts a raw request body.
 */
package cn.pritavio.loansupermarket.app.api;

import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.MsgBean;
import cn.pritavio.loansupermarket.entity.ServiceContactBean;
import cn.pritavio.loansupermarket.entity.UserInfo;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Paths here mostly sit directly under the host root, such as /login and /user/info, and only
 * serviceContact uses the /api/v2 prefix. modeJury and msgCount return a bare Integer payload
 * inside BaseResponse. changeHead takes an okhttp RequestBody, so its content type and encoding
 * are set by the caller, and its response carries a String payload. systemMsg pages by int pageNum
 * and pageSize, so both are always sent.
 */
public interface AppCommonService {

    /**
     * 1.0 登录
     */
    @Headers({"Domain-Name:base"})
    @POST("/login")
    @FormUrlEncoded
    Observable<BaseResponse<LoginData>> login(@Field("userMobile") String userMobile, @Field("verifyCode") String verifyCode);

    /**
     * 2.0 发送验证码
     */
    @Headers({"Domain-Name:base"})
    @POST("/verification/sendSms")
    @FormUrlEncoded
    Observable<BaseResponse> sendSms(@Field("userMobile") String userMobile, @Field("sceneType") String sceneType);

    /**
     * 2.1 查询是否存在登录权限接口
     */
    @Headers({"Domain-Name:base"})
    @POST("/mode/jury")
    Observable<BaseResponse<Integer>> modeJury();

    /**
     * 2.2 客服联系方式
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v2/common/customer/service")
    Observable<BaseResponse<ServiceContactBean>> serviceContact(@Body JsonObject body);

    /**
     * 2.23 版本检测
     */
    @Headers({"Domain-Name:base"})
    @POST("/version/versionDetection")
    @FormUrlEncoded
    Observable<BaseResponse> versionDetection(@Field("platform") String platform);


    /**
     * 2.3 个人信息
     */
    @Headers({"Domain-Name:base"})
    @POST("/user/info")
    @FormUrlEncoded
    Observable<BaseResponse<UserInfo>> userInfo(@Field("userId") String userId);

    /**
     * 2.4 修改昵称
     */
    @Headers({"Domain-Name:base"})
    @POST("/user/changeBasic")
    @FormUrlEncoded
    Observable<BaseResponse> changeNickName(@Field("userId") String userId, @Field("nickName") String nickName);

    /**
     * 2.5 修改头像
     */
    @Headers({"Domain-Name:base"})
    @POST("/user/changeHead")
    Observable<BaseResponse<String>> changeHead(@Body RequestBody body);

    /**
     * 2.6 系统消息
     */
    @Headers({"Domain-Name:base"})
    @POST("/user/systemMsg")
    @FormUrlEncoded
    Observable<BaseResponse<MsgBean>> systemMsg(@Field("userId") String userId,
                                                @Field("pageNum") int pageNum,
                                                @Field("pageSize") int pageSize);

    /**
     * 2.7 系统消息已读
     */
    @Headers({"Domain-Name:base"})
    @POST("/user/read")
    @FormUrlEncoded
    Observable<BaseResponse> readMsg(@Field("pushLogId") String pushLogId);

    /**
     * 2.8 消息条数统计
     */
    @Headers({"Domain-Name:base"})
    @POST("/user/msgCount")
    Observable<BaseResponse<Integer>> msgCount();


}
