/*
 * Supplies the report screen's send click stream of Unit events by passing the activity from
 * activityProvider to module.sendClickObservable. Every get calls the Module again. The report
 * component hands this factory to the presenter factory as its fifth argument.
 */
package com.qualarel.norlalin.user;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class UserReportActivity_Component_Module_SendClickObservableFactory
    implements Factory<Observable<Unit>> {
  private final UserReportActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public UserReportActivity_Component_Module_SendClickObservableFactory(
      UserReportActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null stream from the Module becomes a NullPointerException with the @Provides message,
    // which stops the presenter from being built.
    return Preconditions.checkNotNull(
            module.sendClickObservable(activityProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(
      UserReportActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new UserReportActivity_Component_Module_SendClickObservableFactory(
        module, activityProvider);
  }
}
