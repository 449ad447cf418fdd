/*
 * Builds the object graph for the popular-events screen. A Builder collects the parent application
 * component and the activity. initialize then wires providers in dependency order, and the
 * accessor methods hand out the results. The adapter, the presenter and a sort-data subject are
 * cached per component; most other providers produce a value on each get. Two dialog subgraphs can
 * be built from providers exposed here, and they reuse this component's providers. The sort
 * dialog's presenter writes into the same subject the list presenter reads, so a chosen sort
 * reaches the list.
 */
package com.qualarel.norlalin.events;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.qualarel.dao.EventsDao;
import com.qualarel.dao.UsersDao;
import com.qualarel.events.BottomSheetCallback;
import com.qualarel.events.EventsPopularPresenter;
import com.qualarel.events.EventsPopularPresenter_Factory;
import com.qualarel.events.EventsPopularSortPresenter;
import com.qualarel.events.EventsPopularSortPresenter_Factory;
import com.qualarel.internals.LocationProvider;
import com.qualarel.payments.PaymentsBankAccountPresenter;
import com.qualarel.payments.PaymentsBankAccountPresenter_Factory;
import com.qualarel.user.CurrentLoggedInUserDao;
import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.analytics.Analytics;
import com.qualarel.norlalin.holders.PopularEventViewHolderManager;
import com.qualarel.norlalin.holders.PopularEventViewHolderManager_Factory;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;
import com.qualarel.norlalin.payments.PaymentsBankAccountDialog;
import com.qualarel.norlalin.payments.PaymentsBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory;
import com.qualarel.norlalin.payments.PaymentsBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory;
import com.qualarel.norlalin.payments.PaymentsBankAccountDialog_Subcomponent_Module_CurrentAccountFactory;
import com.qualarel.norlalin.payments.PaymentsBankAccountDialog_Subcomponent_Module_SetClickObservableFactory;
import com.qualarel.norlalin.reactive.RxUniversalAdapter;
import com.bumptech.glide.RequestManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * Each instance owns its own providers, so cached objects such as the adapter, the presenter and
 * the sort-data subject are shared within one activity graph but never between two components.
 */
public final class DaggerEventsPopularActivity_Component implements EventsPopularActivity.Component {
  private Provider<RxUniversalAdapter> adapterProvider;

  private Provider<EventsPopularPresenter> eventsPopularPresenterProvider;

  private Provider<EventsPopularSortDialog.Subcomponent.Builder> subcomponentBuilderProvider;

  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<EventsDao> eventsDaoProvider;

  private Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private Provider<LocationProvider> locationProvider;

  private Provider<Observable<Integer>> scrollObservableProvider;

  private Provider<Observable<Unit>> containerClickObservableProvider;

  private Provider<Observable<Unit>> newEventClickObservableProvider;

  private Provider<Observable<Unit>> sortClickObservableProvider;

  private Provider<Observable<BottomSheetCallback>> bottomSheetCallbacksObservableProvider;

  private Provider<Observable<Unit>> navigationClickObservableProvider;

  /**
   * Cached subject at the centre of the sort flow: sortDataObservableProvider and
   * sortDataObserverProvider are both built from this single provider, which links what the sort
   * dialog emits to what the list presenter observes.
   */
  private Provider<BehaviorSubject<EventsPopularPresenter.SortData>> sortDataSubjectProvider;

  private Provider<Observable<EventsPopularPresenter.SortData>> sortDataObservableProvider;

  private Provider<UserFlagsStatusDao> hostTutorialStatusProvider;

  /**
   * Not cached here, so each request goes back to the module method with the activity; the
   * activity graph and both dialog graphs all read analytics through this one field.
   */
  private Provider<Analytics> firebaseAnalytics$norlalin_releaseProvider;

  private Provider<PaymentsBankAccountDialog.Subcomponent.Builder> bankAccountSubcomponentBuilderProvider;

  private Provider<Observer<EventsPopularPresenter.SortData>> sortDataObserverProvider;

  /**
   * Only the bank-account dialog's presenter consumes this; nothing in the activity graph itself
   * reads it.
   */
  private Provider<UsersDao> userDaoProvider;

