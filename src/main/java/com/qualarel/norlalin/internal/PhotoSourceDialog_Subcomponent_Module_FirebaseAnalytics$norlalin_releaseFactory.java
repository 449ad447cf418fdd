/*
 * Supplies Analytics for the photo source dialog. A null result from the module is rejected rather
 * than handed on, and each get() call asks the module again.
 */
package com.qualarel.norlalin.internal;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.analytics.Analytics;
import com.qualarel.norlalin.internal.PhotoSourceDialog.Subcomponent.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Analytics by calling the module's firebaseAnalytics$norlalin_release with the current
 * activity. The module is held directly, while the activity comes through a provider.
 */
public final class PhotoSourceDialog_Subcomponent_Module_FirebaseAnalytics$norlalin_releaseFactory implements Factory<Analytics> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public PhotoSourceDialog_Subcomponent_Module_FirebaseAnalytics$norlalin_releaseFactory(
      Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Analytics get() {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so callers never receive a null Analytics.
    return Preconditions.checkNotNull(
        module.firebaseAnalytics$norlalin_release(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Analytics> create(
      Module module, Provider<AppCompatActivity> activityProvider) {
    return new PhotoSourceDialog_Subcomponent_Module_FirebaseAnalytics$norlalin_releaseFactory(module, activityProvider);
  }
}
