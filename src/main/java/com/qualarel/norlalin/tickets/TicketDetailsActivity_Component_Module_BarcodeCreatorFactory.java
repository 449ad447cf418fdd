/*
 * Supplies a TicketDetailsPresenter.QrCodeCreator by pulling a Scheduler and a Context from their
 * providers on each get() call and handing both to the module's barcodeCreator method. Nothing is
 * cached here, so every request reaches the module again, and a null result becomes a
 * NullPointerException instead of being passed on.
 */
package com.qualarel.norlalin.tickets;

import android.content.Context;

import com.qualarel.tickets.TicketDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class TicketDetailsActivity_Component_Module_BarcodeCreatorFactory implements Factory<TicketDetailsPresenter.QrCodeCreator> {
  private final TicketDetailsActivity.Component.Module module;

  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Context> contextProvider;

  public TicketDetailsActivity_Component_Module_BarcodeCreatorFactory(
      TicketDetailsActivity.Component.Module module,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TicketDetailsPresenter.QrCodeCreator get() {  
    // Java evaluates the arguments left to right, so the scheduler is resolved before the context,
    // and both are resolved before barcodeCreator runs.
    return Preconditions.checkNotNull(
        module.barcodeCreator(networkSchedulerProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to the constructor, wiring the same three arguments.
   */
  public static Factory<TicketDetailsPresenter.QrCodeCreator> create(
      TicketDetailsActivity.Component.Module module,
      Provider<Scheduler> networkSchedulerProvider,
      Provider<Context> contextProvider) {  
    return new TicketDetailsActivity_Component_Module_BarcodeCreatorFactory(module, networkSchedulerProvider, contextProvider);
  }
}
