/*
 * Supplies an Observable<Unit> that the module's getCoHostCodeBottomSheetClickObservable method
 * builds from the activity in the provider. The factory keeps no reference to the stream, so every
 * get() call reaches the module again and returns whatever it hands back.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventDetailsActivity_Component_Module_GetCoHostCodeBottomSheetClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventDetailsActivity_Component_Module_GetCoHostCodeBottomSheetClickObservableFactory(
      EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // If the module yields null, a NullPointerException with this message is thrown at this point
    // rather than where the stream is first subscribed.
    return Preconditions.checkNotNull(
        module.getCoHostCodeBottomSheetClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Static entry point; the result behaves the same as one built with the constructor.
    return new EventDetailsActivity_Component_Module_GetCoHostCodeBottomSheetClickObservableFactory(
        module, activityProvider);
  }
}
