/*
 * Wraps Module.dateClickObservable as a Dagger Factory of Observable<Unit>. On each get() call it
 * resolves the activity from activityProvider and hands it to the module method, and it keeps no
 * result between calls.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.events.EventEditOngoingActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventEditOngoingActivity_Component_Module_DateClickObservableFactory implements Factory<Observable<Unit>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditOngoingActivity_Component_Module_DateClickObservableFactory(Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null return from the module becomes a NullPointerException carrying this message, so
    // consumers get either an Observable or an exception.
    return Preconditions.checkNotNull(module.dateClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point with the same effect as the constructor; it stores the given module and
   * provider references unchanged.
   */
  public static Factory<Observable<Unit>> create(Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventEditOngoingActivity_Component_Module_DateClickObservableFactory(module, activityProvider);
  }
}
