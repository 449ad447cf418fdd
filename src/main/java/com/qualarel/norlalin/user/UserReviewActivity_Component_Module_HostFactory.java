/*
 * Supplies a Boolean from the module's host method for injection, working it out afresh on each
 * get with the activity the provider returns at that moment. Nothing is cached, so repeated gets
 * call the module again.
 */
package com.qualarel.norlalin.user;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.user.UserReviewActivity.Component.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserReviewActivity_Component_Module_HostFactory
    implements Factory<Boolean> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public UserReviewActivity_Component_Module_HostFactory(
      Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Boolean get() {
    // If host returns null, this check throws a NullPointerException with the message below
    // instead of passing null on.
    return Preconditions.checkNotNull(
        module.host(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(
      Module module, Provider<AppCompatActivity> activityProvider) {
    return new UserReviewActivity_Component_Module_HostFactory(module, activityProvider);
  }
}
