/*
 * Wraps the module's reportClickObservable method as a Factory of Observable of Unit, fetching the
 * activity from its provider on each get and passing it straight in. The factory keeps no state
 * beyond these two references.
 */
package com.qualarel.norlalin.user;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.user.UserReviewActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class UserReviewActivity_Component_Module_ReportClickObservableFactory
    implements Factory<Observable<Unit>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public UserReviewActivity_Component_Module_ReportClickObservableFactory(
      Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // The non-null check makes a null from reportClickObservable throw a NullPointerException at
    // injection time, with the message given here.
    return Preconditions.checkNotNull(
        module.reportClickObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(
      Module module, Provider<AppCompatActivity> activityProvider) {
    return new UserReviewActivity_Component_Module_ReportClickObservableFactory(
        module, activityProvider);
  }
}
