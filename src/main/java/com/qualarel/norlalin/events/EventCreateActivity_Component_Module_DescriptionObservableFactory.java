/*
 * Supplies the description Observable<String> by passing the activity from activityProvider to the
 * module's descriptionObservable.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventCreateActivity_Component_Module_DescriptionObservableFactory
    implements Factory<Observable<String>> {
  private final EventCreateActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public EventCreateActivity_Component_Module_DescriptionObservableFactory(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<String> get() {
    // Re-runs the module method on every get(). A null result throws NullPointerException with
    // this message rather than returning null.
    return Preconditions.checkNotNull(
        module.descriptionObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and activity provider as given. Nothing is cached between calls.
   */
  public static Factory<Observable<String>> create(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new EventCreateActivity_Component_Module_DescriptionObservableFactory(
        module, activityProvider);
  }
}
