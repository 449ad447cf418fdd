/*
 * Assembles the object graph for one conversation screen: it takes the application-wide
 * MainApplication.Component and the hosting AppCompatActivity from its Builder, wires providers
 * for schedulers, DAOs, the websocket Channel, screen strings, UI event streams and list item
 * holders, and feeds them into one ConversationPresenter. All wiring happens once in initialize,
 * called from the private constructor, so a component is only obtainable through
 * builder().build(). Application-level objects are pulled lazily through small adapter classes at
 * the end, while the Glide RequestManager, the adapter and the presenter are cached per component
 * instance. The four getters read from these providers.
 */
package com.qualarel.norlalin.conversations;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;

import com.qualarel.conversations.ConversationPresenter;
import com.qualarel.conversations.ConversationPresenter_Factory;
import com.qualarel.dagger.Server;
import com.qualarel.dao.ConversationsDao;
import com.qualarel.internals.NetworkObservableProvider;
import com.qualarel.user.CurrentLoggedInUserDao;
import com.qualarel.websocket.Channel;
import com.qualarel.websocket.Channel_Factory;
import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.analytics.Analytics;
import com.qualarel.norlalin.gcm.NotificationDisplayer;
import com.qualarel.norlalin.holders.BucketItemHolderManager;
import com.qualarel.norlalin.holders.BucketItemHolderManager_Factory;
import com.qualarel.norlalin.holders.EmptyItemHolderManager_Factory;
import com.qualarel.norlalin.holders.ErrorItemHolderManager;
import com.qualarel.norlalin.holders.ErrorItemHolderManager_Factory;
import com.qualarel.norlalin.holders.MessageItemHolderManager;
import com.qualarel.norlalin.holders.MessageItemHolderManager_Factory;
import com.qualarel.norlalin.holders.ProgressItemHolderManager;
import com.qualarel.norlalin.holders.ProgressItemHolderManager_Factory;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao_Factory;
import com.qualarel.norlalin.reactive.RxUniversalAdapter;
import com.bumptech.glide.RequestManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

import okhttp3.OkHttpClient;

public final class DaggerConversationActivity_Component implements ConversationActivity.Component {
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<ConversationsDao> conversationsDaoProvider;

  private Provider<Scheduler> networkSchedulerProvider;

  private Provider<Scheduler> computationSchedulerProvider;

  private Provider<CurrentLoggedInUserDao> currentLoggedInUserDaoProvider;

  private Provider<Server> serverProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<NetworkObservableProvider> networkObservableProvider;

  /**
   * Wraps the single activity passed to the Builder; every module factory that takes the activity
   * shares this provider, so they all see the same instance.
   */
  private Provider<AppCompatActivity> activityProvider;

  /**
   * Shared by the Channel and presenter factories; it is not wrapped in DoubleCheck, so each get
   * reaches the module again.
   */
  private Provider<String> conversationIdProvider;

  private Provider<Channel> channelProvider;

  private Provider<String> userIdProvider;

  private Provider<String> conversationNameProvider;

  private Provider<String> eventNameProvider;

  private Provider<String> avatarUrlProvider;

  private Provider<Observable<String>> messageContentObservableProvider;

  private Provider<Observable<Unit>> sendClickObservableProvider;

  private Provider<Observable<Unit>> navigationClickObservableProvider;

  /**
   * Context supplied by the screen's module from the activity; the progress item holder manager is
   * built from it.
   */
  private Provider<Context> contextProvider;

  private Provider<ProgressItemHolderManager> progressItemHolderManagerProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<ErrorItemHolderManager> errorItemHolderManagerProvider;

  private Provider<RequestManager> glideProvider;

  private Provider<MessageItemHolderManager> messageItemHolderManagerProvider;

  /**
   * A second Context provider, read from the application component rather than the module; only
   * UserFlagsStatusDao is built from it.
   */
  private Provider<Context> contextProvider2;

  private Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider;

  private Provider<BucketItemHolderManager> bucketItemHolderManagerProvider;

  /**
   * Cached, so the adapter returned by getAdapter is the same one the load-more stream factory
   * receives.
   */
  private Provider<RxUniversalAdapter> adapterProvider;

