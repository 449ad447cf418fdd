/*
 * Supplies an Observable of Unit taken from the module's navigationClickObservable method, passing
 * it the activity fetched from the provider on each get. No result is kept, so each get asks the
 * module again and may yield a different Observable unless the module itself reuses one.
 */
package com.qualarel.norlalin.user;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.user.UserReviewActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class UserReviewActivity_Component_Module_NavigationClickObservableFactory
    implements Factory<Observable<Unit>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public UserReviewActivity_Component_Module_NavigationClickObservableFactory(
      Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null from the module fails here with a NullPointerException rather than reaching the class
    // being injected.
    return Preconditions.checkNotNull(
        module.navigationClickObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(
      Module module, Provider<AppCompatActivity> activityProvider) {
    return new UserReviewActivity_Component_Module_NavigationClickObservableFactory(
        module, activityProvider);
  }
}
