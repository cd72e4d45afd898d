/*
 * Declares the Retrofit endpoints for ad content and ad statistics, each returning an RxJava
 * Observable of BaseResponse that callers subscribe to. Seven methods post form-encoded fields,
 * and indexQuery posts a JSON body instead. The five content queries carry positionId and
 * runPlatform and yield AdData, while adClick and adPv report one ad event and return an untyped
 * BaseResponse.
 */
package cn.pritavio.loansupermarket.app.api;

import cn.pritavio.loansupermarket.entity.AdData;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AdService {

    /**
     * 获取闪屏页广告
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/common/query_screen")
    @FormUrlEncoded
    Observable<BaseResponse<AdData>> getSplash(@Field("positionId") String positionId,
                                               @Field("runPlatform") String runPlatform,
                                               @Field("resolutionX") String resolutionX,
                                               @Field("resolutionY") String resolutionY);

    /**
     * 首页
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/common/query_tabNew")
    @FormUrlEncoded
    Observable<BaseResponse<AdData>> getTabConfig(@Field("positionId") String positionId, @Field("runPlatform") String runPlatform);

    /**
     * 获取首页轮播Banner信息
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/common/query_banner")
    @FormUrlEncoded
    Observable<BaseResponse<AdData>> getBanner(@Field("positionId") String positionId, @Field("runPlatform") String runPlatform);


    /**
     * 获取社区气泡广告
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/common/query_bubble")
    @FormUrlEncoded
    Observable<BaseResponse<AdData>> getBubble(@Field("positionId") String positionId, @Field("runPlatform") String runPlatform);

    /**
     * 获取首页广告
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/common/query_bubbleNew")
    @FormUrlEncoded
    Observable<BaseResponse<AdData>> getBubbleNew(@Field("positionId") String positionId, @Field("runPlatform") String runPlatform);

    /**
     * 广告点击
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/common/save/banner/click")
    @FormUrlEncoded
    Observable<BaseResponse> adClick(@Field("adId") String adId, @Field("userId") String userId, @Field("deviceUniqueNo") String deviceUniqueNo);


    /**
     * 广告浏览数统计
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/common/save/banner/pv")
    @FormUrlEncoded
    Observable<BaseResponse> adPv(@Field("adId") String adId, @Field("userId") String userId, @Field("deviceUniqueNo") String deviceUniqueNo);

    /**
     * 首页广告
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v2/common/indexQuery")
    Observable<BaseResponse<AdData>> indexQuery(@Body JsonObject body);


}
