/*
 * Builds an Observer of SortData for injection by handing the BehaviorSubject from its provider to
 * the module's sortDataObserver method. Nothing is cached here, so whether callers share one
 * observer depends on how the provider and the module are scoped.
 */
package com.qualarel.norlalin.events;

import com.qualarel.events.EventsPopularPresenter.SortData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class EventsPopularActivity_Component_Module_SortDataObserverFactory implements Factory<Observer<SortData>> {
  private final EventsPopularActivity.Component.Module module;

  private final Provider<BehaviorSubject<SortData>> sortDataSubjectProvider;

  public EventsPopularActivity_Component_Module_SortDataObserverFactory(
      EventsPopularActivity.Component.Module module,
      Provider<BehaviorSubject<SortData>> sortDataSubjectProvider) {
    this.module = module;
    this.sortDataSubjectProvider = sortDataSubjectProvider;
  }

  @Override
  public Observer<SortData> get() {
    // Each get reads the subject provider before calling the module. A null from the module raises
    // a NullPointerException with this message rather than reaching the injection site.
    return Preconditions.checkNotNull(
        module.sortDataObserver(sortDataSubjectProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module and the subject provider without calling either yet.
   */
  public static Factory<Observer<SortData>> create(
      EventsPopularActivity.Component.Module module,
      Provider<BehaviorSubject<SortData>> sortDataSubjectProvider) {
    return new EventsPopularActivity_Component_Module_SortDataObserverFactory(module, sortDataSubjectProvider);
  }
}
