/*
 * Obtains an Observable of String from the module's nameObservable, using the activity supplied by
 * its provider, and refuses a null result. The factory stores nothing except the module and the
 * provider, so each get call resolves the activity and asks the module again.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventCreateActivity_Component_Module_NameObservableFactory
    implements Factory<Observable<String>> {
  private final EventCreateActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * The module and provider are stored exactly as passed; neither is validated here.
   */
  public EventCreateActivity_Component_Module_NameObservableFactory(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<String> get() {
    // The activity is fetched first. If nameObservable returns null, checkNotNull throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.nameObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<Observable<String>> create(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new EventCreateActivity_Component_Module_NameObservableFactory(
        module, activityProvider);
  }
}
