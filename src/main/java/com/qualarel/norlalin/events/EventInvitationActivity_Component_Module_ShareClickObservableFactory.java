/*
 * Supplies an Observable<Unit> for share clicks by passing the activity from activityProvider to
 * module.shareClickObservable on each get().
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventInvitationActivity_Component_Module_ShareClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventInvitationActivity.Component.Module module;

  /**
   * A provider is held rather than a resolved activity, so the activity is looked up at each get()
   * instead of once at construction.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public EventInvitationActivity_Component_Module_ShareClickObservableFactory(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.shareClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventInvitationActivity_Component_Module_ShareClickObservableFactory(module, activityProvider);
  }
}
