/*
 * Both the module and the activity provider are final fields set once in the constructor. Every
 * get() call runs the module method again, because this factory keeps no Analytics instance of its
 * own.
 */
package com.qualarel.norlalin.profile;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Analytics from module.firebaseAnalytics$norlalin_release, passing the activity that
 * activityProvider yields at call time.
 */
public final class ProfileActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory implements Factory<Analytics> {
  private final ProfileActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ProfileActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(
      ProfileActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Analytics get() {
    // If the module hands back null, checkNotNull throws a NullPointerException carrying this
    // message instead of returning it.
    return Preconditions.checkNotNull(module.firebaseAnalytics$norlalin_release(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Analytics> create(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Equivalent to calling the constructor directly with the same module and provider.
    return new ProfileActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(module, activityProvider);
  }
}
