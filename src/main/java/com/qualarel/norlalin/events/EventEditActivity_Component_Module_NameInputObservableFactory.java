/*
 * Supplies an Observable<String> from the module's nameInputObservable method, given the activity
 * from its provider. The factory stores the module and the provider, and it resolves the activity
 * only inside get.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventEditActivity_Component_Module_NameInputObservableFactory implements Factory<Observable<String>> {
  private final EventEditActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditActivity_Component_Module_NameInputObservableFactory(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<String> get() {  
    // Each call builds the stream again through the module rather than returning an earlier one. A
    // null result is reported as NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.nameInputObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(EventEditActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {  
    return new EventEditActivity_Component_Module_NameInputObservableFactory(module, activityProvider);
  }
}
