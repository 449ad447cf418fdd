/*
 * Supplies an Observable of BottomSheetCallback values for EventsPopularActivity by passing the
 * activity from activityProvider to module.bottomSheetCallbacksObservable.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.events.BottomSheetCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so whatever depends on this stream obtains it by calling get.
 */
public final class EventsPopularActivity_Component_Module_BottomSheetCallbacksObservableFactory
  implements Factory<Observable<BottomSheetCallback>> {
  private final EventsPopularActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventsPopularActivity_Component_Module_BottomSheetCallbacksObservableFactory(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Resolves the activity, then calls the module, on every call. A null result raises
   * NullPointerException with the message below.
   */
  @Override
  public Observable<BottomSheetCallback> get() {  
    return Preconditions.checkNotNull(
        module.bottomSheetCallbacksObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the arguments, so null arguments surface later, inside get.
   */
  public static Factory<Observable<BottomSheetCallback>> create(EventsPopularActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {  
    return new EventsPopularActivity_Component_Module_BottomSheetCallbacksObservableFactory(module, activityProvider);
  }
}
