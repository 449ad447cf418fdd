/*
 * Exposes the module's skipClickObservable method as a Factory of Observable of Unit. Each get
 * first gets the activity through its provider, then calls the module with it, then rejects a null
 * result. No value is kept between calls, so these three steps run again in full each time.
 */
package com.qualarel.norlalin.user;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.user.UserReviewActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class UserReviewActivity_Component_Module_SkipClickObservableFactory
    implements Factory<Observable<Unit>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public UserReviewActivity_Component_Module_SkipClickObservableFactory(
      Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    return Preconditions.checkNotNull(
        module.skipClickObservable(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(
      Module module, Provider<AppCompatActivity> activityProvider) {
    // Adds no behaviour of its own and returns a new factory holding the same module and provider.
    return new UserReviewActivity_Component_Module_SkipClickObservableFactory(
        module, activityProvider);
  }
}
