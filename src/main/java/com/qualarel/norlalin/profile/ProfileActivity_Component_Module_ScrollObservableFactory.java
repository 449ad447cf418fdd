/*
 * Builds the Observable of Integer scroll values by handing module.scrollObservable the activity
 * from activityProvider. Both calls run again on every get() call, so no observable is reused by
 * this class.
 */
package com.qualarel.norlalin.profile;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ProfileActivity_Component_Module_ScrollObservableFactory implements Factory<Observable<Integer>> {
  private final ProfileActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ProfileActivity_Component_Module_ScrollObservableFactory(
      ProfileActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Integer> get() {
    // A null observable from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.scrollObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Integer>> create(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Equivalent to the constructor, storing the module and provider as given.
    return new ProfileActivity_Component_Module_ScrollObservableFactory(module, activityProvider);
  }
}