  private Provider<AppCompatActivity> activityProvider;

  private Provider<RequestManager> requestManagerProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<PopularEventViewHolderManager> popularEventViewHolderManagerProvider;

  /**
   * Private, so instances come only from Builder.build after its required-input checks; initialize
   * can therefore rely on the activity and parent component being non-null.
   */
  private DaggerEventsPopularActivity_Component(Builder builder) {
    initialize(builder);
  }

  public static EventsPopularActivity.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order, because each factory create call captures the field's
   * current value; passing a provider before it is assigned would hand the factory null. For
   * example, popularEventViewHolderManagerProvider needs requestManager, resources and
   * hostTutorialStatus, which are all set just above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wraps the supplied activity so every get returns that same object; most view-derived
    // providers below take it as their input.
    this.activityProvider = InstanceFactory.create(builder.activity);
    this.requestManagerProvider =
        EventsPopularActivity_Component_Module_RequestManagerFactory.create(
            builder.module, activityProvider);
    this.resourcesProvider =
        EventsPopularActivity_Component_Module_ResourcesFactory.create(
            builder.module, activityProvider);
    this.hostTutorialStatusProvider =
        EventsPopularActivity_Component_Module_HostTutorialStatusFactory.create(
            builder.module, activityProvider);
    // Unscoped: each get builds a fresh manager from the request manager, resources and
    // host-tutorial status providers.
    this.popularEventViewHolderManagerProvider =
        PopularEventViewHolderManager_Factory.create(
            requestManagerProvider, resourcesProvider, hostTutorialStatusProvider);
    // DoubleCheck keeps the first result, so getAdapter returns one adapter per component however
    // often it is called.
    this.adapterProvider =
        DoubleCheck.provider(
            EventsPopularActivity_Component_Module_AdapterFactory.create(
                builder.module, popularEventViewHolderManagerProvider));
    // Parent bindings are reached through small forwarding providers, so nothing is fetched from
    // the application component until a dependant calls get.
    this.uiSchedulerProvider =
        new com_qualarel_norlalin_MainApplication_Component_uiScheduler(builder.component);
    this.eventsDaoProvider =
        new com_qualarel_norlalin_MainApplication_Component_eventsDao(builder.component);
    this.currentLoggedInUserDaoProvider =
        new com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao(
            builder.component);
    this.locationProvider =
        new com_qualarel_norlalin_MainApplication_Component_locationProvider(builder.component);
    this.scrollObservableProvider =
        EventsPopularActivity_Component_Module_ScrollObservableFactory.create(
            builder.module, activityProvider);
    this.containerClickObservableProvider =
        EventsPopularActivity_Component_Module_ContainerClickObservableFactory.create(
            builder.module, activityProvider);
    this.newEventClickObservableProvider =
        EventsPopularActivity_Component_Module_NewEventClickObservableFactory.create(
            builder.module, activityProvider);
    this.sortClickObservableProvider =
        EventsPopularActivity_Component_Module_SortClickObservableFactory.create(
            builder.module, activityProvider);
    this.bottomSheetCallbacksObservableProvider =
        EventsPopularActivity_Component_Module_BottomSheetCallbacksObservableFactory.create(
            builder.module, activityProvider);
    this.navigationClickObservableProvider =
        EventsPopularActivity_Component_Module_NavigationClickObservableFactory.create(
            builder.module, activityProvider);
    // Cached, so the observable built below and the observer built near the end of initialize both
    // derive from one subject instance per component.
    this.sortDataSubjectProvider =
        DoubleCheck.provider(
            EventsPopularActivity_Component_Module_SortDataSubjectFactory.create(builder.module));
    this.sortDataObservableProvider =
        EventsPopularActivity_Component_Module_SortDataObservableFactory.create(
            builder.module, sortDataSubjectProvider);
    // Cached presenter; on its first get the factory resolves all eleven inputs, pulling the
    // scheduler and both DAOs and the location source from the parent, and the click, scroll and
    // sort streams from the activity.
    this.eventsPopularPresenterProvider =
        DoubleCheck.provider(
            EventsPopularPresenter_Factory.create(
                uiSchedulerProvider,
                eventsDaoProvider,
                currentLoggedInUserDaoProvider,
                locationProvider,
                scrollObservableProvider,
                containerClickObservableProvider,
                newEventClickObservableProvider,
                sortClickObservableProvider,
                bottomSheetCallbacksObservableProvider,
                navigationClickObservableProvider,
                sortDataObservableProvider));
    // Each get returns a new builder, so every sort dialog gets a separate subgraph and its own
    // presenter; the builder is an inner class, so it can reach this component's providers.
    this.subcomponentBuilderProvider =
        new Factory<EventsPopularSortDialog.Subcomponent.Builder>() {
          @Override
          public EventsPopularSortDialog.Subcomponent.Builder get() {
            return new EventsPopularSortDialog_SubcomponentBuilder();
          }
        };
    this.bankAccountSubcomponentBuilderProvider =
        new Factory<PaymentsBankAccountDialog.Subcomponent.Builder>() {
          @Override
          public PaymentsBankAccountDialog.Subcomponent.Builder get() {
            return new PaymentsBankAccountDialog_SubcomponentBuilder();
          }
        };
    this.firebaseAnalytics$norlalin_releaseProvider =
        EventsPopularActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory.create(
            builder.module, activityProvider);
    // Assigned after the dialog builder providers, which works because the sort subgraph reads
    // this field only when its build runs, after initialize has finished.
    this.sortDataObserverProvider =
        EventsPopularActivity_Component_Module_SortDataObserverFactory.create(
            builder.module, sortDataSubjectProvider);
    this.userDaoProvider =
        new com_qualarel_norlalin_MainApplication_Component_userDao(builder.component);
  }

  /**
   * Always the same adapter for this component, because of the DoubleCheck wrapper.
   */
  @Override
  public RxUniversalAdapter getAdapter() {
    return adapterProvider.get();
  }

  @Override
  public EventsPopularPresenter getPresenter() {
    return eventsPopularPresenterProvider.get();
  }

  /**
   * Hands out the provider rather than a builder, letting callers create a fresh dialog subgraph
   * each time a dialog is shown.
   */
  @Override
  public Provider<EventsPopularSortDialog.Subcomponent.Builder> getSubcomponentBuilderProvider() {
    return subcomponentBuilderProvider;
  }

  @Override
  public Provider<PaymentsBankAccountDialog.Subcomponent.Builder> getBankAccountSubcomponentBuilderProvider() {
    return bankAccountSubcomponentBuilderProvider;
  }

  @Override
  public UserFlagsStatusDao getHostTutorialStatsDao() {
    return hostTutorialStatusProvider.get();
  }

  @Override
  public Analytics getFirebaseAnalytics() {
    return firebaseAnalytics$norlalin_releaseProvider.get();
  }

  /**
   * Forwards to the parent component on every get without caching; a null from the parent fails
   * here with the stated message instead of travelling into a presenter.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_uiScheduler
      implements Provider<Scheduler> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_uiScheduler(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(
          component.uiScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern as the scheduler provider above, for the events DAO.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_eventsDao
      implements Provider<EventsDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_eventsDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public EventsDao get() {
      return Preconditions.checkNotNull(
          component.eventsDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the logged-in-user DAO; both the list presenter and the bank-account presenter draw
   * on it.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao
      implements Provider<CurrentLoggedInUserDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao(
        MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public CurrentLoggedInUserDao get() {
      return Preconditions.checkNotNull(
          component.currentLoggedInUserDao(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the location source that the list presenter receives.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_locationProvider
      implements Provider<LocationProvider> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_locationProvider(
        MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public LocationProvider get() {
      return Preconditions.checkNotNull(
          component.locationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards the users DAO used only by the bank-account dialog graph.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_userDao
      implements Provider<UsersDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_userDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public UsersDao get() {
      return Preconditions.checkNotNull(
          component.userDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the parent component and activity; there is no module setter, so build always creates
   * the default module.
   */
  private static final class Builder implements EventsPopularActivity.Component.Builder {
    private EventsPopularActivity.Component.Module module;

    private MainApplication.Component component;

    private AppCompatActivity activity;

    @Override
    public EventsPopularActivity.Component build() {
      // The module is optional and filled with a default instance, while the two inputs below are
      // mandatory.
      if (module == null) {
        this.module = new EventsPopularActivity.Component.Module();
      }
      // A missing setter call shows up here as an IllegalStateException naming the type; the
      // setters already reject null arguments.
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(AppCompatActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerEventsPopularActivity_Component(this);
    }

    @Override
    public Builder mainComponent(MainApplication.Component component) {
      // Rejects null immediately, so an absent parent is reported at the call site instead of
      // later in build.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder activity(AppCompatActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }
  }

  /**
   * Builder for one sort dialog's graph; both view and arguments bundle are required, and the view
   * is checked first, so when both are missing the error names View.
   */
  private final class EventsPopularSortDialog_SubcomponentBuilder
      implements EventsPopularSortDialog.Subcomponent.Builder {
    private EventsPopularSortDialog.Subcomponent.Module module;

    private Bundle arguments;

    private View view;

    @Override
    public EventsPopularSortDialog.Subcomponent build() {
      if (module == null) {
        this.module = new EventsPopularSortDialog.Subcomponent.Module();
      }
      if (view == null) {
        throw new IllegalStateException(View.class.getCanonicalName() + " must be set");
      }
      if (arguments == null) {
        throw new IllegalStateException(Bundle.class.getCanonicalName() + " must be set");
      }
      return new EventsPopularSortDialog_SubcomponentImpl(this);
    }

    @Override
    public EventsPopularSortDialog_SubcomponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EventsPopularSortDialog_SubcomponentBuilder arguments(Bundle arguments) {
      this.arguments = Preconditions.checkNotNull(arguments);
      return this;
    }
  }

  /**
   * Sort dialog graph nested in the activity graph: its own providers derive from the dialog's
   * view and bundle, while the sort-data observer and analytics come from the enclosing component.
   */
  private final class EventsPopularSortDialog_SubcomponentImpl
      implements EventsPopularSortDialog.Subcomponent {
    private Provider<Bundle> argumentsProvider;

    private Provider<EventsPopularPresenter.SortData> sortDataProvider;

    private Provider<View> viewProvider;

    private Provider<Observable<EventsPopularPresenter.SortType>> selectedTypeObservableProvider;

    private Provider<Observable<Unit>> cancelClickObservableProvider;

    private Provider<Observable<Unit>> orderClickObservableProvider;

    private Provider<Observable<Unit>> sortClickObservableProvider;

    private Provider<EventsPopularSortPresenter> eventsPopularSortPresenterProvider;

    private EventsPopularSortDialog_SubcomponentImpl(EventsPopularSortDialog_SubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventsPopularSortDialog_SubcomponentBuilder builder) {
      this.argumentsProvider = InstanceFactory.create(builder.arguments);
      // Unscoped, so sort data is read from the bundle on each get; the presenter below is cached,
      // so in practice it asks once per dialog graph.
      this.sortDataProvider =
          EventsPopularSortDialog_Subcomponent_Module_SortDataFactory.create(
              builder.module, argumentsProvider);
      // View-backed streams for type selection, cancel, order and sort clicks are all derived from
      // this one wrapped view.
      this.viewProvider = InstanceFactory.create(builder.view);
      this.selectedTypeObservableProvider =
          EventsPopularSortDialog_Subcomponent_Module_SelectedTypeObservableFactory.create(
              builder.module, viewProvider);
      this.cancelClickObservableProvider =
          EventsPopularSortDialog_Subcomponent_Module_CancelClickObservableFactory.create(
              builder.module, viewProvider);
      this.orderClickObservableProvider =
          EventsPopularSortDialog_Subcomponent_Module_OrderClickObservableFactory.create(
              builder.module, viewProvider);
      this.sortClickObservableProvider =
          EventsPopularSortDialog_Subcomponent_Module_SortClickObservableFactory.create(
              builder.module, viewProvider);
      // Cached per dialog graph; its last input is the outer component's observer, which feeds the
      // shared subject and so reaches the list presenter's sort-data observable.
      this.eventsPopularSortPresenterProvider =
          DoubleCheck.provider(
              EventsPopularSortPresenter_Factory.create(
                  sortDataProvider,
                  selectedTypeObservableProvider,
                  cancelClickObservableProvider,
                  orderClickObservableProvider,
                  sortClickObservableProvider,
                  sortDataObserverProvider));
    }

    @Override
    public EventsPopularSortPresenter getPresenter() {
      return eventsPopularSortPresenterProvider.get();
    }

    @Override
    public Analytics getFirebaseAnalytics() {
      return firebaseAnalytics$norlalin_releaseProvider.get();
    }
  }

  /**
   * Same shape as the sort dialog builder, but it checks arguments before view, so with both
   * missing the error names Bundle.
   */
  private final class PaymentsBankAccountDialog_SubcomponentBuilder
      implements PaymentsBankAccountDialog.Subcomponent.Builder {
    private PaymentsBankAccountDialog.Subcomponent.Module module;

    private Bundle arguments;

    private View view;

    @Override
    public PaymentsBankAccountDialog.Subcomponent build() {
      if (module == null) {
        this.module = new PaymentsBankAccountDialog.Subcomponent.Module();
      }
      if (arguments == null) {
        throw new IllegalStateException(Bundle.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(View.class.getCanonicalName() + " must be set");
      }
      return new PaymentsBankAccountDialog_SubcomponentImpl(this);
    }

    @Override
    public PaymentsBankAccountDialog_SubcomponentBuilder arguments(Bundle arguments) {
      this.arguments = Preconditions.checkNotNull(arguments);
      return this;
    }

    @Override
    public PaymentsBankAccountDialog_SubcomponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Bank-account dialog graph: the current account comes from the bundle, the input text and
   * button streams from the view, and the scheduler and user DAOs from the activity graph.
   */
  private final class PaymentsBankAccountDialog_SubcomponentImpl
      implements PaymentsBankAccountDialog.Subcomponent {
    private Provider<Bundle> argumentsProvider;

    private Provider<String> currentAccountProvider;

    private Provider<View> viewProvider;

    private Provider<Observable<String>> bankAccountContentObservableProvider;

    private Provider<Observable<Unit>> setClickObservableProvider;

    private Provider<Observable<Unit>> cancelClickObservableProvider;

    private Provider<PaymentsBankAccountPresenter> paymentsBankAccountPresenterProvider;

    private PaymentsBankAccountDialog_SubcomponentImpl(PaymentsBankAccountDialog_SubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentsBankAccountDialog_SubcomponentBuilder builder) {
      this.argumentsProvider = InstanceFactory.create(builder.arguments);
      // Unscoped: extracts the current account string from the wrapped bundle each time it is
      // asked.
      this.currentAccountProvider =
          PaymentsBankAccountDialog_Subcomponent_Module_CurrentAccountFactory.create(
              builder.module, argumentsProvider);
      this.viewProvider = InstanceFactory.create(builder.view);
      this.bankAccountContentObservableProvider =
          PaymentsBankAccountDialog_Subcomponent_Module_BankAccountContentObservableFactory.create(
              builder.module, viewProvider);
      this.setClickObservableProvider =
          PaymentsBankAccountDialog_Subcomponent_Module_SetClickObservableFactory.create(
              builder.module, viewProvider);
      this.cancelClickObservableProvider =
          PaymentsBankAccountDialog_Subcomponent_Module_CancelClickObservableFactory.create(
              builder.module, viewProvider);
      // Cached per dialog; the DAO providers call the parent component on each get, so the
      // presenter receives the instances the parent returns at the moment it is first constructed.
      this.paymentsBankAccountPresenterProvider =
          DoubleCheck.provider(
              PaymentsBankAccountPresenter_Factory.create(
                  uiSchedulerProvider,
                  userDaoProvider,
                  currentLoggedInUserDaoProvider,
                  currentAccountProvider,
                  bankAccountContentObservableProvider,
                  setClickObservableProvider,
                  cancelClickObservableProvider));
    }

    @Override
    public PaymentsBankAccountPresenter getPresenter() {
      return paymentsBankAccountPresenterProvider.get();
    }

    @Override
    public Analytics getFirebaseAnalytics() {
      return firebaseAnalytics$norlalin_releaseProvider.get();
    }
  }
}
