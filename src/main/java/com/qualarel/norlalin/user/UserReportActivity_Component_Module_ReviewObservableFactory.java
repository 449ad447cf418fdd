/*
 * Supplies a review text stream as an Observable of String by calling reviewObservable on the
 * report screen's Module with the activity from activityProvider. Each get repeats the Module
 * call, and nothing is held between calls.
 */
package com.qualarel.norlalin.user;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class UserReportActivity_Component_Module_ReviewObservableFactory
    implements Factory<Observable<String>> {
  private final UserReportActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public UserReportActivity_Component_Module_ReviewObservableFactory(
      UserReportActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<String> get() {
    // If the Module returns null, this throws NullPointerException with the @Provides message
    // rather than passing null on.
    return Preconditions.checkNotNull(
            module.reviewObservable(activityProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(
      UserReportActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new UserReportActivity_Component_Module_ReviewObservableFactory(
        module, activityProvider);
  }
}
