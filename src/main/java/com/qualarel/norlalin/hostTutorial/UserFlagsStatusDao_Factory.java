package com.qualarel.norlalin.hostTutorial;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UserFlagsStatusDao on every get(); all instances share the same preferences file.
 */
public final class UserFlagsStatusDao_Factory implements Factory<UserFlagsStatusDao> {
  private final Provider<Context> contextProvider;

  public UserFlagsStatusDao_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserFlagsStatusDao get() {
    return new UserFlagsStatusDao(contextProvider.get());
  }

  public static Factory<UserFlagsStatusDao> create(Provider<Context> contextProvider) {
    return new UserFlagsStatusDao_Factory(contextProvider);
  }
}
