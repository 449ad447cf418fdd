/*
 * Supplies the cover-click Observable<Boolean>, built by the module's coverClickObservable from
 * the activity and an RxPermissions instance, each taken from its provider when get() runs.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventCreateActivity_Component_Module_CoverClickObservableFactory
    implements Factory<Observable<Boolean>> {
  private final EventCreateActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Read only inside get(), after the activity, since Java evaluates the arguments left to right;
   * both providers must be able to produce a value at that point.
   */
  private final Provider<RxPermissions> permissionsProvider;

  public EventCreateActivity_Component_Module_CoverClickObservableFactory(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.coverClickObservable(activityProvider.get(), permissionsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the three arguments. Nothing is cached, so each get() builds a new observable
   * through the module.
   */
  public static Factory<Observable<Boolean>> create(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new EventCreateActivity_Component_Module_CoverClickObservableFactory(
        module, activityProvider, permissionsProvider);
  }
}
