/*
 * Supplies an EventCreatePresenter.AndroidProvider by calling the module's androidProvider method.
 * Unlike the activity-based factories, it takes no Provider arguments, so its result depends on
 * the module alone.
 */
package com.qualarel.norlalin.events;

import com.qualarel.events.EventCreatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventEditOngoingActivity_Component_Module_AndroidProviderFactory implements Factory<EventCreatePresenter.AndroidProvider> {
  private final EventEditOngoingActivity.Component.Module module;

  public EventEditOngoingActivity_Component_Module_AndroidProviderFactory(EventEditOngoingActivity.Component.Module module) {  
    this.module = module;
  }

  @Override
  public EventCreatePresenter.AndroidProvider get() {  
    // The module is asked again on every call, and this class keeps no instance. A null result
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.androidProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventCreatePresenter.AndroidProvider> create(EventEditOngoingActivity.Component.Module module) {  
    return new EventEditOngoingActivity_Component_Module_AndroidProviderFactory(module);
  }
}
