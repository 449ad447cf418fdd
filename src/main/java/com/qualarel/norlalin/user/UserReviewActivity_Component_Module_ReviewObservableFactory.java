/*
 * Supplies an Observable of String from the module's reviewObservable method. Each get fetches the
 * activity from its provider, calls the module once and returns the result without caching it.
 */
package com.qualarel.norlalin.user;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.user.UserReviewActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class UserReviewActivity_Component_Module_ReviewObservableFactory
    implements Factory<Observable<String>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Both references are stored as given, with no null check here, so a null module or provider
   * only shows up when get is first called.
   */
  public UserReviewActivity_Component_Module_ReviewObservableFactory(
      Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<String> get() {
    return Preconditions.checkNotNull(
        module.reviewObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<String>> create(
      Module module, Provider<AppCompatActivity> activityProvider) {
    return new UserReviewActivity_Component_Module_ReviewObservableFactory(
        module, activityProvider);
  }
}
