/*
 * Creates UserReviewPresenter instances from twelve providers that cover a scheduler, the events
 * DAO, a visitor list, an event id, a size, a host flag, and six UI input streams. The constructor
 * and create only store the providers. Each get() resolves all twelve in field order and hands
 * them by position to a new presenter, so the parameter order here must track the presenter's
 * constructor. Nothing is cached, so two get() calls build two presenters.
 */
package com.qualarel.user;

import com.qualarel.dao.EventsDao;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;

import javax.inject.Provider;

import kotlin.Unit;

public final class UserReviewPresenter_Factory implements Factory<UserReviewPresenter> {
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<EventsDao> eventsDaoProvider;

  /**
   * The list returned by this provider is passed to the presenter as the same reference, without
   * copying, so its contents are whatever the binding supplies at the moment get() runs.
   */
  private final Provider<ArrayList<UserReviewPresenter.Visitor>> visitorsProvider;

  private final Provider<String> eventIdProvider;

  /**
   * Size and host arrive as boxed Integer and Boolean; if the presenter's constructor takes
   * primitives, a null from either provider throws a NullPointerException during unboxing inside
   * get().
   */
  private final Provider<Integer> sizeProvider;

  private final Provider<Boolean> hostProvider;

  private final Provider<Observable<Float>> ratingObservableProvider;

  private final Provider<Observable<String>> reviewObservableProvider;

  /**
   * Four providers share the type Observable<Unit> (add, report, navigation and skip), so the
   * compiler cannot catch a swap; their order in the constructor, get() and create must stay
   * aligned with the presenter's parameters.
   */
  private final Provider<Observable<Unit>> addClickObservableProvider;

  private final Provider<Observable<Unit>> reportClickObservableProvider;

  private final Provider<Observable<Unit>> navigationClickObservableProvider;

  private final Provider<Observable<Unit>> skipClickObservableProvider;

  public UserReviewPresenter_Factory(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<ArrayList<UserReviewPresenter.Visitor>> visitorsProvider,
      Provider<String> eventIdProvider,
      Provider<Integer> sizeProvider,
      Provider<Boolean> hostProvider,
      Provider<Observable<Float>> ratingObservableProvider,
      Provider<Observable<String>> reviewObservableProvider,
      Provider<Observable<Unit>> addClickObservableProvider,
      Provider<Observable<Unit>> reportClickObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> skipClickObservableProvider) {
    // Assignments only; no provider is called during construction, so a failing binding surfaces
    // later, on the first get().
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.eventsDaoProvider = eventsDaoProvider;
    this.visitorsProvider = visitorsProvider;
    this.eventIdProvider = eventIdProvider;
    this.sizeProvider = sizeProvider;
    this.hostProvider = hostProvider;
    this.ratingObservableProvider = ratingObservableProvider;
    this.reviewObservableProvider = reviewObservableProvider;
    this.addClickObservableProvider = addClickObservableProvider;
    this.reportClickObservableProvider = reportClickObservableProvider;
    this.navigationClickObservableProvider = navigationClickObservableProvider;
    this.skipClickObservableProvider = skipClickObservableProvider;
  }

  @Override
  public UserReviewPresenter get() {
    // Resolves the twelve providers one after another in field order, calling each one once for
    // every presenter built; an exception from any provider aborts construction before the
    // presenter exists.
    return new UserReviewPresenter(
        uiSchedulerProvider.get(),
        eventsDaoProvider.get(),
        visitorsProvider.get(),
        eventIdProvider.get(),
        sizeProvider.get(),
        hostProvider.get(),
        ratingObservableProvider.get(),
        reviewObservableProvider.get(),
        addClickObservableProvider.get(),
        reportClickObservableProvider.get(),
        navigationClickObservableProvider.get(),
        skipClickObservableProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns the concrete factory as
   * Factory<UserReviewPresenter>; each call produces an independent factory over the same
   * providers.
   */
  public static Factory<UserReviewPresenter> create(
      Provider<Scheduler> uiSchedulerProvider,
      Provider<EventsDao> eventsDaoProvider,
      Provider<ArrayList<UserReviewPresenter.Visitor>> visitorsProvider,
      Provider<String> eventIdProvider,
      Provider<Integer> sizeProvider,
      Provider<Boolean> hostProvider,
      Provider<Observable<Float>> ratingObservableProvider,
      Provider<Observable<String>> reviewObservableProvider,
      Provider<Observable<Unit>> addClickObservableProvider,
      Provider<Observable<Unit>> reportClickObservableProvider,
      Provider<Observable<Unit>> navigationClickObservableProvider,
      Provider<Observable<Unit>> skipClickObservableProvider) {
    return new UserReviewPresenter_Factory(
        uiSchedulerProvider,
        eventsDaoProvider,
        visitorsProvider,
        eventIdProvider,
        sizeProvider,
        hostProvider,
        ratingObservableProvider,
        reviewObservableProvider,
        addClickObservableProvider,
        reportClickObservableProvider,
        navigationClickObservableProvider,
        skipClickObservableProvider);
  }
}
