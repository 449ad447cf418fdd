/*
 * Builds the event-details screen's object graph. It takes schedulers, DAOs, location and an
 * application Context from an application-level component, and combines them with activity-bound
 * values made by a module. From these it offers a presenter, analytics, an image loader, a list
 * adapter and a builder for a nested co-host dialog graph. Construction runs initialize once to
 * wire every provider, and objects are made when get() is called. The nested graph reuses four of
 * the outer instance's providers, so it depends on the outer instance having been fully
 * initialized.
 */
package com.qualarel.norlalin.events;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.qualarel.co_host.CoHostPresenter;
import com.qualarel.co_host.CoHostPresenter_Factory;
import com.qualarel.dao.EventsDao;
import com.qualarel.dao.PaymentsDao;
import com.qualarel.dao.TicketsDao;
import com.qualarel.dao.UsersDao;
import com.qualarel.events.EventDetailsPresenter;
import com.qualarel.events.EventDetailsPresenter_Factory;
import com.qualarel.internals.LocationProvider;
import com.qualarel.user.CurrentLoggedInUserDao;
import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.analytics.Analytics;
import com.qualarel.norlalin.coHost.CoHostDialog;
import com.qualarel.norlalin.coHost.CoHostDialog_Subcomponent_Module_BarcodeCreatorFactory;
import com.qualarel.norlalin.coHost.CoHostDialog_Subcomponent_Module_CoHostEventIdFactory;
import com.qualarel.norlalin.coHost.CoHostDialog_Subcomponent_Module_QrCodeImageSizeObservableFactory;
import com.qualarel.norlalin.coHost.CoHostDialog_Subcomponent_Module_QrTextClickObservableFactory;
import com.qualarel.norlalin.holders.EmptyItemHolderManager_Factory;
import com.qualarel.norlalin.holders.EndEventItemHolderManager;
import com.qualarel.norlalin.holders.EndEventItemHolderManager_Factory;
import com.qualarel.norlalin.holders.EnrollEventHolderManager;
import com.qualarel.norlalin.holders.EnrollEventHolderManager_Factory;
import com.qualarel.norlalin.holders.EnrolledGuestsHolderManager;
import com.qualarel.norlalin.holders.EnrolledGuestsHolderManagerNoScan;
import com.qualarel.norlalin.holders.EnrolledGuestsHolderManagerNoScan_Factory;
import com.qualarel.norlalin.holders.EnrolledGuestsHolderManager_Factory;
import com.qualarel.norlalin.holders.ErrorItemHolderManager;
import com.qualarel.norlalin.holders.ErrorItemHolderManager_Factory;
import com.qualarel.norlalin.holders.GuestItemHolderManager;
import com.qualarel.norlalin.holders.GuestItemHolderManager_Factory;
import com.qualarel.norlalin.holders.HeaderEventHolderManager;
import com.qualarel.norlalin.holders.HeaderEventHolderManager_Factory;
import com.qualarel.norlalin.holders.OtherGuestItemHolderManager;
import com.qualarel.norlalin.holders.OtherGuestItemHolderManager_Factory;
import com.qualarel.norlalin.holders.ProgressItemHolderManager;
import com.qualarel.norlalin.holders.ProgressItemHolderManager_Factory;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao_Factory;
import com.qualarel.norlalin.reactive.RxUniversalAdapter;
import com.bumptech.glide.RequestManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.Unit;

/**
 * Each instance serves one activity: the presenter, image loader and adapter are held in
 * DoubleCheck providers, so repeated calls on the same instance return the same objects. A second
 * instance, for example for a recreated activity, gets its own copies.
 */
public final class DaggerEventDetailsActivity_Component implements EventDetailsActivity.Component {
  /**
   * Only the co-host subcomponent reads this provider, for its QR code creator; the outer
   * presenter is given the UI scheduler instead.
   */
  private javax.inject.Provider<Scheduler> networkSchedulerProvider;

