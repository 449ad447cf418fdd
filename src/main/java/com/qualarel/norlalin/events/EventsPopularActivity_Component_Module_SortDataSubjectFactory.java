/*
 * Supplies the BehaviorSubject of SortData from the module's sortDataSubject method. The observer
 * factory in this package takes its subject through a provider of this same type.
 */
package com.qualarel.norlalin.events;

import com.qualarel.events.EventsPopularPresenter.SortData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class EventsPopularActivity_Component_Module_SortDataSubjectFactory implements Factory<BehaviorSubject<SortData>> {
  private final EventsPopularActivity.Component.Module module;

  public EventsPopularActivity_Component_Module_SortDataSubjectFactory(EventsPopularActivity.Component.Module module) {
    this.module = module;
  }

  @Override
  public BehaviorSubject<SortData> get() {
    // Every get reaches the module again. A null return throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.sortDataSubject(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module only; no subject is created until get runs.
   */
  public static Factory<BehaviorSubject<SortData>> create(EventsPopularActivity.Component.Module module) {
    return new EventsPopularActivity_Component_Module_SortDataSubjectFactory(module);
  }
}
