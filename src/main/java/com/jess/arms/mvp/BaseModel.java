package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Gives a model the repository through which it reaches the Retrofit services and the cache.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        // After onDestroy the repository is gone; the model must not be used again.
        mRepositoryManager = null;
    }
}
