/*
 * Supplies an Observable<Unit> for message clicks, obtained by handing the activity from
 * activityProvider to module.messageClickObservable each time get() runs. Unit items carry no
 * data, so subscribers learn only that a click occurred.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventInvitationActivity_Component_Module_MessageClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventInvitationActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventInvitationActivity_Component_Module_MessageClickObservableFactory(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.messageClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventInvitationActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventInvitationActivity_Component_Module_MessageClickObservableFactory(module, activityProvider);
  }
}
