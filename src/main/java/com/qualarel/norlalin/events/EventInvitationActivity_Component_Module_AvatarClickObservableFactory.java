/*
 * Supplies an Observable<Unit> for avatar clicks. get() fetches the activity from
 * activityProvider, passes it to the module's avatarClickObservable and returns what comes back,
 * with nothing cached between calls.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventInvitationActivity_Component_Module_AvatarClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventInvitationActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventInvitationActivity_Component_Module_AvatarClickObservableFactory(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // The constructor only stores the provider, so the activity is read on each get() call. A null
    // result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.avatarClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventInvitationActivity_Component_Module_AvatarClickObservableFactory(module, activityProvider);
  }
}
