/*
 * Supplies an Observable<Unit> built by the module's shareEventBottomSheetClickObservable method
 * from the activity held by the provider. The factory caches nothing, so every get() call fetches
 * the activity again and asks the module for a stream again.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventDetailsActivity_Component_Module_ShareEventBottomSheetClickObservableFactory implements Factory<Observable<Unit>> {
  private final EventDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventDetailsActivity_Component_Module_ShareEventBottomSheetClickObservableFactory(
      EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // If the module hands back null, checkNotNull throws a NullPointerException carrying this
    // message, which stops a null stream from being injected.
    return Preconditions.checkNotNull(
        module.shareEventBottomSheetClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Static entry point that forwards both arguments unchanged to the constructor.
    return new EventDetailsActivity_Component_Module_ShareEventBottomSheetClickObservableFactory(
        module, activityProvider);
  }
}
