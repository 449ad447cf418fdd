/*
 * Supplies the review screen's add click stream of Unit events by passing the activity from
 * activityProvider to module.addClickObservable. Nothing is cached, so each get calls the Module
 * again. The review component feeds it to the memoized presenter.
 */
package com.qualarel.norlalin.user;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class UserReviewActivity_Component_Module_AddClickObservableFactory
    implements Factory<Observable<Unit>> {
  private final UserReviewActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public UserReviewActivity_Component_Module_AddClickObservableFactory(
      UserReviewActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Rejects a null stream from the Module with a NullPointerException carrying the @Provides
    // message.
    return Preconditions.checkNotNull(
            module.addClickObservable(activityProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(
      UserReviewActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new UserReviewActivity_Component_Module_AddClickObservableFactory(
        module, activityProvider);
  }
}
