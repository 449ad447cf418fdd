/*
 * Exposes Module.ticketCountInputObservable as an injectable Observable<String>. Each get() call
 * resolves the activity from activityProvider and invokes the module method again, so separate
 * requests are not shared through this factory.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.events.EventEditOngoingActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventEditOngoingActivity_Component_Module_TicketCountInputObservableFactory implements Factory<Observable<String>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Stores references only; activityProvider is first queried inside get().
   */
  public EventEditOngoingActivity_Component_Module_TicketCountInputObservableFactory(Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<String> get() {
    // A null result from ticketCountInputObservable becomes a NullPointerException carrying this
    // message instead of being returned.
    return Preconditions.checkNotNull(module.ticketCountInputObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventEditOngoingActivity_Component_Module_TicketCountInputObservableFactory(module, activityProvider);
  }
}
