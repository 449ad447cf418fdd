/*
 * Supplies an Observable of EventsPopularPresenter.SortData for EventsPopularActivity by passing a
 * BehaviorSubject from its provider to module.sortDataObservable. No activity is involved.
 */
package com.qualarel.norlalin.events;

import com.qualarel.events.EventsPopularPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class EventsPopularActivity_Component_Module_SortDataObservableFactory
  implements Factory<Observable<EventsPopularPresenter.SortData>> {
  private final EventsPopularActivity.Component.Module module;

  /**
   * Fetched on every get call, so the module sees whatever subject this provider yields at that
   * time.
   */
  private final Provider<BehaviorSubject<EventsPopularPresenter.SortData>> sortDataSubjectProvider;

  public EventsPopularActivity_Component_Module_SortDataObservableFactory(EventsPopularActivity.Component.Module module,
      Provider<BehaviorSubject<EventsPopularPresenter.SortData>> sortDataSubjectProvider) {
    this.module = module;
    this.sortDataSubjectProvider = sortDataSubjectProvider;
  }

  /**
   * Calls the module each time without caching. A null observable throws NullPointerException with
   * the message below.
   */
  @Override
  public Observable<EventsPopularPresenter.SortData> get() {  
    return Preconditions.checkNotNull(
        module.sortDataObservable(sortDataSubjectProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the arguments unchecked, so a null argument only fails once get runs.
   */
  public static Factory<Observable<EventsPopularPresenter.SortData>> create(EventsPopularActivity.Component.Module module,
      Provider<BehaviorSubject<EventsPopularPresenter.SortData>> sortDataSubjectProvider) {  
    return new EventsPopularActivity_Component_Module_SortDataObservableFactory(module, sortDataSubjectProvider);
  }
}
