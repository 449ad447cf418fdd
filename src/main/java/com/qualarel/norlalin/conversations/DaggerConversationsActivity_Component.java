/*
 * Assembles the objects for the conversations screen from a parent application component and the
 * current activity. The Builder collects both inputs and checks that they are present, then
 * build() calls initialize(), which creates providers in the order their dependencies require.
 * getPresenter() and getAdapter() read from cached providers, so each returns one shared instance
 * for the life of this component. Calls into the parent component happen only when a provider's
 * get() runs, not while the graph is being wired.
 */
package com.qualarel.norlalin.conversations;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.qualarel.conversations.ConversationsPresenter;
import com.qualarel.conversations.ConversationsPresenter_Factory;
import com.qualarel.dao.ConversationsDao;
import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.holders.ConversationViewHolder;
import com.qualarel.norlalin.holders.ConversationViewHolder_Factory;
import com.qualarel.norlalin.holders.EmptyItemHolderManager_Factory;
import com.qualarel.norlalin.reactive.RxUniversalAdapter;
import com.bumptech.glide.RequestManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlin.Unit;

public final class DaggerConversationsActivity_Component implements ConversationsActivity.Component {
  private Provider<Scheduler> uiSchedulerProvider;

  private Provider<ConversationsDao> conversationsDaoProvider;

  private Provider<AppCompatActivity> activityProvider;

  private Provider<Observable<Unit>> navigationClickObservableProvider;

  private Provider<ConversationsPresenter> conversationsPresenterProvider;

  private Provider<RequestManager> glideProvider;

  private Provider<Context> contextProvider;

  private Provider<ConversationViewHolder> conversationViewHolderProvider;

  private Provider<RxUniversalAdapter> adapterProvider;

  /**
   * Only build() calls this, after it has checked that the parent component and activity are
   * non-null.
   */
  private DaggerConversationsActivity_Component(Builder builder) {
    initialize(builder);
  }

  public static ConversationsActivity.Component.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.uiSchedulerProvider =
        new com_qualarel_norlalin_MainApplication_Component_uiScheduler(builder.component);
    this.conversationsDaoProvider =
        new com_qualarel_norlalin_MainApplication_Component_conversationsDao(builder.component);
    // Wraps the activity given to the builder, so every consumer of activityProvider receives that
    // same instance.
    this.activityProvider = InstanceFactory.create(builder.activity);
    this.navigationClickObservableProvider =
        ConversationsActivity_Component_Module_NavigationClickObservableFactory.create(
            builder.module, activityProvider);
    // DoubleCheck.provider caches the first result: the first get() builds the presenter from the
    // scheduler, dao and navigation-click providers, and later calls return that same presenter.
    this.conversationsPresenterProvider =
        DoubleCheck.provider(
            ConversationsPresenter_Factory.create(
                uiSchedulerProvider,
                conversationsDaoProvider,
                navigationClickObservableProvider));
    this.glideProvider =
        ConversationsActivity_Component_Module_GlideFactory.create(builder.module, activityProvider);
    this.contextProvider =
        ConversationsActivity_Component_Module_ContextFactory.create(
            builder.module, activityProvider);
    // This provider is not wrapped in DoubleCheck, so nothing caches view holders at this level.
    this.conversationViewHolderProvider =
        ConversationViewHolder_Factory.create(glideProvider, contextProvider);
    // The adapter is cached like the presenter; the empty-item factory takes no dependencies, so
    // it is created inline here.
    this.adapterProvider =
        DoubleCheck.provider(
            ConversationsActivity_Component_Module_AdapterFactory.create(
                builder.module,
                conversationViewHolderProvider,
                EmptyItemHolderManager_Factory.create()));
  }

  @Override
  public ConversationsPresenter getPresenter() {
    // The first call here is what actually fetches the scheduler and dao from the parent
    // component.
    return conversationsPresenterProvider.get();
  }

  @Override
  public RxUniversalAdapter getAdapter() {
    return adapterProvider.get();
  }

  /**
   * module has no setter in this builder, so build() always fills it with a default instance.
   */
  private static final class Builder implements ConversationsActivity.Component.Builder {
    private AppCompatActivity activity;

    private MainApplication.Component component;

    private ConversationsActivity.Component.Module module;

    @Override
    public Builder mainComponent(MainApplication.Component component) {
      // A null argument fails immediately inside checkNotNull, rather than later in build().
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder activity(AppCompatActivity activityModule) {
      this.activity = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public ConversationsActivity.Component build() {
      if (module == null) {
        this.module = new ConversationsActivity.Component.Module();
      }
      // A missing parent component or activity raises IllegalStateException naming the missing
      // type; a default module is already in place by this point.
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName()
            + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(AppCompatActivity.class.getCanonicalName()
            + " must be set");
      }
      return new DaggerConversationsActivity_Component(this);
    }
  }

  /**
   * Exposes the parent component's conversationsDao() as a Provider; it calls the parent on each
   * get() and keeps nothing.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_conversationsDao implements Provider<ConversationsDao> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_conversationsDao(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public ConversationsDao get() {
      // A null from the parent fails here with this message instead of flowing into the presenter.
      return Preconditions.checkNotNull(component.conversationsDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation as the dao provider, for the parent's UI scheduler.
   */
  private static class com_qualarel_norlalin_MainApplication_Component_uiScheduler implements Provider<Scheduler> {
    private final MainApplication.Component component;

    com_qualarel_norlalin_MainApplication_Component_uiScheduler(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      return Preconditions.checkNotNull(component.uiScheduler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
