/*
 * Assembles the ticket-details screen's object graph from a parent MainApplication.Component and
 * the hosting activity. The Builder collects both, build() checks them and supplies a default
 * module, and the constructor runs initialize(), which links providers so each later one receives
 * earlier ones as inputs. Values from the parent component are fetched lazily through small
 * forwarding providers at get() time, while activity-derived values come from module factories.
 * Only the presenter and the Glide RequestManager are memoized, so getPresenter() and getGlide()
 * return one instance per component, whereas getUserFlagsStatusDao() constructs a new dao on every
 * call.
 */
package com.qualarel.norlalin.tickets;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.qualarel.dao.TicketsDao;
import com.qualarel.dao.UsersDao;
import com.qualarel.internals.LocationProvider;
import com.qualarel.tickets.TicketDetailsPresenter;
import com.qualarel.tickets.TicketDetailsPresenter_Factory;
import com.qualarel.user.CurrentLoggedInUserDao;
import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao_Factory;
import com.bumptech.glide.RequestManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class DaggerTicketDetailsActivity_Component implements TicketDetailsActivity.Component {
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<TicketsDao> ticketsDaoProvider;

  private Provider<Scheduler> networkSchedulerProvider;

  private Provider<AppCompatActivity> activityProvider;

  private Provider<Context> contextProvider;

  /**
   * The module produces this from the network scheduler and the activity-derived context, so both
   * of those providers must be assigned before it.
   */
  private Provider<TicketDetailsPresenter.QrCodeCreator> barcodeCreatorProvider;

  private Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private Provider<LocationProvider> locationProvider;

  private Provider<UsersDao> userDaoProvider;

  /**
   * The module derives this from the activity; it feeds the presenter alongside the
   * parent-component services.
   */
  private Provider<String> ticketIdProvider;

  private Provider<Boolean> fromConversationProvider;

  private Provider<Observable<Integer>> qrCodeSizeObservableProvider;

  private Provider<Observable<Unit>> navigationClickObservableProvider;

  private Provider<Observable<Unit>> conversationClickObservableProvider;

  private Provider<Observable<Unit>> qrImageClickObservableProvider;

  private Provider<Observable<Unit>> qrRawClickObservableProvider;

  private Provider<Observable<Unit>> addressClickObservableProvider;

  /**
   * Memoized through DoubleCheck in initialize(), so every caller of getPresenter() on this
   * component shares one presenter.
   */
  private Provider<TicketDetailsPresenter> ticketDetailsPresenterProvider;

  private Provider<RequestManager> glideProvider;

  /**
   * This Context comes from the parent component. It is distinct from contextProvider, which the
   * module derives from the activity, and the user-flags dao is built from this one.
   */
  private Provider<Context> contextProvider2;

  private Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider;

  private DaggerTicketDetailsActivity_Component(Builder builder) {  
    initialize(builder);
  }

  public static TicketDetailsActivity.Component.Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.uiSchedulerProvider = new com_qualarel_norlalin_MainApplication_Component_uiScheduler(builder.component);
    this.ticketsDaoProvider = new com_qualarel_norlalin_MainApplication_Component_ticketsDao(builder.component);
    this.networkSchedulerProvider = new com_qualarel_norlalin_MainApplication_Component_networkScheduler(builder.component);
    // Wraps the builder's activity so every get() returns that same instance; all the
    // activity-derived providers below depend on it.
    this.activityProvider = InstanceFactory.create(builder.activity);
    // The module derives a Context from the activity; barcodeCreatorProvider is its only consumer
    // here.
    this.contextProvider = TicketDetailsActivity_Component_Module_ContextFactory.create(builder.module, activityProvider);
    this.barcodeCreatorProvider = TicketDetailsActivity_Component_Module_BarcodeCreatorFactory.create(builder.module, networkSchedulerProvider, contextProvider);
    this.currentLoggedInUserDaoProvider = new com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao(builder.component);
    this.locationProvider = new com_qualarel_norlalin_MainApplication_Component_locationProvider(builder.component);
    this.userDaoProvider = new com_qualarel_norlalin_MainApplication_Component_userDao(builder.component);
    this.ticketIdProvider = TicketDetailsActivity_Component_Module_TicketIdFactory.create(builder.module, activityProvider);
    this.fromConversationProvider = TicketDetailsActivity_Component_Module_FromConversationFactory.create(builder.module, activityProvider);
    this.qrCodeSizeObservableProvider = TicketDetailsActivity_Component_Module_QrCodeSizeObservableFactory.create(builder.module, activityProvider);
    this.navigationClickObservableProvider = TicketDetailsActivity_Component_Module_NavigationClickObservableFactory.create(builder.module, activityProvider);
    this.conversationClickObservableProvider = TicketDetailsActivity_Component_Module_ConversationClickObservableFactory.create(builder.module, activityProvider);
    this.qrImageClickObservableProvider = TicketDetailsActivity_Component_Module_QrImageClickObservableFactory.create(builder.module, activityProvider);
    this.qrRawClickObservableProvider = TicketDetailsActivity_Component_Module_QrRawClickObservableFactory.create(builder.module, activityProvider);
    this.addressClickObservableProvider = TicketDetailsActivity_Component_Module_AddressClickObservableFactory.create(builder.module, activityProvider);
    // The first get() pulls all fourteen providers and builds the presenter; DoubleCheck returns
    // that instance afterwards. The argument order must match the factory's create() parameters,
    // because several share a type, such as the five Observable<Unit> click streams, and a swap
    // would still compile.
    this.ticketDetailsPresenterProvider = DoubleCheck.provider(TicketDetailsPresenter_Factory.create(uiSchedulerProvider, ticketsDaoProvider, barcodeCreatorProvider, currentLoggedInUserDaoProvider, locationProvider, userDaoProvider, ticketIdProvider, fromConversationProvider, qrCodeSizeObservableProvider, navigationClickObservableProvider, conversationClickObservableProvider, qrImageClickObservableProvider, qrRawClickObservableProvider, addressClickObservableProvider));
    // Also memoized, so the RequestManager the module creates for this activity is reused across
    // getGlide() calls.
    this.glideProvider = DoubleCheck.provider(TicketDetailsActivity_Component_Module_GlideFactory.create(builder.module, activityProvider));
    this.contextProvider2 = new com_qualarel_norlalin_MainApplication_Component_context(builder.component);
    this.userFlagsStatusDaoProvider = UserFlagsStatusDao_Factory.create(contextProvider2);
  }

  @Override
  public TicketDetailsPresenter getPresenter() {  
    return ticketDetailsPresenterProvider.get();
  }

  @Override
  public RequestManager getGlide() {  
    return glideProvider.get();
  }

  @Override
  public UserFlagsStatusDao getUserFlagsStatusDao() {  
    // Builds a new dao on each call from the parent context instead of using a cached provider, so
    // two calls yield two distinct instances.
    return new UserFlagsStatusDao(contextProvider2.get());
  }

  /**
   * Only the parent component and the activity can be set. The module field has no setter, so
   * build() always installs a new default Module.
   */
  private static final class Builder implements TicketDetailsActivity.Component.Builder {
    private MainApplication.Component component;

    private AppCompatActivity activity;

    private TicketDetailsActivity.Component.Module module;

    private Builder() {  
    }

    @Override
    public Builder mainComponent(MainApplication.Component component) {  
      // A null argument fails here with a NullPointerException; the checks in build() only catch a
      // setter that was never called.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder activity(AppCompatActivity activity) {  
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public TicketDetailsActivity.Component build() {  
      if (module == null) {
        this.module = new TicketDetailsActivity.Component.Module();
      }
      // A missing component or activity throws IllegalStateException naming that type's canonical
      // name, before any provider is wired.
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(AppCompatActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerTicketDetailsActivity_Component(this);
    }
  }

  /**
   * Forwards to the parent component on each get() rather than once at construction, so the
   * scheduler is looked up whenever a dependent factory asks. A null from the parent becomes a
   * NullPointerException with the message below, and the classes that follow repeat this pattern
   * for the other parent services.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_uiScheduler implements Provider<Scheduler> {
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

  private static class com_qualarel_norlalin_MainApplication_Component_ticketsDao implements Provider<TicketsDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_ticketsDao(MainApplication.Component component) {  
      this.component = component;
    }

    @Override
    public TicketsDao get() {  
      return Preconditions.checkNotNull(
          component.ticketsDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_networkScheduler implements Provider<Scheduler> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_networkScheduler(MainApplication.Component component) {  
      this.component = component;
    }

    @Override
    public Scheduler get() {  
      return Preconditions.checkNotNull(
          component.networkScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao implements Provider<CurrentLoggedInUserDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao(MainApplication.Component component) {  
      this.component = component;
    }

    @Override
    public CurrentLoggedInUserDao get() {  
      return Preconditions.checkNotNull(
          component.currentLoggedInUserDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_locationProvider implements Provider<LocationProvider> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_locationProvider(MainApplication.Component component) {  
      this.component = component;
    }

    @Override
    public LocationProvider get() {  
      return Preconditions.checkNotNull(
          component.locationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_userDao implements Provider<UsersDao> {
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
   * Backs contextProvider2, and therefore every UserFlagsStatusDao this component builds.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_context implements Provider<Context> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_context(MainApplication.Component component) {  
      this.component = component;
    }

    @Override
    public Context get() {  
      return Preconditions.checkNotNull(
          component.context(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
