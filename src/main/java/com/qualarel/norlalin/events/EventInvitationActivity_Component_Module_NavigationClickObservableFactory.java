/*
 * Supplies an Observable<Unit> for navigation clicks. get() reads the activity from
 * activityProvider, calls module.navigationClickObservable with it and returns the result
 * unchanged unless it is null. Nothing is cached, so repeated get() calls repeat both lookups.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventInvitationActivity_Component_Module_NavigationClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventInvitationActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventInvitationActivity_Component_Module_NavigationClickObservableFactory(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // The null check guards injection sites: a null here surfaces at once as NullPointerException
    // with the message below, not later.
    return Preconditions.checkNotNull(module.navigationClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventInvitationActivity_Component_Module_NavigationClickObservableFactory(module, activityProvider);
  }
}
