/*
 * Turns the activity into an Observable of String by calling the module's guestCountObservable and
 * refusing a null result. No value is built or stored ahead of time: each get call asks the
 * activity provider and then the module again.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventCreateActivity_Component_Module_GuestCountObservableFactory
    implements Factory<Observable<String>> {
  private final EventCreateActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Both references are stored unchanged and read on every get call.
   */
  public EventCreateActivity_Component_Module_GuestCountObservableFactory(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<String> get() {
    // The activity is obtained first. If the module returns null, checkNotNull throws a
    // NullPointerException with the message below instead of handing null on.
    return Preconditions.checkNotNull(
        module.guestCountObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that forwards both arguments to the constructor in the same order.
   */
  public static Factory<Observable<String>> create(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new EventCreateActivity_Component_Module_GuestCountObservableFactory(
        module, activityProvider);
  }
}
