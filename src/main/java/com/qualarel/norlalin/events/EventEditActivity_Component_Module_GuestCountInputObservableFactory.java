/*
 * Supplies an Observable<String> from the module's guestCountInputObservable method, using the
 * activity obtained from its provider. The factory holds the module and the provider and defers
 * all work until get is called.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventEditActivity_Component_Module_GuestCountInputObservableFactory implements Factory<Observable<String>> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditActivity_Component_Module_GuestCountInputObservableFactory(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<String> get() {  
    // The activity is fetched and the module is called on every invocation, with no stored result.
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.guestCountInputObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new EventEditActivity_Component_Module_GuestCountInputObservableFactory(module, activityProvider);
  }
}
