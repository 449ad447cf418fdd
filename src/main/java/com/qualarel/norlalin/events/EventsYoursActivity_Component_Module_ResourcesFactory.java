/*
 * Supplies Resources obtained by the module's resources method from the AppCompatActivity its
 * provider returns. The adapter factory in this package takes this type through its resources
 * provider.
 */
package com.qualarel.norlalin.events;

import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsYoursActivity_Component_Module_ResourcesFactory implements Factory<Resources> {
  private final EventsYoursActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventsYoursActivity_Component_Module_ResourcesFactory(
      EventsYoursActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Resources get() {
    // Each get reaches the activity provider and the module again. A null Resources is rejected
    // with a NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.resources(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Pairs the module with the activity provider; nothing is resolved here.
   */
  public static Factory<Resources> create(
      EventsYoursActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new EventsYoursActivity_Component_Module_ResourcesFactory(module, activityProvider);
  }
}
