/*
 * Provides Module.privateEventClickObservable as an injectable Observable<Unit>. Every get() call
 * resolves the activity from activityProvider and calls the module method again; the factory holds
 * only its two final references and no produced value.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.events.EventEditOngoingActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventEditOngoingActivity_Component_Module_PrivateEventClickObservableFactory implements Factory<Observable<Unit>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditOngoingActivity_Component_Module_PrivateEventClickObservableFactory(Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null return becomes a NullPointerException carrying this message, so consumers get either
    // an Observable or an exception.
    return Preconditions.checkNotNull(module.privateEventClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the module and provider are stored unchanged for the factory's
   * lifetime.
   */
  public static Factory<Observable<Unit>> create(Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventEditOngoingActivity_Component_Module_PrivateEventClickObservableFactory(module, activityProvider);
  }
}
