/*
 * Builds the set-email click Observable<Unit> on demand by passing the activity from
 * activityProvider into the module's setEmailClickObservable on each get(), rejecting a null
 * result.
 */
package com.qualarel.norlalin.payments;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class PaymentsActivity_Component_Module_SetEmailClickObservableFactory implements Factory<Observable<Unit>> {
  private final PaymentsActivity.Component.Module module;

  /**
   * Queried once per get() call, never stored, so every request sees whatever activity the
   * provider yields at that moment.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public PaymentsActivity_Component_Module_SetEmailClickObservableFactory(PaymentsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Each call delegates afresh to the module with no caching; a null return raises
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.setEmailClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(PaymentsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new PaymentsActivity_Component_Module_SetEmailClickObservableFactory(module, activityProvider);
  }
}
