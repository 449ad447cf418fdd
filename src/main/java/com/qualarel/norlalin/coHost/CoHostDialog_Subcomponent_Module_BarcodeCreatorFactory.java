/*
 * Supplies the CoHostPresenter.QrCodeCreator by passing a Scheduler and a Context to the module's
 * barcodeCreator method. Both providers are read inside get(), so the scheduler and context are
 * fetched again each time a creator is requested. The module decides how they are used.
 */
package com.qualarel.norlalin.coHost;

import android.content.Context;

import com.qualarel.co_host.CoHostPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CoHostDialog_Subcomponent_Module_BarcodeCreatorFactory implements Factory<CoHostPresenter.QrCodeCreator> {
  private final CoHostDialog.Subcomponent.Module module;

  /**
   * Which Scheduler this is depends on the binding the component wires in; the factory only
   * forwards it as the first argument.
   */
  private final Provider<Scheduler> networkSchedulerProvider;

  private final Provider<Context> contextProvider;

  public CoHostDialog_Subcomponent_Module_BarcodeCreatorFactory(
      CoHostDialog.Subcomponent.Module module, Provider<Scheduler> networkSchedulerProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.networkSchedulerProvider = networkSchedulerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoHostPresenter.QrCodeCreator get() {
    // A null creator from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.barcodeCreator(networkSchedulerProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoHostPresenter.QrCodeCreator> create(
      CoHostDialog.Subcomponent.Module module, Provider<Scheduler> networkSchedulerProvider,
      Provider<Context> contextProvider) {
    return new CoHostDialog_Subcomponent_Module_BarcodeCreatorFactory(
        module, networkSchedulerProvider, contextProvider);
  }
}
