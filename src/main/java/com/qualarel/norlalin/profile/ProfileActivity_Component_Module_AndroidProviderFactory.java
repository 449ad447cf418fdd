/*
 * Exposes the profile module's androidProvider method as a Factory for
 * EventCreatePresenter.AndroidProvider, which the component passes into the profile presenter.
 */
package com.qualarel.norlalin.profile;

import com.qualarel.events.EventCreatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ProfileActivity_Component_Module_AndroidProviderFactory implements Factory<EventCreatePresenter.AndroidProvider> {
  private final ProfileActivity.Component.Module module;

  public ProfileActivity_Component_Module_AndroidProviderFactory(ProfileActivity.Component.Module module) {  
    this.module = module;
  }

  /**
   * Calls the module on every get with no caching, and throws a NullPointerException if it returns
   * null.
   */
  @Override
  public EventCreatePresenter.AndroidProvider get() {  
    return Preconditions.checkNotNull(
        module.androidProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventCreatePresenter.AndroidProvider> create(ProfileActivity.Component.Module module) {  
    return new ProfileActivity_Component_Module_AndroidProviderFactory(module);
  }
}
