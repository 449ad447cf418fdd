/*
 * Supplies an Observable<Unit> for EventSummaryActivity by passing the activity from
 * activityProvider to module.shareClickObservable.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventSummaryActivity_Component_Module_ShareClickObservableFactory
  implements Factory<Observable<Unit>> {
  private final EventSummaryActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Keeps both references as given. The provider is not consulted until get is called.
   */
  public EventSummaryActivity_Component_Module_ShareClickObservableFactory(EventSummaryActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Resolves the activity, then asks the module for the stream. A null stream fails fast with
   * NullPointerException and the message below.
   */
  @Override
  public Observable<Unit> get() {  
    return Preconditions.checkNotNull(
        module.shareClickObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventSummaryActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new EventSummaryActivity_Component_Module_ShareClickObservableFactory(module, activityProvider);
  }
}
