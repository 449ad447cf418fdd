/*
 * Provides an EventCreatePresenter.AndroidProvider by calling the module's androidProvider method
 * with no arguments. The factory needs no Provider, only the module, and asks it again on every
 * get() call.
 */
package com.qualarel.norlalin.events;

import com.qualarel.events.EventCreatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventEditActivity_Component_Module_AndroidProviderFactory implements Factory<EventCreatePresenter.AndroidProvider> {
  private final EventEditActivity.Component.Module module;

  public EventEditActivity_Component_Module_AndroidProviderFactory(EventEditActivity.Component.Module module) {
    this.module = module;
  }

  @Override
  public EventCreatePresenter.AndroidProvider get() {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.androidProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventCreatePresenter.AndroidProvider> create(EventEditActivity.Component.Module module) {
    // Static way to build the factory around the given module.
    return new EventEditActivity_Component_Module_AndroidProviderFactory(module);
  }
}
