/*
 * Returns the Observable of kotlin Unit that the module's privateEventClickObservable builds for
 * the current activity, refusing null. Since Unit has one value, subscribers only see that an
 * event happened. No result is kept between calls; each get asks the activity provider and the
 * module again.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventCreateActivity_Component_Module_PrivateEventClickObservableFactory
    implements Factory<Observable<Unit>> {
  private final EventCreateActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * The module and activity provider are stored as given and read on every get call.
   */
  public EventCreateActivity_Component_Module_PrivateEventClickObservableFactory(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // The activity is resolved before the module call; a null observable makes checkNotNull throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.privateEventClickObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards both arguments to the constructor in order.
   */
  public static Factory<Observable<Unit>> create(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new EventCreateActivity_Component_Module_PrivateEventClickObservableFactory(
        module, activityProvider);
  }
}
