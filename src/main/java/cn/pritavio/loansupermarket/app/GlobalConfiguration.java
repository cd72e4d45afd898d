package cn.pritavio.loansupermarket.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * ================================================
 * App 的全局配置信息在此配置, 需要将此实现类声明到 AndroidManifest 中 (meta-data, value ConfigModule)
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * Runs while the AppComponent is built, before AppLifecyclesImpl.onCreate, so only constants are
     * read here. Every service method names its host by a Domain-Name header ("base" is put by
     * AppLifecyclesImpl, "myxy" here), so the Retrofit base URL is only the fallback.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // The "myxy" host is registered here and not in AppLifecyclesImpl because this runs first
        // and reads only a constant; service methods whose Domain-Name header is "myxy" go to that
        // API's BASE_URL.
        RetrofitUrlManager.getInstance().putDomain("myxy", myxy.melomobile.cn.miyou.api.Api.BASE_URL);
        // RetrofitUrlManager.with adds the interceptor that swaps the host by Domain-Name header;
        // without it every call would go to BASE_URL_ONLINE.
        builder.baseurl(AppConfig.BASE_URL_ONLINE)
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl())
                .okhttpConfiguration((appContext, okhttpBuilder) -> RetrofitUrlManager.getInstance().with(okhttpBuilder));
    }

    /**
     * AppLifecyclesImpl is where the "base" domain is put.
     */
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * No extra activity callbacks are registered.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
