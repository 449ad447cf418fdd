/*
 * Dagger factory for a Scheduler taken from module.provideComputationScheduler$norlalin_release on
 * each get(). It keeps no instance itself.
 */
package com.qualarel.norlalin.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class SchedulersModule_ProvideComputationScheduler$norlalin_releaseFactory implements Factory<Scheduler> {
  private final SchedulersModule module;

  public SchedulersModule_ProvideComputationScheduler$norlalin_releaseFactory(SchedulersModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // A null from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideComputationScheduler$norlalin_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(SchedulersModule module) {
    return new SchedulersModule_ProvideComputationScheduler$norlalin_releaseFactory(module);
  }
}
