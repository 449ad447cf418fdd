/*
 * Exposes Resources for injection by handing the activity from its provider to the module's
 * resources method. The result is not kept, so each get() call reaches the module again.
 */
package com.qualarel.norlalin.events;

import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailsActivity_Component_Module_ResourcesFactory implements Factory<Resources> {
  private final EventDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventDetailsActivity_Component_Module_ResourcesFactory(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Resources get() {
    // If module.resources returns null, a NullPointerException carrying this message is thrown
    // instead of the null being returned.
    return Preconditions.checkNotNull(
        module.resources(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Static way to build the factory; it only forwards its arguments to the constructor.
    return new EventDetailsActivity_Component_Module_ResourcesFactory(module, activityProvider);
  }
}
