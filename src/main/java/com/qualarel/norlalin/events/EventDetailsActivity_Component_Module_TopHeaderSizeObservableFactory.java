/*
 * Supplies an Observable<Integer> that the module's topHeaderSizeObservable method builds from the
 * activity in the provider. Only the module and the provider are kept, so every get() call reaches
 * the module again and returns its result as it is.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventDetailsActivity_Component_Module_TopHeaderSizeObservableFactory implements Factory<Observable<Integer>> {
  private final EventDetailsActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventDetailsActivity_Component_Module_TopHeaderSizeObservableFactory(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Integer> get() {
    // If topHeaderSizeObservable returns null, a NullPointerException carrying this message is
    // thrown here rather than later, where the stream is used.
    return Preconditions.checkNotNull(
        module.topHeaderSizeObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Integer>> create(EventDetailsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Static entry point; it forwards its arguments to the constructor.
    return new EventDetailsActivity_Component_Module_TopHeaderSizeObservableFactory(
        module, activityProvider);
  }
}
