/*
 * Declares the Retrofit call that asks the server whether a newer app version exists, sending one
 * form field and returning the wrapped result as an Observable.
 */
package cn.pritavio.loansupermarket.versionmanager;

import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.versionmanager.bean.VersionCheckBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiVersionCheck {
    @Headers("Domain-Name:base")
    @FormUrlEncoded
    @POST("/version/versionDetection")
    Observable<BaseResponse<VersionCheckBean>> versionCheck(@Field("platform") String platform);
}