  private javax.inject.Provider<Scheduler> uiSchedulerProvider;

  /**
   * Each provider from here to paymentsDaoProvider delegates to the application component on every
   * get(), so whether callers share one object is up to that component.
   */
  private javax.inject.Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private javax.inject.Provider<EventsDao> eventsDaoProvider;

  private javax.inject.Provider<TicketsDao> ticketsDaoProvider;

  private javax.inject.Provider<LocationProvider> locationProvider;

  private javax.inject.Provider<PaymentsDao> paymentsDaoProvider;

  /**
   * Wraps the exact activity passed to the builder; most module-based providers below take their
   * values from it.
   */
  private javax.inject.Provider<AppCompatActivity> activityProvider;

  private javax.inject.Provider<EventDetailsPresenter.CardHelper> cardHelperProvider;

  private javax.inject.Provider<EventDetailsPresenter.EmptyCardHelper> emptyCardHelperProvider;

  /**
   * Supplied to the event-details presenter; the co-host dialog reads its own event id from its
   * Bundle instead of using this one.
   */
  private javax.inject.Provider<String> eventIdProvider;

  private javax.inject.Provider<Observable<Integer>> toolbarHeightObservableProvider;

  private javax.inject.Provider<Observable<Integer>> scrollObservableProvider;

  private javax.inject.Provider<Observable<Integer>> topHeaderSizeObservableProvider;

  private javax.inject.Provider<Observable<Unit>> navigationClickObservableProvider;

  private javax.inject.Provider<Observable<Unit>> shareClickObservableProvider;

  private javax.inject.Provider<Observable<Unit>> actionClickObservableProvider;

  private javax.inject.Provider<Observable<Unit>> getCoHostCodeBottomSheetClickObservableProvider;

  private javax.inject.Provider<Observable<Unit>> shareEventBottomSheetClickObservableProvider;

  /**
   * Context from the application component, used for the location-availability stream and for
   * UserFlagsStatusDao; contextProvider2 is a separate Context that the module derives from the
   * activity.
   */
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<Observable<Boolean>> locationAvailableObservableProvider;

  /**
   * Wrapped in DoubleCheck, so the presenter's eighteen dependencies are resolved only on the
   * first getPresenter call, and later calls return that same presenter.
   */
  private javax.inject.Provider<EventDetailsPresenter> eventDetailsPresenterProvider;

  private javax.inject.Provider<Analytics> firebaseAnalyticsProvider;

  private javax.inject.Provider<RequestManager> glideProvider;

  private javax.inject.Provider<Resources> resourcesProvider;

  private javax.inject.Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider;

  private javax.inject.Provider<HeaderEventHolderManager> headerEventHolderManagerProvider;

  private javax.inject.Provider<EnrolledGuestsHolderManager> enrolledGuestsHolderManagerProvider;

  private javax.inject.Provider<EnrolledGuestsHolderManagerNoScan> enrolledGuestsHolderManagerNoScanProvider;

  private javax.inject.Provider<GuestItemHolderManager> guestItemHolderManagerProvider;

  private javax.inject.Provider<ErrorItemHolderManager> errorItemHolderManagerProvider;

  /**
   * Activity-derived Context used by the progress, end-event and enroll holder managers and by the
   * co-host QR code creator.
   */
  private javax.inject.Provider<Context> contextProvider2;

  private javax.inject.Provider<ProgressItemHolderManager> progressItemHolderManagerProvider;

  private javax.inject.Provider<EndEventItemHolderManager> endEventItemHolderManagerProvider;

  private javax.inject.Provider<EnrollEventHolderManager> enrollEventHolderManagerProvider;

  private javax.inject.Provider<OtherGuestItemHolderManager> otherGuestItemHolderManagerProvider;

  private javax.inject.Provider<RxUniversalAdapter> adapterProvider;

  /**
   * Hands out a fresh nested-graph builder on each get(), so every co-host dialog gets its own
   * presenter rather than sharing one.
   */
  private javax.inject.Provider<CoHostDialog.Subcomponent.Builder> subcomponentBuilderProvider;

