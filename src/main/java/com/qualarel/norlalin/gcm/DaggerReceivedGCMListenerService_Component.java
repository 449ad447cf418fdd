/*
 * Exposes Gson, GcmHelper, NotificationDisplayer, ConversationsDao and UserFlagsStatusDao to
 * ReceivedGCMListenerService, taking the first four straight from the MainApplication.Component
 * given to the builder. initialize wraps each parent method in a small Provider that null-checks
 * its result. The UserFlagsStatusDao is built from the Context the parent supplies. Nothing is
 * cached here: every getter call goes back to the parent component or constructs a new DAO, so any
 * sharing of instances depends on the parent. component(...) must be called before build().
 */
package com.qualarel.norlalin.gcm;

import android.content.Context;

import com.qualarel.dao.ConversationsDao;
import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao;
import com.qualarel.norlalin.hostTutorial.UserFlagsStatusDao_Factory;
import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReceivedGCMListenerService_Component implements ReceivedGCMListenerService.Component {
  private Provider<Gson> gsonProvider;

  private Provider<GcmHelper> gcmHelperProvider;

  private Provider<NotificationDisplayer> displayerProvider;

  private Provider<ConversationsDao> conversationsDaoProvider;

  private Provider<Context> contextProvider;

  private Provider<UserFlagsStatusDao> userFlagsStatusDaoProvider;

  private DaggerReceivedGCMListenerService_Component(Builder builder) {
    initialize(builder);
  }

  public static ReceivedGCMListenerService.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Every provider holds the same parent component reference, so they are set up once here and
   * stay fixed for the life of this object.
   */
  private void initialize(final Builder builder) {
    this.gsonProvider = new GsonProvider(builder.component);
    this.gcmHelperProvider = new GcmHelperProvider(builder.component);
    this.displayerProvider = new DisplayerProvider(builder.component);
    this.conversationsDaoProvider = new ConversationsDaoProvider(builder.component);
    this.contextProvider = new ContextProvider(builder.component);
    // Order matters here: the DAO factory receives contextProvider, so this line must follow the
    // contextProvider assignment. Placed earlier, it would capture a null provider and fail later,
    // when get() is called.
    this.userFlagsStatusDaoProvider = UserFlagsStatusDao_Factory.create(contextProvider);
  }

  @Override
  public Gson getGson() {
    return gsonProvider.get();
  }

  @Override
  public GcmHelper getGcmHelper() {
    return gcmHelperProvider.get();
  }

  @Override
  public NotificationDisplayer getNotificationDisplayer() {
    return displayerProvider.get();
  }

  @Override
  public ConversationsDao getConversationsDao() {
    return conversationsDaoProvider.get();
  }

  @Override
  public UserFlagsStatusDao getUserFlagsStatusDao() {
    // Constructs a new UserFlagsStatusDao on every call, passing the Context fetched from the
    // parent component at that moment. Two calls therefore return two distinct DAO objects.
    return new UserFlagsStatusDao(contextProvider.get());
  }

  private static class GsonProvider implements Provider<Gson> {
    private final MainApplication.Component component;

    GsonProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Gson get() {
      // Throws NullPointerException with this message if the parent returns null, so getGson never
      // returns null. The same check guards the GcmHelper, displayer, conversations DAO and
      // Context providers below.
      return Preconditions.checkNotNull(
          component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GcmHelperProvider implements Provider<GcmHelper> {
    private final MainApplication.Component component;

    GcmHelperProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public GcmHelper get() {
      return Preconditions.checkNotNull(
          component.gcmHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DisplayerProvider implements Provider<NotificationDisplayer> {
    private final MainApplication.Component component;

    DisplayerProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public NotificationDisplayer get() {
      return Preconditions.checkNotNull(
          component.displayer(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConversationsDaoProvider implements Provider<ConversationsDao> {
    private final MainApplication.Component component;

    ConversationsDaoProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public ConversationsDao get() {
      return Preconditions.checkNotNull(
          component.conversationsDao(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final MainApplication.Component component;

    ContextProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          component.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements ReceivedGCMListenerService.Component.Builder {
    private MainApplication.Component component;

    @Override
    public Builder component(MainApplication.Component component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public ReceivedGCMListenerService.Component build() {
      // Reached only when component(...) was never called, since that setter already rejects null.
      // The message names the missing parent component type.
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceivedGCMListenerService_Component(this);
    }
  }
}
