/*
 * Builds the TopicContract.Model by taking a TopicModel from the Provider and passing it through
 * TopicModule.provideTopicModel, which returns the same object as the interface. The static proxy
 * does the same for a model already in hand. Either path throws NullPointerException on a null
 * result.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.TopicContract;
import cn.pritavio.loansupermarket.mvp.model.TopicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicModule_ProvideTopicModelFactory implements Factory<TopicContract.Model> {
  private final TopicModule module;

  private final Provider<TopicModel> modelProvider;

  public TopicModule_ProvideTopicModelFactory(TopicModule module, Provider<TopicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TopicContract.Model get() {
    // The Provider is resolved before the module is asked, so a failure creating the model
    // surfaces from this call.
    return Preconditions.checkNotNull(module.provideTopicModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TopicModule_ProvideTopicModelFactory create(TopicModule module, Provider<TopicModel> modelProvider) {
    return new TopicModule_ProvideTopicModelFactory(module, modelProvider);
  }

  public static TopicContract.Model proxyProvideTopicModel(TopicModule instance, TopicModel model) {
    return Preconditions.checkNotNull(instance.provideTopicModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
