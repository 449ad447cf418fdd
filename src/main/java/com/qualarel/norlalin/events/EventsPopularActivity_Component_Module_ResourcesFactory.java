/*
 * Supplies Resources for EventsPopularActivity from module.resources, given the activity that
 * activityProvider returns.
 */
package com.qualarel.norlalin.events;

import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsPopularActivity_Component_Module_ResourcesFactory
  implements Factory<Resources> {
  private final EventsPopularActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventsPopularActivity_Component_Module_ResourcesFactory(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Resolves the activity and calls the module on each call without caching. A null Resources is
   * rejected with NullPointerException and the message below.
   */
  @Override
  public Resources get() {  
    return Preconditions.checkNotNull(
        module.resources(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the arguments.
   */
  public static Factory<Resources> create(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new EventsPopularActivity_Component_Module_ResourcesFactory(module, activityProvider);
  }
}
