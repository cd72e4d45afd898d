/*
 * Dagger module that holds the DownloadContract.View given to its constructor and provides it,
 * along with DownloadModel bound as DownloadContract.Model, both under ActivityScope so each
 * scoped component reuses one instance of each.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.DownloadContract;
import cn.pritavio.loansupermarket.mvp.model.DownloadModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DownloadModule {
    private DownloadContract.View view;

    public DownloadModule(DownloadContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DownloadContract.View provideDownloadView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    DownloadContract.Model provideDownloadModel(DownloadModel model) {
        return model;
    }
}
