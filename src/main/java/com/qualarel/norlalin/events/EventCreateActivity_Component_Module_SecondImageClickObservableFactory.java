/*
 * Yields an Observable of Boolean from the module's secondImageClickObservable, built from an
 * activity and an RxPermissions object that come from two separate providers. Which RxPermissions
 * instance arrives depends on how the component binds that provider, not on this class. Each get
 * call resolves both dependencies again, and a null result from the module is refused.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventCreateActivity_Component_Module_SecondImageClickObservableFactory
    implements Factory<Observable<Boolean>> {
  private final EventCreateActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Supplies the RxPermissions passed as the second argument on every get call.
   */
  private final Provider<RxPermissions> permissionsProvider;

  public EventCreateActivity_Component_Module_SecondImageClickObservableFactory(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // Java evaluates arguments left to right, so the activity is obtained before the permissions
    // object. If the module returns null, checkNotNull throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.secondImageClickObservable(activityProvider.get(), permissionsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Parameter order matches the constructor: module, then the activity provider, then the
   * permissions provider.
   */
  public static Factory<Observable<Boolean>> create(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new EventCreateActivity_Component_Module_SecondImageClickObservableFactory(
        module, activityProvider, permissionsProvider);
  }
}
