/*
 * Supplies an RxUniversalAdapter for EventsPopularActivity by passing the
 * PopularEventViewHolderManager from its provider to module.adapter. Unlike most factories in this
 * package, it takes no activity.
 */
package com.qualarel.norlalin.events;

import com.qualarel.norlalin.holders.PopularEventViewHolderManager;
import com.qualarel.norlalin.reactive.RxUniversalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsPopularActivity_Component_Module_AdapterFactory
  implements Factory<RxUniversalAdapter> {
  private final EventsPopularActivity.Component.Module module;

  /**
   * Fetched on each get call, so the module receives whatever manager this provider yields at that
   * time.
   */
  private final Provider<PopularEventViewHolderManager> popularEventHolderManagerProvider;

  public EventsPopularActivity_Component_Module_AdapterFactory(EventsPopularActivity.Component.Module module,
      Provider<PopularEventViewHolderManager> popularEventHolderManagerProvider) {
    this.module = module;
    this.popularEventHolderManagerProvider = popularEventHolderManagerProvider;
  }

  /**
   * Calls module.adapter on every invocation with no caching here. A null adapter throws
   * NullPointerException with the message below.
   */
  @Override
  public RxUniversalAdapter get() {  
    return Preconditions.checkNotNull(
        module.adapter(popularEventHolderManagerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxUniversalAdapter> create(EventsPopularActivity.Component.Module module,
      Provider<PopularEventViewHolderManager> popularEventHolderManagerProvider) {  
    return new EventsPopularActivity_Component_Module_AdapterFactory(module, popularEventHolderManagerProvider);
  }
}