  /**
   * Read only inside SubcomponentImpl, where it feeds the co-host presenter.
   */
  private javax.inject.Provider<UsersDao> userDaoProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked that the component and
   * the activity are set.
   */
  private DaggerEventDetailsActivity_Component(Builder builder) {
    initialize(builder);
  }

  public static EventDetailsActivity.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory is handed the current value of a provider field, so a field must
   * be assigned before any line that passes it on. For example, activityProvider is assigned
   * before the card-helper factory uses it; swapping those two lines would hand that factory a
   * null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each provider in this group only stores builder.component and calls into it later, so
    // nothing is fetched from the application component yet.
    this.networkSchedulerProvider = new MainComponentNetworkSchedulerProvider(builder.component);
    this.uiSchedulerProvider = new MainComponentUiSchedulerProvider(builder.component);
    this.currentLoggedInUserDaoProvider = new MainComponentCurrentLoggedInUserDaoProvider(builder.component);
    this.eventsDaoProvider = new MainComponentEventsDaoProvider(builder.component);
    this.ticketsDaoProvider = new MainComponentTicketsDaoProvider(builder.component);
    this.locationProvider = new MainComponentLocationProviderProvider(builder.component);
    this.paymentsDaoProvider = new MainComponentPaymentsDaoProvider(builder.component);
    // InstanceFactory returns the same activity object on every get(), and that activity feeds
    // most of the module factories that follow.
    this.activityProvider = InstanceFactory.create(builder.activity);
    this.cardHelperProvider = EventDetailsActivity_Component_Module_CardHelperFactory.create(builder.module, activityProvider);
    this.emptyCardHelperProvider = EventDetailsActivity_Component_Module_EmptyCardHelperFactory.create(builder.module, activityProvider);
    this.eventIdProvider = EventDetailsActivity_Component_Module_EventIdFactory.create(builder.module, activityProvider);
    this.toolbarHeightObservableProvider = EventDetailsActivity_Component_Module_ToolbarHeightObservableFactory.create(builder.module, activityProvider);
    this.scrollObservableProvider = EventDetailsActivity_Component_Module_ScrollObservableFactory.create(builder.module, activityProvider);
    this.topHeaderSizeObservableProvider = EventDetailsActivity_Component_Module_TopHeaderSizeObservableFactory.create(builder.module, activityProvider);
    this.navigationClickObservableProvider = EventDetailsActivity_Component_Module_NavigationClickObservableFactory.create(builder.module, activityProvider);
    this.shareClickObservableProvider = EventDetailsActivity_Component_Module_ShareClickObservableFactory.create(builder.module, activityProvider);
    this.actionClickObservableProvider = EventDetailsActivity_Component_Module_ActionClickObservableFactory.create(builder.module, activityProvider);
    this.getCoHostCodeBottomSheetClickObservableProvider = EventDetailsActivity_Component_Module_GetCoHostCodeBottomSheetClickObservableFactory.create(builder.module, activityProvider);
    this.shareEventBottomSheetClickObservableProvider = EventDetailsActivity_Component_Module_ShareEventBottomSheetClickObservableFactory.create(builder.module, activityProvider);
    this.contextProvider = new MainComponentContextProvider(builder.component);
    // Uses the application Context rather than the activity one, unlike the helpers and
    // observables above.
    this.locationAvailableObservableProvider = EventDetailsActivity_Component_Module_LocationAvailableObservableFactory.create(builder.module, contextProvider);
    // DoubleCheck makes the first get() build the presenter and later get() calls return it.
    // Without the wrapper, getPresenter could produce a separate presenter, with its own
    // subscriptions to the click and scroll streams, on each call.
    this.eventDetailsPresenterProvider = DoubleCheck.provider(EventDetailsPresenter_Factory.create(uiSchedulerProvider, eventsDaoProvider, ticketsDaoProvider, currentLoggedInUserDaoProvider, locationProvider, paymentsDaoProvider, cardHelperProvider, emptyCardHelperProvider, eventIdProvider, toolbarHeightObservableProvider, scrollObservableProvider, topHeaderSizeObservableProvider, navigationClickObservableProvider, shareClickObservableProvider, actionClickObservableProvider, getCoHostCodeBottomSheetClickObservableProvider, shareEventBottomSheetClickObservableProvider, locationAvailableObservableProvider));
    this.firebaseAnalyticsProvider = EventDetailsActivity_Component_Module_FirebaseAnalyticsFactory.create(builder.module, activityProvider);
    // Scoped, so the header, guest and other-guest holder managers and getGlide all share one
    // image-loading manager per component.
    this.glideProvider = DoubleCheck.provider(EventDetailsActivity_Component_Module_GlideFactory.create(builder.module, activityProvider));
    this.resourcesProvider = EventDetailsActivity_Component_Module_ResourcesFactory.create(builder.module, activityProvider);
    // Not scoped here, so every header holder manager created through its factory asks for a new
    // UserFlagsStatusDao.
    this.userFlagsStatusDaoProvider = UserFlagsStatusDao_Factory.create(contextProvider);
    this.headerEventHolderManagerProvider = HeaderEventHolderManager_Factory.create(glideProvider, resourcesProvider, userFlagsStatusDaoProvider);
    this.enrolledGuestsHolderManagerProvider = EnrolledGuestsHolderManager_Factory.create(resourcesProvider);
    this.enrolledGuestsHolderManagerNoScanProvider = EnrolledGuestsHolderManagerNoScan_Factory.create(resourcesProvider);
    this.guestItemHolderManagerProvider = GuestItemHolderManager_Factory.create(glideProvider, resourcesProvider);
    this.errorItemHolderManagerProvider = ErrorItemHolderManager_Factory.create(resourcesProvider);
    // A second Context path, through the module and the activity; it must be assigned before the
    // three holder managers and the co-host barcode creator that depend on it.
    this.contextProvider2 = EventDetailsActivity_Component_Module_ContextFactory.create(builder.module, activityProvider);
    this.progressItemHolderManagerProvider = ProgressItemHolderManager_Factory.create(contextProvider2);
    this.endEventItemHolderManagerProvider = EndEventItemHolderManager_Factory.create(contextProvider2);
    this.enrollEventHolderManagerProvider = EnrollEventHolderManager_Factory.create(contextProvider2);
    this.otherGuestItemHolderManagerProvider = OtherGuestItemHolderManager_Factory.create(glideProvider, resourcesProvider);
    // The scoped adapter combines ten holder managers, one of which comes from a factory with no
    // dependencies. Because it is cached, getAdapter always returns the adapter built on its first
    // call.
    this.adapterProvider = DoubleCheck.provider(EventDetailsActivity_Component_Module_AdapterFactory.create(builder.module, headerEventHolderManagerProvider, enrolledGuestsHolderManagerProvider, enrolledGuestsHolderManagerNoScanProvider, guestItemHolderManagerProvider, errorItemHolderManagerProvider, progressItemHolderManagerProvider, EmptyItemHolderManager_Factory.create(), endEventItemHolderManagerProvider, enrollEventHolderManagerProvider, otherGuestItemHolderManagerProvider));
    // An anonymous non-static Factory, so each SubcomponentBuilder it creates is an inner instance
    // that can reach this component's provider fields.
    this.subcomponentBuilderProvider = new Factory<CoHostDialog.Subcomponent.Builder>() {
      @Override
      public CoHostDialog.Subcomponent.Builder get() {
        return new SubcomponentBuilder();
      }
    };
    // Assigned last. This is enough because it is read only when a SubcomponentImpl is
    // initialized, and that can only happen after this constructor has returned and a caller has
    // used subcomponentBuilderProvider.
    this.userDaoProvider = new MainComponentUserDaoProvider(builder.component);
  }

  @Override
  public EventDetailsPresenter getPresenter() {
    // Returns the one cached presenter for this component.
    return eventDetailsPresenterProvider.get();
  }

  @Override
  public Analytics getFirebaseAnalytics() {
    // This provider has no DoubleCheck around it, so each call goes back to the module factory
    // rather than to a value cached in this component.
    return firebaseAnalyticsProvider.get();
  }

  @Override
  public RequestManager getGlide() {
    return glideProvider.get();
  }

  @Override
  public RxUniversalAdapter getAdapter() {
    return adapterProvider.get();
  }

  @Override
  public javax.inject.Provider<CoHostDialog.Subcomponent.Builder> getCoHostSubcomponentBuilderProvider() {
    // Returns the provider itself rather than a builder, so the caller can make one builder per
    // dialog by calling get() again each time.
    return subcomponentBuilderProvider;
  }

  /**
   * Collects the three inputs. The module may be left out, but the application component and the
   * activity must both be set before build.
   */
  private static final class Builder implements EventDetailsActivity.Component.Builder {
    private MainApplication.Component component;

    private AppCompatActivity activity;

    private EventDetailsActivity.Component.Module module;

    @Override
    public EventDetailsActivity.Component build() {
      // If no module was set, a default one is created before the required inputs are checked. It
      // stays in the builder even when a check that follows throws.
      if (module == null) {
        this.module = new EventDetailsActivity.Component.Module();
      }
      // Reports the missing input by its canonical class name. For example, leaving out
      // mainComponent fails here even when the activity was set.
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(AppCompatActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerEventDetailsActivity_Component(this);
    }

    @Override
    public Builder mainComponent(MainApplication.Component component) {
      // A null argument throws from checkNotNull here, at the setter, so build's null check only
      // catches a setter that was never called.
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
   * Adapts one accessor of the application component into a Provider. The other adapter classes
   * follow the same pattern: each get() calls the component again, and a null result raises an
   * exception with the given message instead of being passed to a consumer.
   */
  private static class MainComponentNetworkSchedulerProvider implements javax.inject.Provider<Scheduler> {
    private final MainApplication.Component component;

    MainComponentNetworkSchedulerProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(component.networkScheduler(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainComponentUiSchedulerProvider implements javax.inject.Provider<Scheduler> {
    private final MainApplication.Component component;

    MainComponentUiSchedulerProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(component.uiScheduler(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainComponentCurrentLoggedInUserDaoProvider implements javax.inject.Provider<CurrentLoggedInUserDao> {
    private final MainApplication.Component component;

    MainComponentCurrentLoggedInUserDaoProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public CurrentLoggedInUserDao get() {
      return Preconditions.checkNotNull(component.currentLoggedInUserDao(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainComponentEventsDaoProvider implements javax.inject.Provider<EventsDao> {
    private final MainApplication.Component component;

    MainComponentEventsDaoProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public EventsDao get() {
      return Preconditions.checkNotNull(component.eventsDao(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainComponentTicketsDaoProvider implements javax.inject.Provider<TicketsDao> {
    private final MainApplication.Component component;

    MainComponentTicketsDaoProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public TicketsDao get() {
      return Preconditions.checkNotNull(component.ticketsDao(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainComponentLocationProviderProvider implements javax.inject.Provider<LocationProvider> {
    private final MainApplication.Component component;

    MainComponentLocationProviderProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public LocationProvider get() {
      return Preconditions.checkNotNull(component.locationProvider(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MainComponentPaymentsDaoProvider implements javax.inject.Provider<PaymentsDao> {
    private final MainApplication.Component component;

    MainComponentPaymentsDaoProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public PaymentsDao get() {
      return Preconditions.checkNotNull(component.paymentsDao(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the application-level Context stored in contextProvider, not the activity-derived one
   * in contextProvider2.
   */
  private static class MainComponentContextProvider implements javax.inject.Provider<Context> {
    private final MainApplication.Component component;

    MainComponentContextProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(component.context(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its only consumer is the co-host presenter inside SubcomponentImpl.
   */
  private static class MainComponentUserDaoProvider implements javax.inject.Provider<UsersDao> {
    private final MainApplication.Component component;

    MainComponentUserDaoProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public UsersDao get() {
      return Preconditions.checkNotNull(component.userDao(),  "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * An inner class, so each builder, and each SubcomponentImpl it builds, is tied to the outer
   * instance that created it. The Bundle arguments and the dialog View are required, and the
   * module falls back to a default instance.
   */
  private final class SubcomponentBuilder implements CoHostDialog.Subcomponent.Builder {
    private CoHostDialog.Subcomponent.Module module;

    private Bundle arguments;

    private View view;

    @Override
    public CoHostDialog.Subcomponent build() {
      if (module == null) {
        this.module = new CoHostDialog.Subcomponent.Module();
      }
      // The arguments are checked before the view, so if both are missing the exception names
      // Bundle.
      if (arguments == null) {
        throw new IllegalStateException(Bundle.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(View.class.getCanonicalName() + " must be set");
      }
      return new SubcomponentImpl(this);
    }

    @Override
    public SubcomponentBuilder arguments(Bundle arguments) {
      this.arguments = Preconditions.checkNotNull(arguments);
      return this;
    }

    @Override
    public SubcomponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Holds the co-host dialog's own providers and borrows four from the outer instance: the network
   * scheduler, the UI scheduler, the activity-derived Context and the users DAO.
   */
  private final class SubcomponentImpl implements CoHostDialog.Subcomponent {
    private javax.inject.Provider<CoHostPresenter.QrCodeCreator> barcodeCreatorProvider;

    private javax.inject.Provider<View> viewProvider;

    private javax.inject.Provider<Observable<Integer>> qrCodeImageSizeObservableProvider;

    private javax.inject.Provider<Observable<Unit>> qrTextClickObservableProvider;

    private javax.inject.Provider<Bundle> argumentsProvider;

    private javax.inject.Provider<String> coHostEventIdProvider;

    private javax.inject.Provider<CoHostPresenter> coHostPresenterProvider;

    @SuppressWarnings("unchecked")
    private SubcomponentImpl(SubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubcomponentBuilder builder) {
      // Combines the outer network scheduler with the activity-derived Context, which is why
      // contextProvider2 has to be set before any subcomponent is built.
      this.barcodeCreatorProvider = CoHostDialog_Subcomponent_Module_BarcodeCreatorFactory.create(builder.module, networkSchedulerProvider, contextProvider2);
      this.viewProvider = InstanceFactory.create(builder.view);
      // Both the QR image-size stream and the text-click stream are derived from the View passed
      // to the builder, so they follow that dialog's layout.
      this.qrCodeImageSizeObservableProvider = CoHostDialog_Subcomponent_Module_QrCodeImageSizeObservableFactory.create(builder.module, viewProvider);
      this.qrTextClickObservableProvider = CoHostDialog_Subcomponent_Module_QrTextClickObservableFactory.create(builder.module, viewProvider);
      this.argumentsProvider = InstanceFactory.create(builder.arguments);
      // The event id comes from the dialog's Bundle arguments, independently of the outer
      // eventIdProvider.
      this.coHostEventIdProvider = CoHostDialog_Subcomponent_Module_CoHostEventIdFactory.create(builder.module, argumentsProvider);
      // Cached per SubcomponentImpl, so a single dialog graph returns one co-host presenter, and a
      // newly built graph makes a new one.
      this.coHostPresenterProvider = DoubleCheck.provider(CoHostPresenter_Factory.create(uiSchedulerProvider, barcodeCreatorProvider, userDaoProvider, qrCodeImageSizeObservableProvider, qrTextClickObservableProvider, coHostEventIdProvider));
    }

    @Override
    public CoHostPresenter getPresenter() {
      return coHostPresenterProvider.get();
    }
  }
}
