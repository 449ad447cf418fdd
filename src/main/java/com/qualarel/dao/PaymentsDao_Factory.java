/*
 * Builds PaymentsDao from a Scheduler and the nested PaymentsDao.PaymentsDatabase. It takes a
 * database provider rather than a remote service, and each get() constructs a new PaymentsDao.
 */
package com.qualarel.dao;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PaymentsDao_Factory implements Factory<PaymentsDao> {
  /**
   * Injected as a plain Scheduler, so the computation role is carried only by this value's
   * position as the first PaymentsDao constructor argument.
   */
  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<PaymentsDao.PaymentsDatabase> paymentsDatabaseProvider;

  public PaymentsDao_Factory(Provider<Scheduler> computationSchedulerProvider, Provider<PaymentsDao.PaymentsDatabase> paymentsDatabaseProvider) {
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.paymentsDatabaseProvider = paymentsDatabaseProvider;
  }

  @Override
  public PaymentsDao get() {
    return new PaymentsDao(computationSchedulerProvider.get(), paymentsDatabaseProvider.get());
  }

  /**
   * Static alternative to the constructor, returning the Factory type.
   */
  public static Factory<PaymentsDao> create(Provider<Scheduler> computationSchedulerProvider, Provider<PaymentsDao.PaymentsDatabase> paymentsDatabaseProvider) {  
    return new PaymentsDao_Factory(computationSchedulerProvider, paymentsDatabaseProvider);
  }
}
