/*
 * Supplies the Observable of Integer top-header sizes by passing the activity from
 * activityProvider to module.topHeaderSizeObservable. It repeats that on every get() call and
 * holds no result itself.
 */
package com.qualarel.norlalin.profile;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class ProfileActivity_Component_Module_TopHeaderSizeObservableFactory implements Factory<Observable<Integer>> {
  private final ProfileActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ProfileActivity_Component_Module_TopHeaderSizeObservableFactory(
      ProfileActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Integer> get() {
    // checkNotNull rejects a null observable from the module with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(module.topHeaderSizeObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Integer>> create(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Builds the factory the same way the constructor does.
    return new ProfileActivity_Component_Module_TopHeaderSizeObservableFactory(module, activityProvider);
  }
}
