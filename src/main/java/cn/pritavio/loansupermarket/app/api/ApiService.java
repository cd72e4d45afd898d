/*
 * Declares the main product, topic, home-page and user-profile endpoints as Retrofit methods
 * returning RxJava Observables of BaseResponse. The methods fall into two groups by request style.
 * The v1 group sends form fields, path segments or no body at all. The v2 group mostly takes a
 * prebuilt Gson JsonObject that the caller fills and that the Retrofit converter serialises as the
 * request body. Typed results such as ProductsBean, ProductsV2Bean or IndexCardBean lists are
 * unwrapped from BaseResponse by the caller, while record-only calls return a raw BaseResponse.
 */
package cn.pritavio.loansupermarket.app.api;

import cn.pritavio.loansupermarket.entity.AccurateConditionBean;
import cn.pritavio.loansupermarket.entity.ApplyHistoryBean;
import cn.pritavio.loansupermarket.entity.BannerIndexBean;
import cn.pritavio.loansupermarket.entity.ChannelItem;
import cn.pritavio.loansupermarket.entity.CheckProductBean;
import cn.pritavio.loansupermarket.entity.CityBean;
import cn.pritavio.loansupermarket.entity.FlipperData;
import cn.pritavio.loansupermarket.entity.IndexCardBean;
import cn.pritavio.loansupermarket.entity.JoinLoginBen;
import cn.pritavio.loansupermarket.entity.LocalNotifyBean;
import cn.pritavio.loansupermarket.entity.ProductJumpData;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.ProductsV2Bean;
import cn.pritavio.loansupermarket.entity.TabBean;
import cn.pritavio.loansupermarket.entity.TopicInfo;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

    /**
     * 1.8 获取统计数据
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/trade")
    Observable<BaseResponse<FlipperData>> flipperData();

    /**
     * 2.1 获取首页tag数据
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/product/type")
    Observable<BaseResponse<List<TabBean>>> getProductType();


    /**
     * 2.2 产品列表
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/product/list")
    @FormUrlEncoded
    Observable<BaseResponse<ProductsBean>> productList(@Field("isRecommend") Integer isRecommend,
                                                       @Field("typeId") String typeId,
                                                       @Field("sort") String sort,
                                                       @Field("productId") String productId,
                                                       @Field("moneyMin") String moneyMin,
                                                       @Field("moneyMax") String moneyMax,
                                                       @Field("pageNum") int pageNum,
                                                       @Field("pageSize") int pageSize);

    /**
     * 2.3 产品浏览PV记录
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/product/pv")
    @FormUrlEncoded
    Observable<BaseResponse> productPreView(@Field("productId") String productId, @Field("userId") String userId,
                                            @Field("recommendId") String recommendId, @Field("isToRegPage") String isToRegPage);

    /**
     * 2.4 产品下载
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/product/download")
    @FormUrlEncoded
    Observable<BaseResponse<LocalNotifyBean>> productDownload(@Field("productId") String productId);

    /**
     * 2.5 产品注册记录
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/product/register")
    @FormUrlEncoded
    Observable<BaseResponse> productRegister(@Field("productId") String productId);

    /**
     * 2.6 产品注册成功
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/product/register/success")
    @FormUrlEncoded
    Observable<BaseResponse<LocalNotifyBean>> productRegisterSuccess(@Field("productId") String productId);

    /**
     * 2.7 跳转的产品地址
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/product/jump/url")
    @FormUrlEncoded
    Observable<BaseResponse<ProductJumpData>> productJumpUrl(@Field("productId") String productId, @Field("checkFlag") String checkFlag);

    /**
     * 2.8 正在申请额度的人
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/product/people")
    Observable<BaseResponse> productPeople();

    /**
     * 2.9 活动详情
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/topic/{topicId}")
    Observable<BaseResponse<TopicInfo>> topicInfo(@Path("topicId") String topicId);

    /**
     * 3.0 活动产品列表
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/topic/{topicId}/product")
    @FormUrlEncoded
    Observable<BaseResponse<ProductsBean>> topicProductList(@Path("topicId") String topicId,
                                                            @Field("pageNum") int pageNum,
                                                            @Field("pageSize") int pageSize);

    /**
     * 3.1 已注册产品列表
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/product/pv/list")
    @FormUrlEncoded
    Observable<BaseResponse<ProductsBean>> productPvList(@Field("pageNum") int pageNum,
                                                         @Field("pageSize") int pageSize);

    /**
     * 3.2 频道列表
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/home/channel")
    Observable<BaseResponse<List<ChannelItem>>> homeChannel();


    /**
     * 3.3 联合登录产品登录校验
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v1/joint/login/check/{productId}")
    Observable<BaseResponse<JoinLoginBen>> loginCheck(@Path("productId") String productId, @Body JsonObject body);


    //------------------------V2版本网络请求
    /**
     * 测试参数
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v2/card/test/indexQuery")
    Observable<BaseResponse<List<IndexCardBean>>> getTestCard(@Body JsonObject body);
    /**
     * 卡片（去掉首页banner【轮播位广告】）
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v2/card/indexQuery")
    Observable<BaseResponse<List<IndexCardBean>>> getCard(@Body JsonObject body);

    /**
     * 首页数据,测试参数
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v2/banner/test/indexQuery")
    Observable<BaseResponse<BannerIndexBean>> indexTestQuery(@Body JsonObject body);
    /**
     * 首页数据
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v2/banner/indexQuery")
    Observable<BaseResponse<BannerIndexBean>> indexQuery(@Body JsonObject body);

    /**
     * 产品推荐
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v2/product/recommend/list")
    Observable<BaseResponse<ProductsV2Bean>> recommendList(@Body JsonObject body);

    /**
     * 全部产品
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v2/product/all/list")
    Observable<BaseResponse<ProductsV2Bean>> allList(@Body JsonObject body);



    /**
     * 我的——申请历史列表
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v2/product/apply/list")
    Observable<BaseResponse<ApplyHistoryBean>> applyList(@Body JsonObject body);

    /**
     * 我的——申请历史列表
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v2/product/pv/list")
    Observable<BaseResponse<ProductsV2Bean>> pvList(@Body JsonObject body);

    /**
     * 产品信息
     */
    @Headers({"Domain-Name:base"})
    @POST("/api/v2/product/info/{productId}")
    Observable<BaseResponse<ProductsV2Bean.ListBean>> productInfo(@Path("productId") String productId, @Body JsonObject body);

    /**
     * 新规（自增流程）——类似产品（展示玩法，列表项可点，一大堆 NE使用）
     */

    @Headers({"Domain-Name:base"})
    @POST("/api/v2/product/similar/list")
    Observable<BaseResponse<ProductsV2Bean>> similarList(@Body JsonObject body);

    /**
     * 获取省市县（省市）数据
     */

    @Headers({"Domain-Name:base"})
    @POST("/api/v2/user/getArea")
    Observable<BaseResponse<List<CityBean>>> getArea(@Body JsonObject body);

    /**
     * 提交省市用户额度
     */

    @Headers({"Domain-Name:base"})
    @POST(" /api/v2/user/saveArea")
    Observable<BaseResponse> saveArea(@Body JsonObject body);

    /**
     * 实名认证
     */

    @Headers({"Domain-Name:base"})
    @POST("/api/v2/user/realName")
    Observable<BaseResponse> realName(@Body JsonObject body);

    /**
     * 获取生日、行业、工作、学历等数据
     */

    @Headers({"Domain-Name:base"})
    @POST("/api/v2/user/getUserCfg")
    Observable<BaseResponse<AccurateConditionBean>> getUserCfg(@Body JsonObject body);

    /**
     * 保存生日、行业、工作、学历等数据
     */

    @Headers({"Domain-Name:base"})
    @POST("/api/v2/user/saveEditsUserCfg")
    Observable<BaseResponse> saveEditsUserCfg(@Body JsonObject body);

    /**
     * 精准匹配（条件申请）
     */

    @Headers({"Domain-Name:base"})
    @POST("/api/v2/user/preciseMatching")
    Observable<BaseResponse<ProductsV2Bean>> preciseMatching(@Body JsonObject body);

    /**
     * 产品检测
     */

    @Headers({"Domain-Name:base"})
    @POST("/api/v2/product/check")
    Observable<BaseResponse<CheckProductBean>> checkProduct(@Body JsonObject body);

}
