/*
 * Hooks into the framework's global HTTP handling. Before each request it adds login, device,
 * channel and location headers; after a response it inspects the code field of the JSON body. A
 * code of -130 clears stored login data, posts logout events and routes to the home screen. The
 * response itself is returned unchanged on every path, and login state and location come from the
 * two AppSpUtils singletons.
 */
package cn.pritavio.loansupermarket.app;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.utils.AppSpUtils;
import cn.pritavio.loansupermarket.utils.MetaDataUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.entity.LocationBean;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.third.AppUtils;
import com.jess.arms.third.Utils;
import com.meituan.android.walle.WalleChannelReader;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

/**
 * ================================================
 * {@link com.jess.arms.http.GlobalHttpHandler} 的实现类, 可用于 Http 请求的全局拦截
 * <p/>
 * ================================================
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Used only to read the distribution channel for the applicationMarket header.
     */
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * 这里可以提前对服务器返回的结果做一些统一处理
     *
     * @param httpResult 服务器返回的结果 (Json)
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        if (httpResult == null) {
            return response;
        }
//自定义拦截逻辑
        JsonObject jsonObject = null;
        try {
            // Malformed JSON raises JsonSyntaxException, which is only printed; jsonObject then
            // stays null, so the code check is skipped.
            jsonObject = (JsonObject) new JsonParser().parse(httpResult);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Requires the code field to be present and not JSON null before it is read. The
        // comparison is on text, so both a numeric -130 and the string "-130" match.
        if (jsonObject != null && jsonObject.get("code") != null && !jsonObject.get("code").equals(JsonNull.INSTANCE)) {
            if (jsonObject.get("code").getAsString().equals("-130")) {
                // 返回 -130 时清除登录信息并回到首页
                AppSpUtils.getInstance().clearLoginData();
                // Posts an empty payload tagged "logout", navigates to /app/home with a logout
                // extra, and then posts BACK_TO_LOGIN as an event object under the default tag.
                EventBus.getDefault().post("", "logout");
                Bundle bundle = new Bundle();
                bundle.putString("logout", "logout");
                ARouter.getInstance().build("/app/home")
                        .with(bundle)
                        .navigation();
                EventBus.getDefault().post(EventBusTags.BACK_TO_LOGIN);

            }

        }
        return response;

    }

    /**
     * 这里可以在请求服务器之前可以拿到 {@code request} ,做一些操作比如给 {@code request} 统一添加 token 或者 header
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Starts from chain.request() rather than from the request argument.
        Request.Builder requestBuilder = chain.request()
                .newBuilder();

        LoginData loginData = AppSpUtils.getInstance().getLoginData();

        String channel;
        if (WalleChannelReader.getChannel(context) == null) {
            channel = "unknow";
        } else {
            channel = WalleChannelReader.getChannel(context);
        }
        // token and userId are sent only when logged in; loginData is fetched before this check.
        if (AppSpUtils.getInstance().isLogin()) {
            requestBuilder.header("token", loginData.getToken());
            requestBuilder.header("userId", loginData.getUserId());
        }

        requestBuilder.header("runPlatform", "1");
        // appId is the VEST_APP_ID integer meta-data, turned into text.
        requestBuilder.header("appId", MetaDataUtil.getAppMetaDataInt(Utils.getContext(), "VEST_APP_ID") + "");
        requestBuilder.header("appVersion", AppUtils.getAppVersionName());
        requestBuilder.header("deviceName", Build.DEVICE);
        requestBuilder.header("applicationMarket", channel);
        requestBuilder.header("deviceModel", Build.MODEL);
        requestBuilder.header("deviceBrand", Build.BRAND);
        requestBuilder.header("deviceUniqueNo", Settings.System.getString(Utils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
        requestBuilder.header("systemVersion", Build.VERSION.RELEASE);
        LocationBean location = com.jess.arms.utils.AppSpUtils.getInstance().getLocation();
        // Location headers are added only once a location has been stored; the longitude and
        // latitude are turned into text by concatenation.
        if (location != null) {
            requestBuilder.header("reqLnt", location.getRegLnt() + "");
            requestBuilder.header("reqLat", location.getRegLat() + "");
            requestBuilder.header("reqAddress", location.getAddressEcode());
            requestBuilder.header("cityCode", (location.getCityCode()));
        }

        return requestBuilder.build();
    }
}
