/*
 * Builds an Observable of Boolean through the module's thirdImageClickObservable, passing an
 * activity and an RxPermissions object drawn from two providers. The RxPermissions instance comes
 * in through its own provider, so the component binding decides whether it is shared. Every get
 * call asks both providers again, and a null observable is refused.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventCreateActivity_Component_Module_ThirdImageClickObservableFactory
    implements Factory<Observable<Boolean>> {
  private final EventCreateActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Provides the RxPermissions handed to the module as its second argument.
   */
  private final Provider<RxPermissions> permissionsProvider;

  public EventCreateActivity_Component_Module_ThirdImageClickObservableFactory(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider,
      Provider<RxPermissions> permissionsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // Arguments are evaluated left to right, so the activity provider is asked before the
    // permissions provider. A null return makes checkNotNull throw NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.thirdImageClickObservable(activityProvider.get(), permissionsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator taking the module, activity provider and permissions provider in constructor
   * order.
   */
  public static Factory<Observable<Boolean>> create(
      EventCreateActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider,
      Provider<RxPermissions> permissionsProvider) {
    return new EventCreateActivity_Component_Module_ThirdImageClickObservableFactory(
        module, activityProvider, permissionsProvider);
  }
}
