/*
 * Creates a fresh BottomActionsAnimator for each get, building it with the Context the provider
 * returns at that call. The factory holds no other state.
 */
package com.qualarel.norlalin.views;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomActionsAnimator_Factory implements Factory<BottomActionsAnimator> {
  private final Provider<Context> contextProvider;

  public BottomActionsAnimator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BottomActionsAnimator get() {
    return new BottomActionsAnimator(contextProvider.get());
  }

  /**
   * A static entry point that returns a new factory wrapping the same provider.
   */
  public static Factory<BottomActionsAnimator> create(Provider<Context> contextProvider) {
    return new BottomActionsAnimator_Factory(contextProvider);
  }
}
