/*
 * Supplies the event id String from a Fragment. get() takes the Fragment from fragmentProvider and
 * returns module.eventId of it, asking again on every call.
 */
package com.qualarel.norlalin.events;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventSmallDetailsFragment_Subcomponent_Module_EventIdFactory implements Factory<String> {
  private final EventSmallDetailsFragment.Subcomponent.Module module;

  private final Provider<Fragment> fragmentProvider;

  public EventSmallDetailsFragment_Subcomponent_Module_EventIdFactory(EventSmallDetailsFragment.Subcomponent.Module module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // A null id throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(module.eventId(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory on each call, and nothing is shared between instances.
   */
  public static Factory<String> create(EventSmallDetailsFragment.Subcomponent.Module module, Provider<Fragment> fragmentProvider) {
    return new EventSmallDetailsFragment_Subcomponent_Module_EventIdFactory(module, fragmentProvider);
  }
}
