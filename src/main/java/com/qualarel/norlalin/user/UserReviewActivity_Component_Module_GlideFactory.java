/*
 * Supplies the Glide RequestManager for the review screen by handing the activity from
 * activityProvider to module.glide. Nothing is stored between calls, so each get asks the Module
 * again. The review component uses it unwrapped, making getGlide uncached.
 */
package com.qualarel.norlalin.user;

import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserReviewActivity_Component_Module_GlideFactory
    implements Factory<RequestManager> {
  private final UserReviewActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public UserReviewActivity_Component_Module_GlideFactory(
      UserReviewActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RequestManager get() {
    // A null RequestManager from the Module becomes a NullPointerException with the @Provides
    // message instead of reaching the caller.
    return Preconditions.checkNotNull(
            module.glide(activityProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManager> create(
      UserReviewActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    return new UserReviewActivity_Component_Module_GlideFactory(module, activityProvider);
  }
}
