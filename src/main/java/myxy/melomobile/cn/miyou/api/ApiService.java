/*
 * Declares the HTTP endpoints the app calls, each a POST whose reply is wrapped in BaseResponse
 * and delivered through an RxJava Observable. A Retrofit instance turns the interface into a
 * working client, and the paths begin with a slash, so they resolve against the host root of that
 * client's base URL. Every method adds the same Domain-Name header, and methods that take
 * arguments send them as form-encoded fields.
 */
package myxy.melomobile.cn.miyou.api;

import io.reactivex.Observable;

import java.util.List;

import myxy.melomobile.cn.miyou.entity.BaseResponse;
import myxy.melomobile.cn.miyou.entity.EncyclopediasBean;
import myxy.melomobile.cn.miyou.entity.GJJCreateTaskBean;
import myxy.melomobile.cn.miyou.entity.GJJLoginBean;
import myxy.melomobile.cn.miyou.entity.GJJLoginElementsBean;
import myxy.melomobile.cn.miyou.entity.GJJReportBean;
import myxy.melomobile.cn.miyou.entity.GJJRetryVerifyCodeBean;
import myxy.melomobile.cn.miyou.entity.GJJSelectCityBean;
import myxy.melomobile.cn.miyou.entity.GjjUrlBean;
import myxy.melomobile.cn.miyou.entity.NewsBean;
import myxy.melomobile.cn.miyou.entity.SBReportBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("/GJJ/getUrl")
    @Headers({"Domain-Name:myxy"})
    Observable<BaseResponse<GjjUrlBean>> GJJGetUrl(@Field("channel_attr") String channel_attr, @Field("type") String type);


    /**
     * Takes no fields, so it has no form annotation and posts an empty body.
     */
    @Headers({"Domain-Name:myxy"})
    @POST("/GJJ/info")
    Observable<BaseResponse<List<NewsBean>>> getNews();

    //百科
    @Headers({"Domain-Name:myxy"})
    @POST("/GJJ/getBaiKe")
    Observable<BaseResponse<List<EncyclopediasBean>>> getEncyclopedias();

    /**
     * Shares its path with getSBReport but keys the request by equipmentId and expects a list of
     * reports rather than a single object.
     */
    @FormUrlEncoded
    @POST("/GJJ/getReport")
    @Headers({"Domain-Name:myxy"})
    Observable<BaseResponse<List<GJJReportBean>>> getGJJReport(@Field("equipmentId") String equipmentId, @Field("type") String type);

    @FormUrlEncoded
    @Headers({"Domain-Name:myxy"})
    @POST("/GJJ/createTask")
    Observable<BaseResponse<GJJCreateTaskBean>> GJJCreateTask(@Field("equipmentId") String equipmentId, @Field("identity_code") String identity_code,
                                                              @Field("real_name") String real_name, @Field("channel_type") String channel_type,
                                                              @Field("channel_code") String channel_code, @Field("channel_attr") String channel_attr);

    @Headers({"Domain-Name:myxy"})
    @FormUrlEncoded
    @POST("/GJJ/getReport")
    Observable<BaseResponse<SBReportBean>> getSBReport(@Field("userId") String userId, @Field("type") String type);


    /**
     * BaseResponse is used here with no type argument, so callers get only the response envelope.
     */
    @Headers({"Domain-Name:myxy"})
    @POST("/GJJ/click")
    @FormUrlEncoded
    Observable<BaseResponse> click(@Field("advisoryId") String advisoryId);

    //获取城市信息
    @Headers({"Domain-Name:myxy"})
    @POST("/GJJ/selectCity")
    @FormUrlEncoded
    Observable<BaseResponse<GJJSelectCityBean>> GJJSelectCity(@Field("channel_type") String channel_type);


    @Headers({"Domain-Name:myxy"})
    @POST("/GJJ/selectLoginElement")
    @FormUrlEncoded
    Observable<BaseResponse<List<GJJLoginElementsBean>>> GJJLoginElement(@Field("channel_type") String channel_type, @Field("channel_code") String channel_code);

    /**
     * Arguments map to fields by position, so callers must keep this order. Retrofit leaves out
     * any field whose value is null, so login inputs that do not apply can be passed as null.
     */
    @POST("/GJJ/login")
    @Headers({"Domain-Name:myxy"})
    @FormUrlEncoded
    Observable<BaseResponse<GJJLoginBean>> GJJLogin(@Field("GJJId") String GJJId, @Field("sheBaoId") String sheBaoId, @Field("type") String type, @Field("taskId") String taskId
            , @Field("userId") String userId, @Field("mobile") String mobile, @Field("userName") String userName, @Field("userPass") String userPass
            , @Field("taskStage") String taskStage, @Field("requestType") String requestType, @Field("loginType") String loginType
            , @Field("user_param1") String user_param1, @Field("smsCode") String smsCode, @Field("authCode") String authCode);

    @Headers({"Domain-Name:myxy"})
    @POST("/GJJ/retryVertifyCode")
    @FormUrlEncoded
    Observable<BaseResponse<GJJRetryVerifyCodeBean>> GJJRetryVertifyCode(@Field("taskId") String taskId);

}
