/*
 * Gives RegistrationIntentService access to GcmHelper by delegating to the
 * MainApplication.Component supplied through its builder. Set the component first, then call
 * build(). Each getGcmHelper() call forwards to the parent's gcmHelper() and null-checks the
 * result, with no caching at this level.
 */
package com.qualarel.norlalin.gcm;

import com.qualarel.norlalin.MainApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegistrationIntentService_Component implements RegistrationIntentService.Component {
  private Provider<GcmHelper> gcmHelperProvider;

  private DaggerRegistrationIntentService_Component(Builder builder) {
    initialize(builder);
  }

  public static RegistrationIntentService.Component.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.gcmHelperProvider = new GcmHelperProvider(builder.component);
  }

  @Override
  public GcmHelper getGcmHelper() {
    return gcmHelperProvider.get();
  }

  private static class GcmHelperProvider implements Provider<GcmHelper> {
    private final MainApplication.Component component;

    GcmHelperProvider(MainApplication.Component component) {
      this.component = component;
    }

    @Override
    public GcmHelper get() {
      // A null GcmHelper from the parent throws NullPointerException here instead of reaching the
      // service.
      return Preconditions.checkNotNull(
          component.gcmHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements RegistrationIntentService.Component.Builder {
    private MainApplication.Component component;

    @Override
    public Builder component(MainApplication.Component component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public RegistrationIntentService.Component build() {
      // Guards against build() being called before component(...). A null argument never gets this
      // far, because component(...) throws on it.
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegistrationIntentService_Component(this);
    }
  }
}
