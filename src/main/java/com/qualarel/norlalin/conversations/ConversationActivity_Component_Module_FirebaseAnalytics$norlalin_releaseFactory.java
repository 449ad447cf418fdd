/*
 * Takes the AppCompatActivity from activityProvider and passes it to the module, which yields the
 * Analytics instance given to injection sites. This factory stores only the module and the
 * provider, never a built Analytics.
 */
package com.qualarel.norlalin.conversations;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the Analytics instance, obtained through firebaseAnalytics$norlalin_release.
 * Every get() asks the module again.
 */
public final class ConversationActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory
    implements Factory<Analytics> {
  private final ConversationActivity.Component.Module module;

  /**
   * Read once per get(), immediately before the module is asked, so the activity used is whatever
   * the provider returns at that moment.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public ConversationActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(
      ConversationActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Analytics get() {
    // A null Analytics from the module makes checkNotNull throw NullPointerException with the
    // message below rather than return null.
    return Preconditions.checkNotNull(
        module.firebaseAnalytics$norlalin_release(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; it only wraps the two arguments and resolves nothing.
   */
  public static Factory<Analytics> create(
      ConversationActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new ConversationActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory(module, activityProvider);
  }
}
