/*
 * Gives the Observable of kotlin Unit produced by the detail module's actionClickObservable for
 * the activity its provider supplies. Unit has a single value, so emissions only mark that an
 * event occurred. Each get call resolves the activity and calls the module again, and a null
 * result is refused.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventDetailsActivity_Component_Module_ActionClickObservableFactory
    implements Factory<Observable<Unit>> {
  private final EventDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Stores the module and provider; nothing is built until get is called.
   */
  public EventDetailsActivity_Component_Module_ActionClickObservableFactory(
      EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // The activity is obtained before the module call. If the module returns null, checkNotNull
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.actionClickObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same arguments as the constructor.
   */
  public static Factory<Observable<Unit>> create(
      EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new EventDetailsActivity_Component_Module_ActionClickObservableFactory(
        module, activityProvider);
  }
}
