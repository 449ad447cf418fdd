/*
 * Supplies a Context for EventsPopularActivity from module.context, given the activity that
 * activityProvider returns.
 */
package com.qualarel.norlalin.events;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsPopularActivity_Component_Module_ContextFactory
  implements Factory<Context> {
  private final EventsPopularActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventsPopularActivity_Component_Module_ContextFactory(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Fetches the activity and calls the module on each call. Which Context comes back is up to the
   * module, and null is rejected with NullPointerException.
   */
  @Override
  public Context get() {  
    return Preconditions.checkNotNull(
        module.context(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the arguments without validating them.
   */
  public static Factory<Context> create(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new EventsPopularActivity_Component_Module_ContextFactory(module, activityProvider);
  }
}