  private Provider<Observable<Unit>> loadMoreObservableProvider;

  private Provider<Observable<Unit>> acceptedGuestClickObservableProvider;

  private Provider<Observable<Unit>> acceptedHostClickObservableProvider;

  private Provider<Observable<Unit>> rejectClickObservableProvider;

  private Provider<Observable<Unit>> confirmClickObservableProvider;

  private Provider<Observable<Unit>> titleClickObservableProvider;

  private Provider<Observable<Unit>> reportClickObservableProvider;

  /**
   * Cached: repeated getPresenter calls on one component return the same presenter.
   */
  private Provider<ConversationPresenter> conversationPresenterProvider;

  private Provider<NotificationDisplayer> displayerProvider;

  /**
   * Not cached; each getFirebaseAnalytics call reaches the module again.
   */
  private Provider<Analytics> firebaseAnalytics$norlalin_releaseProvider;

  /**
   * Private so the checks in Builder.build always run before initialize.
   */
  private DaggerConversationActivity_Component(Builder builder) {  
    initialize(builder);
  }

  /**
   * Returns an empty Builder; mainComponent and activity must both be set before build succeeds.
   */
  public static ConversationActivity.Component.Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters: each create call captures the provider objects passed to it at that
   * moment, so a provider must be assigned before any line that passes it on. Moving the
   * activityProvider line below the conversationIdProvider line, for example, would hand a null
   * provider to that factory. The wrappers only store references, so nothing is actually created
   * until a getter runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // These adapters forward to the application component on each get; no application-level object
    // is fetched during initialize.
    this.uiSchedulerProvider = new com_qualarel_norlalin_MainApplication_Component_uiScheduler(builder.component);
    this.conversationsDaoProvider = new com_qualarel_norlalin_MainApplication_Component_conversationsDao(builder.component);
    this.networkSchedulerProvider = new com_qualarel_norlalin_MainApplication_Component_networkScheduler(builder.component);
    this.computationSchedulerProvider = new com_qualarel_norlalin_MainApplication_Component_computationScheduler(builder.component);
    this.currentLoggedInUserDaoProvider = new com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao(builder.component);
    this.serverProvider = new com_qualarel_norlalin_MainApplication_Component_server(builder.component);
    this.okHttpClientProvider = new com_qualarel_norlalin_MainApplication_Component_okHttpClient(builder.component);
    this.networkObservableProvider = new com_qualarel_norlalin_MainApplication_Component_networkObservableProvider(builder.component);
    // InstanceFactory hands back the same activity object on every get.
    this.activityProvider = InstanceFactory.create(builder.activity);
    this.conversationIdProvider = ConversationActivity_Component_Module_ConversationIdFactory.create(builder.module, activityProvider);
    // The Channel depends on the conversation id, so conversationIdProvider is assigned just above
    // it.
    this.channelProvider = Channel_Factory.create(networkSchedulerProvider, computationSchedulerProvider, currentLoggedInUserDaoProvider, serverProvider, okHttpClientProvider, networkObservableProvider, conversationIdProvider);
    this.userIdProvider = ConversationActivity_Component_Module_UserIdFactory.create(builder.module, activityProvider);
    this.conversationNameProvider = ConversationActivity_Component_Module_ConversationNameFactory.create(builder.module, activityProvider);
    this.eventNameProvider = ConversationActivity_Component_Module_EventNameFactory.create(builder.module, activityProvider);
    this.avatarUrlProvider = ConversationActivity_Component_Module_AvatarUrlFactory.create(builder.module, activityProvider);
    this.messageContentObservableProvider = ConversationActivity_Component_Module_MessageContentObservableFactory.create(builder.module, activityProvider);
    this.sendClickObservableProvider = ConversationActivity_Component_Module_SendClickObservableFactory.create(builder.module, activityProvider);
    this.navigationClickObservableProvider = ConversationActivity_Component_Module_NavigationClickObservableFactory.create(builder.module, activityProvider);
    this.contextProvider = ConversationActivity_Component_Module_ContextFactory.create(builder.module, activityProvider);
    // Progress holders use the module-supplied context, not contextProvider2.
    this.progressItemHolderManagerProvider = ProgressItemHolderManager_Factory.create(contextProvider);
    this.resourcesProvider = ConversationActivity_Component_Module_ResourcesFactory.create(builder.module, activityProvider);
    this.errorItemHolderManagerProvider = ErrorItemHolderManager_Factory.create(resourcesProvider);
    // DoubleCheck creates the RequestManager on first use and returns that instance afterwards, so
    // all message holders built through messageItemHolderManagerProvider share it.
    this.glideProvider = DoubleCheck.provider(ConversationActivity_Component_Module_GlideFactory.create(builder.module, activityProvider));
    this.messageItemHolderManagerProvider = MessageItemHolderManager_Factory.create(glideProvider, resourcesProvider);
    // Application context, distinct from contextProvider above; it feeds UserFlagsStatusDao and,
    // through it, the bucket item holders.
    this.contextProvider2 = new com_qualarel_norlalin_MainApplication_Component_context(builder.component);
    this.userFlagsStatusDaoProvider = UserFlagsStatusDao_Factory.create(contextProvider2);
    this.bucketItemHolderManagerProvider = BucketItemHolderManager_Factory.create(resourcesProvider, userFlagsStatusDaoProvider);
    // The empty-item holder manager factory is created inline and kept in no field, since it is
    // used nowhere else in this graph; the five holder providers are passed in the order the
    // adapter factory expects.
    this.adapterProvider = DoubleCheck.provider(ConversationActivity_Component_Module_AdapterFactory.create(builder.module, EmptyItemHolderManager_Factory.create(), progressItemHolderManagerProvider, errorItemHolderManagerProvider, messageItemHolderManagerProvider, bucketItemHolderManagerProvider));
    // Takes adapterProvider as well as the activity, so it must follow the adapter assignment;
    // because the adapter is cached, the stream is built from the same adapter getAdapter returns.
    this.loadMoreObservableProvider = ConversationActivity_Component_Module_LoadMoreObservableFactory.create(builder.module, activityProvider, adapterProvider);
    this.acceptedGuestClickObservableProvider = ConversationActivity_Component_Module_AcceptedGuestClickObservableFactory.create(builder.module, activityProvider);
    this.acceptedHostClickObservableProvider = ConversationActivity_Component_Module_AcceptedHostClickObservableFactory.create(builder.module, activityProvider);
    this.rejectClickObservableProvider = ConversationActivity_Component_Module_RejectClickObservableFactory.create(builder.module, activityProvider);
    this.confirmClickObservableProvider = ConversationActivity_Component_Module_ConfirmClickObservableFactory.create(builder.module, activityProvider);
    this.titleClickObservableProvider = ConversationActivity_Component_Module_TitleClickObservableFactory.create(builder.module, activityProvider);
    this.reportClickObservableProvider = ConversationActivity_Component_Module_ReportClickObservableFactory.create(builder.module, activityProvider);
    // The presenter takes nineteen providers in the order ConversationPresenter_Factory expects;
    // swapping two of the same type, such as the String providers for ids and names or the
    // Observable of Unit click streams, would still compile but cross the wiring. Caching means
    // the presenter and what it pulls in at creation are built once per component.
    this.conversationPresenterProvider = DoubleCheck.provider(ConversationPresenter_Factory.create(uiSchedulerProvider, conversationsDaoProvider, channelProvider, currentLoggedInUserDaoProvider, conversationIdProvider, userIdProvider, conversationNameProvider, eventNameProvider, avatarUrlProvider, messageContentObservableProvider, sendClickObservableProvider, navigationClickObservableProvider, loadMoreObservableProvider, acceptedGuestClickObservableProvider, acceptedHostClickObservableProvider, rejectClickObservableProvider, confirmClickObservableProvider, titleClickObservableProvider, reportClickObservableProvider));
    // Read from the application component on each get, not from the screen module.
    this.displayerProvider = new com_qualarel_norlalin_MainApplication_Component_displayer(builder.component);
    // Built by the module from the activity, with no caching.
    this.firebaseAnalytics$norlalin_releaseProvider = ConversationActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory.create(builder.module, activityProvider);
  }

  @Override
  public ConversationPresenter getPresenter() {  
    // The first call triggers construction of the presenter and its dependencies through the
    // providers above; later calls return the cached instance.
    return conversationPresenterProvider.get();
  }

  @Override
  public RxUniversalAdapter getAdapter() {  
    return adapterProvider.get();
  }

  @Override
  public NotificationDisplayer getNotificationDisplayer() {  
    // Fetches from the application component on every call; any sharing depends on that component.
    return displayerProvider.get();
  }

  @Override
  public Analytics getFirebaseAnalytics() {  
    return firebaseAnalytics$norlalin_releaseProvider.get();
  }

  /**
   * Collects the three inputs; only mainComponent and activity have setters here, and both reject
   * null at once.
   */
  private static final class Builder implements ConversationActivity.Component.Builder {
    private ConversationActivity.Component.Module module;

    private MainApplication.Component component;

    private AppCompatActivity activity;

    @Override
    public ConversationActivity.Component build() {  
      // A missing module is replaced by a fresh default Module, whereas a missing component or
      // activity is an error.
      if (module == null) {
        this.module = new ConversationActivity.Component.Module();
      }
      // Checks run in this order, so with both inputs absent the error names
      // MainApplication.Component, as its canonical name followed by must be set.
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(AppCompatActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerConversationActivity_Component(this);
    }

    @Override
    public Builder mainComponent(MainApplication.Component component) {  
      // Null is rejected here with a NullPointerException rather than deferred to build.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder activity(AppCompatActivity activity) {  
      // Same immediate null check as mainComponent; the stored activity later backs
      // activityProvider.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }
  }

  /**
   * Each of these nested classes adapts one MainApplication.Component method to a Provider; it
   * holds the component reference and calls the method on every get, checking for null each time,
   * with no caching.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_uiScheduler implements Provider<Scheduler> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_uiScheduler(MainApplication.Component component) {  
      this.component = component;
    }

    @Override
    public Scheduler get() {  
      // A null scheduler from the application component becomes a NullPointerException with this
      // message.
      return Preconditions.checkNotNull(component.uiScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_conversationsDao implements Provider<ConversationsDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_conversationsDao(MainApplication.Component component) {  
      this.component = component;
    }

    @Override
    public ConversationsDao get() {  
      return Preconditions.checkNotNull(component.conversationsDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_networkScheduler implements Provider<Scheduler> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_networkScheduler(MainApplication.Component component) {  
      this.component = component;
    }

    @Override
    public Scheduler get() {  
      return Preconditions.checkNotNull(component.networkScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_computationScheduler implements Provider<Scheduler> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_computationScheduler(MainApplication.Component component) {  
      this.component = component;
    }

    @Override
    public Scheduler get() {  
      return Preconditions.checkNotNull(component.computationScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao implements Provider<CurrentLoggedInUserDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_currentLoggedInUserDao(MainApplication.Component component) {  
      this.component = component;
    }

    @Override
    public CurrentLoggedInUserDao get() {  
      return Preconditions.checkNotNull(component.currentLoggedInUserDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_server implements Provider<Server> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_server(MainApplication.Component component) {  
      this.component = component;
    }

    @Override
    public Server get() {  
      return Preconditions.checkNotNull(component.server(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_okHttpClient implements Provider<OkHttpClient> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_okHttpClient(MainApplication.Component component) {  
      this.component = component;
    }

    @Override
    public OkHttpClient get() {  
      return Preconditions.checkNotNull(component.okHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_networkObservableProvider implements Provider<NetworkObservableProvider> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_networkObservableProvider(MainApplication.Component component) {  
      this.component = component;
    }

    @Override
    public NetworkObservableProvider get() {  
      return Preconditions.checkNotNull(component.networkObservableProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_context implements Provider<Context> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_context(MainApplication.Component component) {  
      this.component = component;
    }

    @Override
    public Context get() {  
      return Preconditions.checkNotNull(component.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_qualarel_norlalin_MainApplication_Component_displayer implements Provider<NotificationDisplayer> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_displayer(MainApplication.Component component) {  
      this.component = component;
    }

    @Override
    public NotificationDisplayer get() {  
      // Same pattern as the other adapters: the displayer is requested from the component on each
      // call and null is rejected.
      return Preconditions.checkNotNull(component.displayer(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
