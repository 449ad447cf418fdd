/*
 * Exposes the Observable<Unit> from Module.priceTextWatcherObservable to injection. The activity
 * is fetched from activityProvider at each get() call and passed to the module method, so every
 * call produces a fresh result with no caching in this class.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.events.EventEditOngoingActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class EventEditOngoingActivity_Component_Module_PriceTextWatcherObservableFactory implements Factory<Observable<Unit>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventEditOngoingActivity_Component_Module_PriceTextWatcherObservableFactory(Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // checkNotNull turns a null Observable from priceTextWatcherObservable into a
    // NullPointerException with this message, so null is never returned.
    return Preconditions.checkNotNull(module.priceTextWatcherObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry with the same effect as the constructor; it keeps the same module and provider.
   */
  public static Factory<Observable<Unit>> create(Module module, Provider<AppCompatActivity> activityProvider) {
    return new EventEditOngoingActivity_Component_Module_PriceTextWatcherObservableFactory(module, activityProvider);
  }
}
