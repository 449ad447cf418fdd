/*
 * Supplies a Glide RequestManager by passing the activity from its provider to the module's glide
 * method and refusing a null result. Every get call asks the provider and the module again, so
 * whether instances are reused is up to them.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventCreateActivity_Component_Module_GlideFactory implements Factory<RequestManager> {
  private final EventCreateActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Keeps the module and provider exactly as given; neither is checked for null at this point.
   */
  public EventCreateActivity_Component_Module_GlideFactory(EventCreateActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RequestManager get() {
    // The activity is fetched before glide runs; if glide returns null, checkNotNull throws a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.glide(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that behaves the same as the constructor.
   */
  public static Factory<RequestManager> create(EventCreateActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventCreateActivity_Component_Module_GlideFactory(module, activityProvider);
  }
}
