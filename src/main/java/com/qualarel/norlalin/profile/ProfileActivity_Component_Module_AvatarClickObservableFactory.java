/*
 * Turns the profile module's avatarClickObservable method into a Factory. On each get it passes
 * the activity from its provider to the module and returns the resulting Observable<Unit>, which
 * the component passes into the profile presenter.
 */
package com.qualarel.norlalin.profile;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

@SuppressWarnings("unchecked")
public final class ProfileActivity_Component_Module_AvatarClickObservableFactory implements Factory<Observable<Unit>> {
  private final ProfileActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ProfileActivity_Component_Module_AvatarClickObservableFactory(
      ProfileActivity.Component.Module module, 
      Provider<AppCompatActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * No caching: each get calls the module again, so two consumers may receive different
   * observables; a null result throws a NullPointerException.
   */
  @Override
  public Observable<Unit> get() {  
    return Preconditions.checkNotNull(
        module.avatarClickObservable(activityProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point the component uses when wiring avatarClickObservableProvider.
   */
  public static Factory<Observable<Unit>> create(
      ProfileActivity.Component.Module module, 
      Provider<AppCompatActivity> activityProvider) {  
    return new ProfileActivity_Component_Module_AvatarClickObservableFactory(module, activityProvider);
  }
}
