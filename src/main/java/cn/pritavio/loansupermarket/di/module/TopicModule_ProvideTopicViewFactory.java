/*
 * Supplies the TopicContract.View held by a TopicModule, through get() on an instance or through
 * the static proxy. Both paths throw NullPointerException if the module holds a null view.
 */
package cn.pritavio.loansupermarket.di.module;

import cn.pritavio.loansupermarket.mvp.contract.TopicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicModule_ProvideTopicViewFactory implements Factory<TopicContract.View> {
  private final TopicModule module;

  public TopicModule_ProvideTopicViewFactory(TopicModule module) {
    this.module = module;
  }

  @Override
  public TopicContract.View get() {
    return Preconditions.checkNotNull(module.provideTopicView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TopicModule_ProvideTopicViewFactory create(TopicModule module) {
    return new TopicModule_ProvideTopicViewFactory(module);
  }

  /**
   * Usable without a factory object; behaves exactly like get() for the given module.
   */
  public static TopicContract.View proxyProvideTopicView(TopicModule instance) {
    return Preconditions.checkNotNull(instance.provideTopicView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
