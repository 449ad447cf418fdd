/*
 * Gives ChangedInstanceIDListenerService access to GcmHelper by forwarding to the application-wide
 * MainApplication.Component passed in through the builder. Call builder(), then component(...),
 * then build(); build() refuses to proceed without a component. Each getGcmHelper() call asks the
 * parent component again, with no caching at this level.
 */
package com.qualarel.norlalin.gcm;

import com.qualarel.norlalin.MainApplication;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChangedInstanceIDListenerService_Component implements ChangedInstanceIDListenerService.Component {
  private Provider<GcmHelper> gcmHelperProvider;

  private DaggerChangedInstanceIDListenerService_Component(Builder builder) {
    initialize(builder);
  }

  public static ChangedInstanceIDListenerService.Component.Builder builder() {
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
      return Preconditions.checkNotNull(
          component.gcmHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static final class Builder implements ChangedInstanceIDListenerService.Component.Builder {
    private MainApplication.Component component;

    @Override
    public Builder component(MainApplication.Component component) {
      // Rejects null here so a bad argument is reported at the call site. build() separately
      // catches the case where component(...) was never called at all.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public ChangedInstanceIDListenerService.Component build() {
      if (component == null) {
        throw new IllegalStateException(MainApplication.Component.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangedInstanceIDListenerService_Component(this);
    }
  }
}
