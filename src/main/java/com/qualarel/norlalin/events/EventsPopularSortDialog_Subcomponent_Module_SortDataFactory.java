/*
 * Supplies a SortData value by passing the Bundle from its arguments provider to the sort dialog
 * module's sortData method. The dialog's sort data therefore comes from that Bundle, not from the
 * activity's subject.
 */
package com.qualarel.norlalin.events;

import android.os.Bundle;

import com.qualarel.events.EventsPopularPresenter.SortData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventsPopularSortDialog_Subcomponent_Module_SortDataFactory implements Factory<SortData> {
  private final EventsPopularSortDialog.Subcomponent.Module module;

  private final Provider<Bundle> argumentsProvider;

  public EventsPopularSortDialog_Subcomponent_Module_SortDataFactory(
      EventsPopularSortDialog.Subcomponent.Module module, Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public SortData get() {
    // The Bundle is read on every get, so each call reflects the Bundle the provider returns at
    // that moment. A null SortData throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.sortData(argumentsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module and arguments provider without reading the Bundle.
   */
  public static Factory<SortData> create(
      EventsPopularSortDialog.Subcomponent.Module module, Provider<Bundle> argumentsProvider) {
    return new EventsPopularSortDialog_Subcomponent_Module_SortDataFactory(module, argumentsProvider);
  }
}
