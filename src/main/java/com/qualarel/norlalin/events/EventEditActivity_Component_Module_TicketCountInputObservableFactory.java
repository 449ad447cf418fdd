/*
 * Supplies an Observable<String> by passing the activity from its provider to the module's
 * ticketCountInputObservable method. The factory stores the module and the provider and does no
 * work until get is invoked.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventEditActivity_Component_Module_TicketCountInputObservableFactory implements Factory<Observable<String>> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditActivity_Component_Module_TicketCountInputObservableFactory(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<String> get() {  
    // Each call resolves the activity and asks the module again rather than reusing a stream. A
    // null return is rejected with NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.ticketCountInputObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new EventEditActivity_Component_Module_TicketCountInputObservableFactory(module, activityProvider);
  }
}
