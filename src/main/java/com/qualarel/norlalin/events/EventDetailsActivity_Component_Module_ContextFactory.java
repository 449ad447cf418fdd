/*
 * Exposes a Context for injection: get() reads the activity from its provider and returns whatever
 * the module's context method builds from it.
 */
package com.qualarel.norlalin.events;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailsActivity_Component_Module_ContextFactory implements Factory<Context> {
  private final EventDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventDetailsActivity_Component_Module_ContextFactory(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // If module.context returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing the null on.
    return Preconditions.checkNotNull(
        module.context(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Static way to build the factory; it only forwards both arguments to the constructor.
    return new EventDetailsActivity_Component_Module_ContextFactory(module, activityProvider);
  }
}
