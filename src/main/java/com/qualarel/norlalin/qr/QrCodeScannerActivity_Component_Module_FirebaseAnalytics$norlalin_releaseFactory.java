/*
 * Returns the Analytics object by passing the activity from activityProvider to the module's
 * firebaseAnalytics$norlalin_release method. Nothing is cached here or in the scanner component,
 * so each getFirebaseAnalytics call asks the module again.
 */
package com.qualarel.norlalin.qr;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QrCodeScannerActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory implements Factory<Analytics> {
  private final QrCodeScannerActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public QrCodeScannerActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(QrCodeScannerActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Analytics get() {
    // A null result throws NullPointerException with this message, so callers of
    // getFirebaseAnalytics never receive null.
    return Preconditions.checkNotNull(
        module.firebaseAnalytics$norlalin_release(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Analytics> create(QrCodeScannerActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new QrCodeScannerActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(module, activityProvider);
  }
}
