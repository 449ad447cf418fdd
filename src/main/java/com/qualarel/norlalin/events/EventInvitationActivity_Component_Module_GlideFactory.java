/*
 * Supplies a Glide RequestManager by passing the activity from activityProvider to the module's
 * glide method on every get(). This class keeps no instance of its own.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventInvitationActivity_Component_Module_GlideFactory implements Factory<RequestManager> {
  private final EventInvitationActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventInvitationActivity_Component_Module_GlideFactory(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RequestManager get() {
    // The module decides which RequestManager is returned and whether it is shared. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.glide(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManager> create(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventInvitationActivity_Component_Module_GlideFactory(module, activityProvider);
  }
}
