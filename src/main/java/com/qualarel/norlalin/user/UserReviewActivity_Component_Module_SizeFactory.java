/*
 * Provides an Integer worked out by the module's size method from the activity, which is looked up
 * through the provider on each get.
 */
package com.qualarel.norlalin.user;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.user.UserReviewActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserReviewActivity_Component_Module_SizeFactory
    implements Factory<Integer> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public UserReviewActivity_Component_Module_SizeFactory(
      Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    // If size yields null, this check throws a NullPointerException with the message below rather
    // than handing null on to the class being injected.
    return Preconditions.checkNotNull(
        module.size(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(
      Module module, Provider<AppCompatActivity> activityProvider) {
    return new UserReviewActivity_Component_Module_SizeFactory(module, activityProvider);
  }
}
