/*
 * Provides a Glide RequestManager by calling module.glide with the activity from activityProvider.
 * Both calls happen again on every get(), with no result kept between calls.
 */
package com.qualarel.norlalin.profile;

import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivity_Component_Module_GlideFactory implements Factory<RequestManager> {
  private final ProfileActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  public ProfileActivity_Component_Module_GlideFactory(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RequestManager get() {
    // Any null from module.glide makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.glide(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestManager> create(ProfileActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider) {
    // Builds the factory exactly as the constructor would.
    return new ProfileActivity_Component_Module_GlideFactory(module, activityProvider);
  }
}
