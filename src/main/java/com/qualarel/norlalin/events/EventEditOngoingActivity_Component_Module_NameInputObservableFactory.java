/*
 * Provides Module.nameInputObservable as an Observable<String> for injection. get() resolves the
 * activity lazily from its provider and calls the module method each time, so the factory itself
 * holds no state beyond its two final references.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.events.EventEditOngoingActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventEditOngoingActivity_Component_Module_NameInputObservableFactory implements Factory<Observable<String>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditOngoingActivity_Component_Module_NameInputObservableFactory(Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<String> get() {
    // A null return from nameInputObservable turns into a NullPointerException carrying this
    // message instead of reaching the consumer.
    return Preconditions.checkNotNull(module.nameInputObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; it stores the module and provider unchanged.
   */
  public static Factory<Observable<String>> create(Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventEditOngoingActivity_Component_Module_NameInputObservableFactory(module, activityProvider);
  }
}
