/*
 * Adapts the review Module's analytics method to the Provider interface, so the review component
 * can return an Analytics object from getFirebaseAnalytics.
 */
package com.qualarel.norlalin.user;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Analytics from the module's firebaseAnalytics$norlalin_release method for the component's
 * activity. Each get calls the module again.
 */
public final class UserReviewActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory
    implements Factory<Analytics> {
  private final UserReviewActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public UserReviewActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(
      UserReviewActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Analytics get() {
    // The activity is read from activityProvider before the Module is called; in the review
    // component that provider always returns the one activity given to the builder. A null
    // Analytics becomes a NullPointerException with the @Provides message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
            module.firebaseAnalytics$norlalin_release(activityProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor, used when the review component wires its providers.
   */
  public static Factory<Analytics> create(
      UserReviewActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new UserReviewActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(
        module, activityProvider);
  }
}
