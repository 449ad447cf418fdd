/*
 * Supplies a FragmentManager by passing the activity from activityProvider to
 * module.fragmentManager. Each get() call repeats both calls, so the result follows whichever
 * activity the provider returns at that moment.
 */
package com.qualarel.norlalin.profile;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivity_Component_Module_FragmentManagerFactory implements Factory<FragmentManager> {
  private final ProfileActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ProfileActivity_Component_Module_FragmentManagerFactory(
      ProfileActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentManager get() {
    // checkNotNull turns a null FragmentManager from the module into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.fragmentManager(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Static alternative to the constructor, storing the module and provider unchanged.
    return new ProfileActivity_Component_Module_FragmentManagerFactory(module, activityProvider);
  }
}
