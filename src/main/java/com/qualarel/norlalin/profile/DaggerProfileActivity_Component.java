/*
 * Assembles the object graph for the profile screen. A Builder collects the parent
 * MainApplication.Component and the host activity, and initialize wires every provider once,
 * either bridging to parent component methods or calling the profile module's factories with the
 * activity. The public getters give the activity its presenter, image loader, list adapter, intent
 * helper, analytics, and a source of photo-source dialog subcomponents. Only the toolbar click
 * stream, the presenter and the adapter are wrapped in DoubleCheck, while the bridging and
 * module-backed providers call their method again on each get. The nested SubcomponentImpl reuses
 * this component's activity, intent helper and permission providers.
 */
package com.qualarel.norlalin.profile;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.qualarel.dao.ConversationsDao;
import com.qualarel.dao.EventsDao;
import com.qualarel.dao.GoogleStorageDao;
import com.qualarel.dao.UsersDao;
import com.qualarel.events.EventCreatePresenter;
import com.qualarel.user.CurrentLoggedInUserDao;
import com.qualarel.users.ProfilePresenter;
import com.qualarel.users.ProfilePresenter_Factory;
import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.analytics.Analytics;
import com.qualarel.norlalin.holders.DetailsItemHolderManager_Factory;
import com.qualarel.norlalin.holders.EditItemHolderManager_Factory;
import com.qualarel.norlalin.holders.EmptyItemHolderManager_Factory;
import com.qualarel.norlalin.holders.ErrorItemHolderManager;
import com.qualarel.norlalin.holders.ErrorItemHolderManager_Factory;
import com.qualarel.norlalin.holders.ProgressItemHolderManager;
import com.qualarel.norlalin.holders.ProgressItemHolderManager_Factory;
import com.qualarel.norlalin.holders.RatingItemHolderManager;
import com.qualarel.norlalin.holders.RatingItemHolderManager_Factory;
import com.qualarel.norlalin.holders.ReviewItemHolderManager;
import com.qualarel.norlalin.holders.ReviewItemHolderManager_Factory;
import com.qualarel.norlalin.intentHelper.IntentHelper;
import com.qualarel.norlalin.internal.PhotoSourceDialog;
import com.qualarel.norlalin.internal.PhotoSourceDialog_Subcomponent_Module_FirebaseAnalytics$norlalin_releaseFactory;
import com.qualarel.norlalin.reactive.RxUniversalAdapter;
import com.bumptech.glide.RequestManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class DaggerProfileActivity_Component implements ProfileActivity.Component {
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private Provider<EventCreatePresenter.AndroidProvider> androidProvider;

  private Provider<EventsDao> eventsDaoProvider;

  private Provider<GoogleStorageDao> googleStorageDaoProvider;

  private Provider<ConversationsDao> conversationsDaoProvider;

  private Provider<UsersDao> userDaoProvider;

  /**
   * Always returns the activity given to the Builder. Most module factories below take it as
   * input, so it has to be assigned before them in initialize.
   */
  private Provider<AppCompatActivity> activityProvider;

  private Provider<String> userIdProvider;

  private Provider<Boolean> editProvider;

  private Provider<Observable<Integer>> topHeaderSizeObservableProvider;

  private Provider<Observable<Integer>> scrollObservableProvider;

  /**
   * Cached so that the edit, save and report click providers all derive from one toolbar click
   * observable instead of each asking the module for its own.
   */
  private Provider<Observable<MenuItem>> toolbarItemClicksObservableProvider;

  private Provider<Observable<Unit>> editClickObservableProvider;

  private Provider<Observable<Unit>> saveClickObservableProvider;

  private Provider<Observable<Unit>> reportClickObservableProvider;

  private Provider<Observable<Unit>> navigationClickObservableProvider;

  private Provider<RxPermissions> permissionsProvider;

  private Provider<Observable<Boolean>> changeAvatarObservableProvider;

  private Provider<Observable<Unit>> avatarClickObservableProvider;

  private Provider<ProfilePresenter> profilePresenterProvider;

  private Provider<RequestManager> glideProvider;

  private Provider<ReviewItemHolderManager> reviewItemHolderManagerProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<RatingItemHolderManager> ratingItemHolderManagerProvider;

  private Provider<Context> contextProvider;

  private Provider<ProgressItemHolderManager> progressItemHolderManagerProvider;

  private Provider<ErrorItemHolderManager> errorItemHolderManagerProvider;

  private Provider<RxUniversalAdapter> adapterProvider;

  private Provider<IntentHelper> intentHelperProvider;

  /**
   * Each get hands out a new SubcomponentBuilder, so each dialog subcomponent gets its own
   * analytics provider while sharing this component's other providers.
   */
  private Provider<PhotoSourceDialog.Subcomponent.Builder> subcomponentBuilderProvider;

  private Provider<Analytics> firebaseAnalytics$norlalin_releaseProvider;

  /**
   * Only reached through Builder.build, after component and activity have been checked as
   * non-null.
   */
  private DaggerProfileActivity_Component(Builder builder) {  
    initialize(builder);
  }

  /**
   * Entry point for callers; the returned Builder must receive mainComponent and activity before
   * build is called.
   */
  public static ProfileActivity.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create call stores the provider fields as they are at that
   * moment. A field must therefore be assigned before any line that passes it on. For example,
   * moving the activityProvider line below userIdProvider would give the factory a null provider
   * that fails only when get is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // Parent-backed providers: each one forwards to the matching MainApplication.Component method
    // on every get.
    this.uiSchedulerProvider = new com_qualarel_norlalin_MainApplication_Component_uiScheduler(builder.component);
    this.currentLoggedInUserDaoProvider = new com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao(builder.component);
    // The module's androidProvider method takes no inputs, so this provider can be wired before
    // the activity is.
    this.androidProvider = ProfileActivity_Component_Module_AndroidProviderFactory.create(builder.module);
    this.eventsDaoProvider = new com_qualarel_norlalin_MainApplication_Component_eventsDao(builder.component);
    this.googleStorageDaoProvider = new com_qualarel_norlalin_MainApplication_Component_googleStorageDao(builder.component);
    this.conversationsDaoProvider = new com_qualarel_norlalin_MainApplication_Component_conversationsDao(builder.component);
    this.userDaoProvider = new com_qualarel_norlalin_MainApplication_Component_userDao(builder.component);
    this.activityProvider = InstanceFactory.create(builder.activity);
    this.userIdProvider = ProfileActivity_Component_Module_UserIdFactory.create(builder.module, activityProvider);
    this.editProvider = ProfileActivity_Component_Module_EditFactory.create(builder.module, activityProvider);
    this.topHeaderSizeObservableProvider = ProfileActivity_Component_Module_TopHeaderSizeObservableFactory.create(builder.module, activityProvider);
    this.scrollObservableProvider = ProfileActivity_Component_Module_ScrollObservableFactory.create(builder.module, activityProvider);
    // Built before the three click providers below, which take this cached provider as their
    // input.
    this.toolbarItemClicksObservableProvider = DoubleCheck.provider(ProfileActivity_Component_Module_ToolbarItemClicksObservableFactory.create(builder.module, activityProvider));
    this.editClickObservableProvider = ProfileActivity_Component_Module_EditClickObservableFactory.create(builder.module, toolbarItemClicksObservableProvider);
    this.saveClickObservableProvider = ProfileActivity_Component_Module_SaveClickObservableFactory.create(builder.module, toolbarItemClicksObservableProvider);
    this.reportClickObservableProvider = ProfileActivity_Component_Module_ReportClickObservableFactory.create(builder.module, toolbarItemClicksObservableProvider);
    // Navigation clicks come from the activity directly rather than from the shared toolbar click
    // stream.
    this.navigationClickObservableProvider = ProfileActivity_Component_Module_NavigationClickObservableFactory.create(builder.module, activityProvider);
    this.permissionsProvider = ProfileActivity_Component_Module_PermissionsFactory.create(builder.module, activityProvider);
    // Receives its own uncached permissions provider, so each get here can ask the module for
    // RxPermissions again.
    this.changeAvatarObservableProvider = ProfileActivity_Component_Module_ChangeAvatarObservableFactory.create(builder.module, permissionsProvider, activityProvider);
    this.avatarClickObservableProvider = ProfileActivity_Component_Module_AvatarClickObservableFactory.create(builder.module, activityProvider);
    // Wrapped in DoubleCheck: the first get builds the ProfilePresenter from the seventeen
    // providers above, and later calls on this component reuse that same presenter.
    this.profilePresenterProvider = DoubleCheck.provider(ProfilePresenter_Factory.create(uiSchedulerProvider, currentLoggedInUserDaoProvider, androidProvider, eventsDaoProvider, googleStorageDaoProvider, conversationsDaoProvider, userDaoProvider, userIdProvider, editProvider, topHeaderSizeObservableProvider, scrollObservableProvider, editClickObservableProvider, saveClickObservableProvider, reportClickObservableProvider, navigationClickObservableProvider, changeAvatarObservableProvider, avatarClickObservableProvider));
    this.glideProvider = ProfileActivity_Component_Module_GlideFactory.create(builder.module, activityProvider);
    // These holder-manager providers are not wrapped in DoubleCheck, but the adapter below is, so
    // they are asked for values only when the adapter is first built.
    this.reviewItemHolderManagerProvider = ReviewItemHolderManager_Factory.create(glideProvider);
    // One resources provider feeds both the rating and the error holder managers.
    this.resourcesProvider = ProfileActivity_Component_Module_ResourcesFactory.create(builder.module, activityProvider);
    this.ratingItemHolderManagerProvider = RatingItemHolderManager_Factory.create(resourcesProvider);
    this.contextProvider = ProfileActivity_Component_Module_ContextFactory.create(builder.module, activityProvider);
    this.progressItemHolderManagerProvider = ProgressItemHolderManager_Factory.create(contextProvider);
    this.errorItemHolderManagerProvider = ErrorItemHolderManager_Factory.create(resourcesProvider);
    // The details, edit and empty holder-manager factories take no inputs, so they are created
    // inline here instead of being held in fields.
    this.adapterProvider = DoubleCheck.provider(ProfileActivity_Component_Module_AdapterFactory.create(builder.module, reviewItemHolderManagerProvider, DetailsItemHolderManager_Factory.create(), ratingItemHolderManagerProvider, EditItemHolderManager_Factory.create(), EmptyItemHolderManager_Factory.create(), progressItemHolderManagerProvider, errorItemHolderManagerProvider));
    this.intentHelperProvider = new com_qualarel_norlalin_MainApplication_Component_intentHelper(builder.component);
    // Anonymous factory that returns a new SubcomponentBuilder per get; it runs inside this
    // instance, so the builder is bound to this component.
    this.subcomponentBuilderProvider = new Factory<PhotoSourceDialog.Subcomponent.Builder>() {
      @Override
      public PhotoSourceDialog.Subcomponent.Builder get() {
        return new SubcomponentBuilder();
      }
    };
    // Activity-level analytics provider; it is separate from the one SubcomponentImpl builds from
    // the dialog module, although both take the activity.
    this.firebaseAnalytics$norlalin_releaseProvider = ProfileActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory.create(builder.module, activityProvider);
  }

  @Override
  public ProfilePresenter getPresenter() {
    return profilePresenterProvider.get();
  }

  /**
   * Not cached: each call runs the module's glide method against the activity again.
   */
  @Override
  public RequestManager getGlide() {
    return glideProvider.get();
  }

  /**
   * Returns the same adapter on every call, because adapterProvider is cached.
   */
  @Override
  public RxUniversalAdapter getAdapter() {
    return adapterProvider.get();
  }

  @Override
  public IntentHelper getIntentHelper() {
    return intentHelperProvider.get();
  }

  /**
   * Returns the provider itself rather than a builder, so callers get a fresh builder, and so a
   * fresh subcomponent, each time they call get on it.
   */
  @Override
  public Provider<PhotoSourceDialog.Subcomponent.Builder> getSubcomponentBuilderProvider() {
    return subcomponentBuilderProvider;
  }

  /**
   * Each call asks the module again; nothing is cached for the activity's analytics.
   */
  @Override
  public Analytics getFirebaseAnalytics() {
    return firebaseAnalytics$norlalin_releaseProvider.get();
  }

  /**
   * Collects the two required inputs. The module field has no setter, so build always falls back
   * to a default ProfileActivity.Component.Module.
   */
  private static final class Builder implements ProfileActivity.Component.Builder {
    private ProfileActivity.Component.Module module;

    private MainApplication.Component component;

    private AppCompatActivity activity;

    @Override
    public ProfileActivity.Component build() {
      if (module == null) {
        this.module = new ProfileActivity.Component.Module();
      }
      // A missing parent component or activity fails here with an IllegalStateException naming the
      // missing type, rather than failing later inside a provider.
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(AppCompatActivity.class.getCanonicalName() + " must be set");
      }
      // Each build call produces an independent component with its own cached presenter and
      // adapter, although repeated calls reuse the same module object.
      return new DaggerProfileActivity_Component(this);
    }

    /**
     * Rejects null at once through checkNotNull, which throws a NullPointerException, so build
     * only sees null for a setter that was never called.
     */
    @Override
    public Builder mainComponent(MainApplication.Component component) {
      this.component = checkNotNull(component);
      return this;
    }

    @Override
    public Builder activity(AppCompatActivity activity) {
      this.activity = checkNotNull(activity);
      return this;
    }
  }

  /**
   * Non-static so that the subcomponent it builds can read the enclosing component's providers;
   * like Builder, it only ever uses a default module.
   */
  private final class SubcomponentBuilder implements PhotoSourceDialog.Subcomponent.Builder {
    private PhotoSourceDialog.Subcomponent.Module module;

    @Override
    public PhotoSourceDialog.Subcomponent build() {
      if (module == null) {
        this.module = new PhotoSourceDialog.Subcomponent.Module();
      }
      return new SubcomponentImpl(this);
    }
  }

  /**
   * Turns the parent component's uiScheduler method into a Provider; a null from the parent throws
   * a NullPointerException on get instead of passing null on. The six classes after it follow the
   * same pattern for the other parent methods.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_uiScheduler implements Provider<Scheduler> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_uiScheduler(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {  
      return checkNotNull(component.uiScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao implements Provider<CurrentLoggedInUserDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public CurrentLoggedInUserDao get() {  
      return checkNotNull(component.currentLoggedInUserDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_eventsDao implements Provider<EventsDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_eventsDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public EventsDao get() {  
      return checkNotNull(component.eventsDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_googleStorageDao implements Provider<GoogleStorageDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_googleStorageDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public GoogleStorageDao get() {  
      return checkNotNull(component.googleStorageDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_conversationsDao implements Provider<ConversationsDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_conversationsDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public ConversationsDao get() {  
      return checkNotNull(component.conversationsDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_userDao implements Provider<UsersDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_userDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public UsersDao get() {  
      return checkNotNull(component.userDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_intentHelper implements Provider<IntentHelper> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_intentHelper(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public IntentHelper get() {  
      return checkNotNull(component.intentHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Dialog-level graph. Its analytics provider is its own, built from the dialog module and the
   * enclosing activity provider, while the intent helper and permissions are served straight from
   * the enclosing component.
   */
  private final class SubcomponentImpl implements PhotoSourceDialog.Subcomponent {
    private Provider<Analytics> firebaseAnalytics$norlalin_releaseProvider;

    private SubcomponentImpl(SubcomponentBuilder builder) {  
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubcomponentBuilder builder) {  
      // Reads activityProvider from the enclosing component, which initialize has already filled
      // in by the time any subcomponent can be built.
      this.firebaseAnalytics$norlalin_releaseProvider = PhotoSourceDialog_Subcomponent_Module_FirebaseAnalytics$norlalin_releaseFactory.create(builder.module, DaggerProfileActivity_Component.this.activityProvider);
    }

    @Override
    public IntentHelper getIntentHelper() {
      return DaggerProfileActivity_Component.this.intentHelperProvider.get();
    }

    @Override
    public RxPermissions getPermissions() {
      // permissionsProvider is not cached, so each call asks the profile module for RxPermissions
      // again.
      return DaggerProfileActivity_Component.this.permissionsProvider.get();
    }

    @Override
    public Analytics getFirebaseAnalytics() {
      return firebaseAnalytics$norlalin_releaseProvider.get();
    }
  }
}
