/*
 * Gives its presenter two network reads for a topic, its details and a paged list of its products,
 * both through the ApiService Retrofit proxy with the topic id passed unchanged. No caching,
 * validation or threading is applied, so subscribers decide scheduling and error handling.
 */
package cn.pritavio.loansupermarket.mvp.model;

import android.app.Application;

import cn.pritavio.loansupermarket.app.api.ApiService;
import cn.pritavio.loansupermarket.entity.ProductsBean;
import cn.pritavio.loansupermarket.entity.TopicInfo;
import cn.pritavio.loansupermarket.entity.base.BaseResponse;
import cn.pritavio.loansupermarket.mvp.contract.TopicContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TopicModel extends BaseModel implements TopicContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public TopicModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ProductsBean>> getTopicProductList(String topicId, int pageNum, int pageSize) {
        // pageNum and pageSize are forwarded without checks, e.g. topic "7", page 1, size 20 maps
        // to topicProductList("7", 1, 20).
        return mRepositoryManager.obtainRetrofitService(ApiService.class).topicProductList(topicId, pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<TopicInfo>> getTopicInfo(String topicId) {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).topicInfo(topicId);
    }
}
