/*
 * Assembles the tickets-list screen's graph from a parent MainApplication.Component and the
 * activity, and creates per-fragment subcomponents through an inner builder. initialize() links
 * the activity-level providers; the presenter is memoized per component, while getAdapter() goes
 * through an unmemoized factory. getSubcomponentBuilderProvider() hands out a new
 * SubcomponentBuilder per get(). Each SubcomponentImpl it builds is a non-static inner class and
 * reads the outer component's scheduler, tickets dao, context and resources providers.
 * Fragment-level presenters and the adapter are memoized per subcomponent, so separate fragments
 * get separate instances.
 */
package com.qualarel.norlalin.tickets;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.qualarel.dao.TicketsDao;
import com.qualarel.tickets.ArchivedTicketsPresenter;
import com.qualarel.tickets.ArchivedTicketsPresenter_Factory;
import com.qualarel.tickets.TicketsFragmentPresenter;
import com.qualarel.tickets.TicketsPresenter;
import com.qualarel.tickets.TicketsPresenter_Factory;
import com.qualarel.tickets.UpcomingTicketsPresenter;
import com.qualarel.tickets.UpcomingTicketsPresenter_Factory;
import com.qualarel.user.CurrentLoggedInUserDao;
import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.holders.TicketHolderManager;
import com.qualarel.norlalin.holders.TicketHolderManager_Factory;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao_Factory;
import com.qualarel.norlalin.reactive.RxUniversalAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import kotlin.Unit;

public final class DaggerTicketsActivity_Component implements TicketsActivity.Component {
  private javax.inject.Provider<Scheduler> uiSchedulerProvider;

  private javax.inject.Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private javax.inject.Provider<AppCompatActivity> activityProvider;

  private javax.inject.Provider<Observable<Unit>> navigationClickObservableProvider;

  private javax.inject.Provider<TicketsPresenter> ticketsPresenterProvider;

  private javax.inject.Provider<FragmentManager> fragmentManagerProvider;

  private javax.inject.Provider<Resources> resourcesProvider;

  private javax.inject.Provider<TicketsActivity.TicketsAdapter> ticketsAdapterProvider;

  /**
   * The anonymous factory assigned to this returns a new builder per get(), so what is set on one
   * fragment's builder never carries into another's.
   */
  private javax.inject.Provider<TicketsFragment.Subcomponent.Builder> subcomponentBuilderProvider;

  /**
   * Used only by the subcomponent, which reads this field and contextProvider when its own
   * initialize() runs.
   */
  private javax.inject.Provider<TicketsDao> ticketsDaoProvider;

  private javax.inject.Provider<Context> contextProvider;

  private DaggerTicketsActivity_Component(Builder builder) {  
    initialize(builder);
  }

  public static TicketsActivity.Component.Builder builder() {  
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.uiSchedulerProvider = new com_qualarel_norlalin_MainApplication_Component_uiScheduler(builder.component);
    this.currentLoggedInUserDaoProvider = new com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao(builder.component);
    // Wraps the builder's activity; the module derives the navigation stream, the fragment manager
    // and the resources from it.
    this.activityProvider = InstanceFactory.create(builder.activity);
    this.navigationClickObservableProvider = TicketsActivity_Component_Module_NavigationClickObservableFactory.create(builder.module, activityProvider);
    // With DoubleCheck, the first getPresenter() builds the presenter from the scheduler, the user
    // dao and the navigation clicks, and later calls return that instance.
    this.ticketsPresenterProvider = DoubleCheck.provider(TicketsPresenter_Factory.create(uiSchedulerProvider, currentLoggedInUserDaoProvider, navigationClickObservableProvider));
    this.fragmentManagerProvider = TicketsActivity_Component_Module_FragmentManagerFactory.create(builder.module, activityProvider);
    this.resourcesProvider = TicketsActivity_Component_Module_ResourcesFactory.create(builder.module, activityProvider);
    // noOp() means the adapter receives no field injection beyond its constructor arguments, and
    // this provider is not memoized here.
    this.ticketsAdapterProvider = TicketsActivity_TicketsAdapter_Factory.create(MembersInjectors.noOp(), fragmentManagerProvider, resourcesProvider);
    this.subcomponentBuilderProvider = new Factory<TicketsFragment.Subcomponent.Builder>(){
      @Override
      public TicketsFragment.Subcomponent.Builder get() {
        return new SubcomponentBuilder();
      }};
    this.ticketsDaoProvider = new com_qualarel_norlalin_MainApplication_Component_ticketsDao(builder.component);
    this.contextProvider = new com_qualarel_norlalin_MainApplication_Component_context(builder.component);
  }

  @Override
  public TicketsPresenter getPresenter() {  
    return ticketsPresenterProvider.get();
  }

  @Override
  public TicketsActivity.TicketsAdapter getAdapter() {  
    return ticketsAdapterProvider.get();
  }

