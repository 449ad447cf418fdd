/*
 * Provides the Glide RequestManager that Module.glide produces for the activity. get() resolves
 * the activity from its provider and calls the module each time, so this factory keeps no instance
 * of its own.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.events.EventEditOngoingActivity.Component.Module;
import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventEditOngoingActivity_Component_Module_GlideFactory implements Factory<RequestManager> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditOngoingActivity_Component_Module_GlideFactory(Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RequestManager get() {
    // If glide returns null, checkNotNull throws a NullPointerException with this message, so no
    // null RequestManager is injected.
    return Preconditions.checkNotNull(module.glide(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; it keeps the given module and provider.
   */
  public static Factory<RequestManager> create(Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventEditOngoingActivity_Component_Module_GlideFactory(module, activityProvider);
  }
}
