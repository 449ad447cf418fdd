/*
 * Exposes Module.guestCountInputObservable as an injectable Observable<String>. Each get() call
 * resolves the activity from activityProvider and invokes the module method again, so separate
 * requests get separate results.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.events.EventEditOngoingActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventEditOngoingActivity_Component_Module_GuestCountInputObservableFactory implements Factory<Observable<String>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Only stores references; activityProvider is first queried inside get().
   */
  public EventEditOngoingActivity_Component_Module_GuestCountInputObservableFactory(Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<String> get() {
    // The module's null result, if any, becomes a NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(module.guestCountInputObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventEditOngoingActivity_Component_Module_GuestCountInputObservableFactory(module, activityProvider);
  }
}