  /**
   * Returns the provider rather than a builder, so the caller can get a new builder for each
   * fragment it sets up.
   */
  @Override
  public javax.inject.Provider<TicketsFragment.Subcomponent.Builder> getSubcomponentBuilderProvider() {  
    return subcomponentBuilderProvider;
  }

  private static final class Builder implements TicketsActivity.Component.Builder {
    private MainApplication.Component component;

    private AppCompatActivity activity;

    private TicketsActivity.Component.Module module;

    private Builder() {  
    }

    @Override
    public Builder mainComponent(MainApplication.Component component) {  
      // Rejects null immediately with a NullPointerException, so the checks in build() only catch
      // a call that was skipped.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder activity(AppCompatActivity activity) {  
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public TicketsActivity.Component build() {  
      if (module == null) {
        this.module = new TicketsActivity.Component.Module();
      }
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(AppCompatActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerTicketsActivity_Component(this);
    }
  }

  /**
   * Inner rather than static, so the SubcomponentImpl it builds can reach the outer component's
   * providers. A fragment is required, and the module falls back to a default one.
   */
  private final class SubcomponentBuilder implements TicketsFragment.Subcomponent.Builder {
    private TicketsFragment.Subcomponent.Module module;

    private Fragment fragment;

    private SubcomponentBuilder() {  
    }

    @Override
    public SubcomponentBuilder fragment(Fragment fragment) {  
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public TicketsFragment.Subcomponent build() {  
      if (module == null) {
        this.module = new TicketsFragment.Subcomponent.Module();
      }
      if (fragment == null) {
        throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
      }
      return new SubcomponentImpl(this);
    }
  }

  /**
   * Holds the graph for one fragment. It is built from each builder, so its memoized presenters
   * and adapter live as long as this object, not as long as the activity component.
   */
  private final class SubcomponentImpl implements TicketsFragment.Subcomponent {
    private javax.inject.Provider<Fragment> fragmentProvider;

    private javax.inject.Provider<ArchivedTicketsPresenter> archivedTicketsPresenterProvider;

    private javax.inject.Provider<UpcomingTicketsPresenter> upcomingTicketsPresenterProvider;

    private javax.inject.Provider<TicketsFragmentPresenter> presenterProvider;

    private javax.inject.Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider;

    private javax.inject.Provider<TicketHolderManager> ticketHolderManagerProvider;

    private javax.inject.Provider<RxUniversalAdapter> adapterProvider;

    private SubcomponentImpl(SubcomponentBuilder builder) {  
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubcomponentBuilder builder) {
      // Wraps the fragment so the module receives it together with both list-presenter providers
      // below.
      this.fragmentProvider = InstanceFactory.create(builder.fragment);
      // Both list presenters share the outer scheduler and tickets dao providers and are each
      // memoized, so at most one archived and one upcoming presenter is created per subcomponent.
      this.archivedTicketsPresenterProvider = DoubleCheck.provider(ArchivedTicketsPresenter_Factory.create(uiSchedulerProvider, ticketsDaoProvider));
      this.upcomingTicketsPresenterProvider = DoubleCheck.provider(UpcomingTicketsPresenter_Factory.create(uiSchedulerProvider, ticketsDaoProvider));
      // Not memoized itself, so each getPresenter() asks the module again; the underlying list
      // presenters stay shared through their DoubleCheck providers.
      this.presenterProvider = TicketsFragment_Subcomponent_Module_PresenterFactory.create(builder.module, fragmentProvider, archivedTicketsPresenterProvider, upcomingTicketsPresenterProvider);
      this.userFlagsStatusDaoProvider = UserFlagsStatusDao_Factory.create(contextProvider);
      // Combines the activity's resources with a user-flags dao built from the parent context.
      this.ticketHolderManagerProvider = TicketHolderManager_Factory.create(resourcesProvider, userFlagsStatusDaoProvider);
      // Memoized, so repeated getAdapter() calls on this subcomponent return the same adapter.
      this.adapterProvider = DoubleCheck.provider(TicketsFragment_Subcomponent_Module_AdapterFactory.create(builder.module, ticketHolderManagerProvider));
    }

    @Override
    public TicketsFragmentPresenter getPresenter() {  
      return presenterProvider.get();
    }

    @Override
    public RxUniversalAdapter getAdapter() {  
      return adapterProvider.get();
    }
  }

  /**
   * Looks up the parent component's scheduler on each get(), not at construction, and a null
   * result becomes a NullPointerException carrying the message below. The three classes after it
   * do the same for the logged-in user dao, the tickets dao and the context.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_uiScheduler implements javax.inject.Provider<Scheduler> {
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

  private static class com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao implements javax.inject.Provider<CurrentLoggedInUserDao> {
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

  private static class com_qualarel_norlalin_MainApplication_Component_ticketsDao implements javax.inject.Provider<TicketsDao> {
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

  private static class com_qualarel_norlalin_MainApplication_Component_context implements javax.inject.Provider<Context> {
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
