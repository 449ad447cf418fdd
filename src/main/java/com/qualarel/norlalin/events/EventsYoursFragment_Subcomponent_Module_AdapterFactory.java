/*
 * Supplies an RxUniversalAdapter, which the fragment module's adapter method builds around the
 * PopularEventViewHolderManager given by its provider. The adapter's content handling therefore
 * depends on that manager, whose construction happens elsewhere.
 */
package com.qualarel.norlalin.events;

import com.qualarel.norlalin.holders.PopularEventViewHolderManager;
import com.qualarel.norlalin.reactive.RxUniversalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsYoursFragment_Subcomponent_Module_AdapterFactory implements Factory<RxUniversalAdapter> {
  private final EventsYoursFragment.Subcomponent.Module module;

  private final Provider<PopularEventViewHolderManager> popularEventHolderManagerProvider;

  public EventsYoursFragment_Subcomponent_Module_AdapterFactory(
      EventsYoursFragment.Subcomponent.Module module,
      Provider<PopularEventViewHolderManager> popularEventHolderManagerProvider) {
    this.module = module;
    this.popularEventHolderManagerProvider = popularEventHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {
    // The holder manager is fetched on every get, so without scoping elsewhere each adapter may
    // receive a different manager. A null adapter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.adapter(popularEventHolderManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and the holder manager provider without calling either.
   */
  public static Factory<RxUniversalAdapter> create(
      EventsYoursFragment.Subcomponent.Module module,
      Provider<PopularEventViewHolderManager> popularEventHolderManagerProvider) {
    return new EventsYoursFragment_Subcomponent_Module_AdapterFactory(module, popularEventHolderManagerProvider);
  }
}
