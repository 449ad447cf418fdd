/*
 * Builds an RxUniversalAdapter by taking one instance from each of ten holder manager providers
 * and passing them all to the module's adapter method, then refusing a null result. The factory
 * holds only the module and these providers, so nothing is built until get is called, and each
 * call asks every provider again. The managers are passed as separate positional arguments of
 * distinct types, so their order has to stay aligned with the module's adapter parameter list.
 */
package com.qualarel.norlalin.events;

import com.qualarel.norlalin.holders.EmptyItemHolderManager;
import com.qualarel.norlalin.holders.EndEventItemHolderManager;
import com.qualarel.norlalin.holders.EnrollEventHolderManager;
import com.qualarel.norlalin.holders.EnrolledGuestsHolderManager;
import com.qualarel.norlalin.holders.EnrolledGuestsHolderManagerNoScan;
import com.qualarel.norlalin.holders.ErrorItemHolderManager;
import com.qualarel.norlalin.holders.GuestItemHolderManager;
import com.qualarel.norlalin.holders.HeaderEventHolderManager;
import com.qualarel.norlalin.holders.OtherGuestItemHolderManager;
import com.qualarel.norlalin.holders.ProgressItemHolderManager;
import com.qualarel.norlalin.reactive.RxUniversalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailsActivity_Component_Module_AdapterFactory implements Factory<RxUniversalAdapter> {
  private final EventDetailsActivity.Component.Module module;

  /**
   * Listed first, and its provider is the first one asked during get.
   */
  private final Provider<HeaderEventHolderManager> headerEventHolderManagerProvider;

  private final Provider<EnrolledGuestsHolderManager> enrolledGuestsHolderManagerProvider;

  /**
   * Kept separate from enrolledGuestsHolderManagerProvider because the module takes the two
   * managers as distinct arguments.
   */
  private final Provider<EnrolledGuestsHolderManagerNoScan> enrolledGuestsHolderManagerNoScanProvider;

  private final Provider<GuestItemHolderManager> guestItemHolderManagerProvider;

  private final Provider<ErrorItemHolderManager> errorItemHolderManagerProvider;

  private final Provider<ProgressItemHolderManager> progressItemHolderManagerProvider;

  private final Provider<EmptyItemHolderManager> emptyItemHolderManagerProvider;

  private final Provider<EndEventItemHolderManager> endEventItemHolderManagerProvider;

  private final Provider<EnrollEventHolderManager> enrollEventHolderManagerProvider;

  /**
   * Last in argument order, so its provider is asked only after the other nine have returned.
   */
  private final Provider<OtherGuestItemHolderManager> otherGuestItemHolderManagerProvider;

  /**
   * Stores the module and all ten providers unchanged. The same parameter order is used here, in
   * create and in get, so adding or removing a holder manager means changing all three together.
   */
  public EventDetailsActivity_Component_Module_AdapterFactory(EventDetailsActivity.Component.Module module, Provider<HeaderEventHolderManager> headerEventHolderManagerProvider, Provider<EnrolledGuestsHolderManager> enrolledGuestsHolderManagerProvider, Provider<EnrolledGuestsHolderManagerNoScan> enrolledGuestsHolderManagerNoScanProvider, Provider<GuestItemHolderManager> guestItemHolderManagerProvider, Provider<ErrorItemHolderManager> errorItemHolderManagerProvider, Provider<ProgressItemHolderManager> progressItemHolderManagerProvider, Provider<EmptyItemHolderManager> emptyItemHolderManagerProvider, Provider<EndEventItemHolderManager> endEventItemHolderManagerProvider, Provider<EnrollEventHolderManager> enrollEventHolderManagerProvider, Provider<OtherGuestItemHolderManager> otherGuestItemHolderManagerProvider) {
    this.module = module;
    this.headerEventHolderManagerProvider = headerEventHolderManagerProvider;
    this.enrolledGuestsHolderManagerProvider = enrolledGuestsHolderManagerProvider;
    this.enrolledGuestsHolderManagerNoScanProvider = enrolledGuestsHolderManagerNoScanProvider;
    this.guestItemHolderManagerProvider = guestItemHolderManagerProvider;
    this.errorItemHolderManagerProvider = errorItemHolderManagerProvider;
    this.progressItemHolderManagerProvider = progressItemHolderManagerProvider;
    this.emptyItemHolderManagerProvider = emptyItemHolderManagerProvider;
    this.endEventItemHolderManagerProvider = endEventItemHolderManagerProvider;
    this.enrollEventHolderManagerProvider = enrollEventHolderManagerProvider;
    this.otherGuestItemHolderManagerProvider = otherGuestItemHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {
    // Arguments are evaluated left to right, so the providers are asked in field order, from
    // header through other guest. If any provider throws, the later ones are not asked and
    // module.adapter is never called. A null adapter makes checkNotNull throw NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.adapter(headerEventHolderManagerProvider.get(), enrolledGuestsHolderManagerProvider.get(), enrolledGuestsHolderManagerNoScanProvider.get(), guestItemHolderManagerProvider.get(), errorItemHolderManagerProvider.get(), progressItemHolderManagerProvider.get(), emptyItemHolderManagerProvider.get(), endEventItemHolderManagerProvider.get(), enrollEventHolderManagerProvider.get(), otherGuestItemHolderManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that passes every argument to the constructor in the same order.
   */
  public static Factory<RxUniversalAdapter> create(EventDetailsActivity.Component.Module module, Provider<HeaderEventHolderManager> headerEventHolderManagerProvider, Provider<EnrolledGuestsHolderManager> enrolledGuestsHolderManagerProvider, Provider<EnrolledGuestsHolderManagerNoScan> enrolledGuestsHolderManagerNoScanProvider, Provider<GuestItemHolderManager> guestItemHolderManagerProvider, Provider<ErrorItemHolderManager> errorItemHolderManagerProvider, Provider<ProgressItemHolderManager> progressItemHolderManagerProvider, Provider<EmptyItemHolderManager> emptyItemHolderManagerProvider, Provider<EndEventItemHolderManager> endEventItemHolderManagerProvider, Provider<EnrollEventHolderManager> enrollEventHolderManagerProvider, Provider<OtherGuestItemHolderManager> otherGuestItemHolderManagerProvider) {
    return new EventDetailsActivity_Component_Module_AdapterFactory(module, headerEventHolderManagerProvider, enrolledGuestsHolderManagerProvider, enrolledGuestsHolderManagerNoScanProvider, guestItemHolderManagerProvider, errorItemHolderManagerProvider, progressItemHolderManagerProvider, emptyItemHolderManagerProvider, endEventItemHolderManagerProvider, enrollEventHolderManagerProvider, otherGuestItemHolderManagerProvider);
  }
}
