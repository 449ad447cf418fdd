/*
 * Supplies EventCreatePresenter.AndroidProvider from the module's androidProvider(), which takes
 * no arguments, so this factory holds only the module.
 */
package com.qualarel.norlalin.events;

import com.qualarel.events.EventCreatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventCreateActivity_Component_Module_AndroidProviderFactory
    implements Factory<EventCreatePresenter.AndroidProvider> {
  private final EventCreateActivity.Component.Module module;

  public EventCreateActivity_Component_Module_AndroidProviderFactory(
      EventCreateActivity.Component.Module module) {
    this.module = module;
  }

  @Override
  public EventCreatePresenter.AndroidProvider get() {
    // Checked on every get(): a null from the module throws NullPointerException with the message
    // given here.
    return Preconditions.checkNotNull(
        module.androidProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; no instance is cached, so each get() calls androidProvider() anew.
   */
  public static Factory<EventCreatePresenter.AndroidProvider> create(
      EventCreateActivity.Component.Module module) {
    return new EventCreateActivity_Component_Module_AndroidProviderFactory(module);
  }
}
