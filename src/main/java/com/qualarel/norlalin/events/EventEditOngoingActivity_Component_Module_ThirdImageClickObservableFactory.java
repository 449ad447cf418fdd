/*
 * Provides the Observable<Boolean> from Module.thirdImageClickObservable, built from an activity
 * and an RxPermissions instance. On each get() call activityProvider is resolved before
 * permissionsProvider and both go to the module. No value is retained between calls, so every
 * request runs the module method again.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.events.EventEditOngoingActivity.Component.Module;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventEditOngoingActivity_Component_Module_ThirdImageClickObservableFactory implements Factory<Observable<Boolean>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Held lazily as a provider; RxPermissions is requested once per get() call, not at
   * construction.
   */
  private final Provider<RxPermissions> permissionsProvider;

  public EventEditOngoingActivity_Component_Module_ThirdImageClickObservableFactory(Module module, Provider<AppCompatActivity> activityProvider, Provider<RxPermissions> permissionsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a null Observable is never handed out.
    return Preconditions.checkNotNull(module.thirdImageClickObservable(activityProvider.get(), permissionsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry equivalent to the constructor; it stores the module and both providers unchanged.
   */
  public static Factory<Observable<Boolean>> create(Module module, Provider<AppCompatActivity> activityProvider, Provider<RxPermissions> permissionsProvider) {
    return new EventEditOngoingActivity_Component_Module_ThirdImageClickObservableFactory(module, activityProvider, permissionsProvider);
  }
}
