/*
 * Supplies a Glide RequestManager that the module's requestManager method creates from the
 * AppCompatActivity its provider returns.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsYoursActivity_Component_Module_RequestManagerFactory implements Factory<RequestManager> {
  private final EventsYoursActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventsYoursActivity_Component_Module_RequestManagerFactory(
      EventsYoursActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RequestManager get() {
    // The activity is read on every get, so the manager is bound to the activity the provider
    // returns at that time. A null manager throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.requestManager(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and activity provider until get runs.
   */
  public static Factory<RequestManager> create(
      EventsYoursActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new EventsYoursActivity_Component_Module_RequestManagerFactory(module, activityProvider);
  }
}
