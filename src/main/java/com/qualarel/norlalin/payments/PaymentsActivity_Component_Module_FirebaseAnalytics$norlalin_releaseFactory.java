/*
 * Supplies the Analytics object that the module's firebaseAnalytics$norlalin_release method builds
 * from the AppCompatActivity given by its provider. Every get resolves the activity and calls that
 * module method again, so a new Analytics may be built on each call. A null return raises a
 * NullPointerException.
 */
package com.qualarel.norlalin.payments;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory implements Factory<Analytics> {
  private final PaymentsActivity.Component.Module module;

  /**
   * The activity is the only input passed to the module method when building the Analytics object.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public PaymentsActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(
      PaymentsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Analytics get() {
    // The module method is called under its exact name firebaseAnalytics$norlalin_release. A null
    // result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.firebaseAnalytics$norlalin_release(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, with no checks on either argument.
   */
  public static Factory<Analytics> create(
      PaymentsActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new PaymentsActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(module, activityProvider);
  }
}
