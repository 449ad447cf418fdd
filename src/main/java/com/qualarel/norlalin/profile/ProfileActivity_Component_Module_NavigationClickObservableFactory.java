/*
 * Builds the stream of Unit navigation-click events by giving module.navigationClickObservable the
 * activity from activityProvider. The edit, save and report click factories start from the toolbar
 * MenuItem stream; this one takes the activity directly.
 */
package com.qualarel.norlalin.profile;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class ProfileActivity_Component_Module_NavigationClickObservableFactory implements Factory<Observable<Unit>> {
  private final ProfileActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ProfileActivity_Component_Module_NavigationClickObservableFactory(
      ProfileActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null observable from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.navigationClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Static shortcut for the constructor with the same two arguments.
    return new ProfileActivity_Component_Module_NavigationClickObservableFactory(module, activityProvider);
  }
}
