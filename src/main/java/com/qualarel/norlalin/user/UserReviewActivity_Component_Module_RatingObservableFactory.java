/*
 * Hands out the Observable of Float produced by the module's ratingObservable method, looking up
 * the activity through its provider at each get. Because get does no caching, each injection site
 * receives whatever the module returns on that call.
 */
package com.qualarel.norlalin.user;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.user.UserReviewActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class UserReviewActivity_Component_Module_RatingObservableFactory
    implements Factory<Observable<Float>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public UserReviewActivity_Component_Module_RatingObservableFactory(
      Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Float> get() {
    return Preconditions.checkNotNull(
        module.ratingObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Float>> create(
      Module module, Provider<AppCompatActivity> activityProvider) {
    // The static create builds the factory without callers naming the constructor, and it stores
    // both arguments as given.
    return new UserReviewActivity_Component_Module_RatingObservableFactory(module, activityProvider);
  }
}
