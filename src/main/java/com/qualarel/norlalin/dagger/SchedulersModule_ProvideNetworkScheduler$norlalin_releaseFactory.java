/*
 * Dagger factory for a Scheduler taken from module.provideNetworkScheduler$norlalin_release on
 * each get(). It keeps no instance itself.
 */
package com.qualarel.norlalin.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulersModule_ProvideNetworkScheduler$norlalin_releaseFactory implements Factory<Scheduler> {
  private final SchedulersModule module;

  public SchedulersModule_ProvideNetworkScheduler$norlalin_releaseFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // A null Scheduler from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideNetworkScheduler$norlalin_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(SchedulersModule module) {
    return new SchedulersModule_ProvideNetworkScheduler$norlalin_releaseFactory(module);
  }
}
