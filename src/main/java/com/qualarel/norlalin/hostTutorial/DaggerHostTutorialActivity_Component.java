/*
 * Assembles HostTutorialActivity's component. The builder collects the activity, the main
 * component and an optional module, and initialize wires one chain of providers from them. The
 * activity provider feeds the analytics and fragment-manager factories, and the fragment manager
 * and slides feed the GuidanceAdapter factory. The two interface methods call get() on the ends of
 * that chain.
 */
package com.qualarel.norlalin.hostTutorial;

import android.support.v4.app.FragmentManager;

import com.qualarel.norlalin.MainApplication;
import com.qualarel.norlalin.analytics.Analytics;
import com.qualarel.norlalin.hostTutorial.HostTutorialActivity.GuidanceAdapter;
import com.qualarel.norlalin.hostTutorial.HostTutorialActivity.Slide;

import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Per-activity component for HostTutorialActivity. Everything comes from
 * HostTutorialActivity.Component.Module and the activity; nothing is scoped.
 */
public final class DaggerHostTutorialActivity_Component implements HostTutorialActivity.Component {
  private Provider<HostTutorialActivity> activityProvider;

  private Provider<Analytics> firebaseAnalytics$norlalin_releaseProvider;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<List<Slide>> slidesProvider;

  private Provider<GuidanceAdapter> guidanceAdapterProvider;

  private DaggerHostTutorialActivity_Component(final Builder builder) {
    initialize(builder);
  }

  public static HostTutorialActivity.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: activityProvider must exist before the factories that take it.
   * fragmentManagerProvider and slidesProvider must exist before the GuidanceAdapter factory, or
   * they would be captured as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // InstanceFactory hands back the same activity on every get().
    this.activityProvider = InstanceFactory.create(builder.activity);
    this.firebaseAnalytics$norlalin_releaseProvider =
        HostTutorialActivity_Component_Module_FirebaseAnalytics$norlalin_releaseFactory.create(
            builder.module, activityProvider);
    this.fragmentManagerProvider =
        HostTutorialActivity_Component_Module_FragmentManagerFactory.create(
            builder.module, activityProvider);
    this.slidesProvider = HostTutorialActivity_Component_Module_SlidesFactory.create(builder.module);
    // The no-op members injector means GuidanceAdapter gets no field injection after construction.
    this.guidanceAdapterProvider =
        HostTutorialActivity_GuidanceAdapter_Factory.create(
            MembersInjectors.<GuidanceAdapter>noOp(), fragmentManagerProvider, slidesProvider);
  }

  @Override
  public Analytics firebaseAnalytics() {
    return firebaseAnalytics$norlalin_releaseProvider.get();
  }

  /**
   * None of these providers is wrapped in a caching provider, so each call goes through the
   * factories again.
   */
  @Override
  public GuidanceAdapter guidanceAdapter() {
    return guidanceAdapterProvider.get();
  }

  private static final class Builder implements HostTutorialActivity.Component.Builder {
    private HostTutorialActivity.Component.Module module;

    private MainApplication.Component component;

    private HostTutorialActivity activity;

    /**
     * The module may be omitted, and a new one is then created. A missing main component or
     * activity throws IllegalStateException naming the missing type.
     */
    @Override
    public HostTutorialActivity.Component build() {
      if (module == null) {
        this.module = new HostTutorialActivity.Component.Module();
      }
      if (component == null) {
        throw new IllegalStateException(
            MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      if (activity == null) {
        throw new IllegalStateException(
            HostTutorialActivity.class.getCanonicalName() + " must be set");
      }
      return new DaggerHostTutorialActivity_Component(this);
    }

    @Override
    public Builder mainComponent(final MainApplication.Component component) {
      // A null argument throws NullPointerException here, when it is set, not later in build().
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder activity(final HostTutorialActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }
  }
}
