/*
 * Feeds the Observable<Unit> from Module.endDateClickObservable into Dagger's graph. Every get()
 * call pulls the current activity from activityProvider and calls the module method anew, so
 * repeated requests are not shared.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.events.EventEditOngoingActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventEditOngoingActivity_Component_Module_EndDateClickObservableFactory implements Factory<Observable<Unit>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditOngoingActivity_Component_Module_EndDateClickObservableFactory(Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // The activity is resolved first, then passed to the module. A null Observable fails
    // immediately here as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.endDateClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; the same module and provider are kept for the factory's
   * lifetime.
   */
  public static Factory<Observable<Unit>> create(Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventEditOngoingActivity_Component_Module_EndDateClickObservableFactory(module, activityProvider);
  }
}
