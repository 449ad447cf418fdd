/*
 * Supplies the id of the reviewed event by calling module.eventId with the activity from
 * activityProvider. The id is computed again on every get, and the review component passes it to
 * the presenter factory.
 */
package com.qualarel.norlalin.user;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserReviewActivity_Component_Module_EventIdFactory implements Factory<String> {
  private final UserReviewActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public UserReviewActivity_Component_Module_EventIdFactory(
      UserReviewActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // A null id becomes a NullPointerException with the @Provides message; any other string,
    // including an empty one, is returned as is.
    return Preconditions.checkNotNull(
            module.eventId(activityProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      UserReviewActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new UserReviewActivity_Component_Module_EventIdFactory(module, activityProvider);
  }
}
