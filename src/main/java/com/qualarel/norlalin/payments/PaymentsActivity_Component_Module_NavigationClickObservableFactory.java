/*
 * Supplies a navigation-click Observable<Unit> to the dependency graph: each get() fetches the
 * AppCompatActivity from activityProvider, hands it to the module's navigationClickObservable and
 * returns that stream after a null check.
 */
package com.qualarel.norlalin.payments;

import android.support.v7.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class PaymentsActivity_Component_Module_NavigationClickObservableFactory implements Factory<Observable<Unit>> {
  private final PaymentsActivity.Component.Module module;

  /**
   * Read on every get() rather than in the constructor, so the activity is looked up only when the
   * stream is requested.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public PaymentsActivity_Component_Module_NavigationClickObservableFactory(PaymentsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Nothing is cached, so two get() calls run the module method twice; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.navigationClickObservable(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(PaymentsActivity.Component.Module module, Provider<AppCompatActivity> activityProvider) {
    return new PaymentsActivity_Component_Module_NavigationClickObservableFactory(module, activityProvider);
  }
}
