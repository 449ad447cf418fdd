/*
 * Supplies the Observable<Boolean> from Module.secondImageClickObservable, which takes an activity
 * and an RxPermissions instance. Each get() call resolves activityProvider first and
 * permissionsProvider second, following left-to-right argument evaluation, then invokes the
 * module. Nothing is cached, so each get() call runs the module method once.
 */
package com.qualarel.norlalin.events;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.events.EventEditOngoingActivity.Component.Module;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class EventEditOngoingActivity_Component_Module_SecondImageClickObservableFactory implements Factory<Observable<Boolean>> {
  private final Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Kept as a provider so the RxPermissions instance is obtained only when get() is called.
   */
  private final Provider<RxPermissions> permissionsProvider;

  public EventEditOngoingActivity_Component_Module_SecondImageClickObservableFactory(Module module, Provider<AppCompatActivity> activityProvider, Provider<RxPermissions> permissionsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.permissionsProvider = permissionsProvider;
  }

  @Override
  public Observable<Boolean> get() {
    // A null Observable from the module becomes a NullPointerException with this message instead
    // of reaching the injected field.
    return Preconditions.checkNotNull(module.secondImageClickObservable(activityProvider.get(), permissionsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor; all three references are kept as given.
   */
  public static Factory<Observable<Boolean>> create(Module module, Provider<AppCompatActivity> activityProvider, Provider<RxPermissions> permissionsProvider) {
    return new EventEditOngoingActivity_Component_Module_SecondImageClickObservableFactory(module, activityProvider, permissionsProvider);
  }
}
