/*
 * Supplies a support FragmentManager taken by the module's fragmentManager method from the
 * AppCompatActivity its provider returns. The adapter factory in this package consumes this type
 * through its fm provider.
 */
package com.qualarel.norlalin.events;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsYoursActivity_Component_Module_FragmentManagerFactory implements Factory<FragmentManager> {
  private final EventsYoursActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventsYoursActivity_Component_Module_FragmentManagerFactory(
      EventsYoursActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // The activity is read on every get, so the manager belongs to whatever activity the provider
    // currently gives. A null manager throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.fragmentManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module and activity provider for later get calls.
   */
  public static Factory<FragmentManager> create(
      EventsYoursActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new EventsYoursActivity_Component_Module_FragmentManagerFactory(module, activityProvider);
  }
}
