/*
 * Provides a RequestManager by giving the activity from its provider to the module's glide method.
 * The module and the provider are set once in the constructor, and each get() repeats the lookup
 * without caching.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailsActivity_Component_Module_GlideFactory implements Factory<RequestManager> {
  private final EventDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventDetailsActivity_Component_Module_GlideFactory(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RequestManager get() {
    // A null RequestManager from the module is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.glide(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManager> create(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Static way to build the factory; it forwards both arguments to the constructor.
    return new EventDetailsActivity_Component_Module_GlideFactory(module, activityProvider);
  }
}
