/*
 * Derives a stream of Unit report-click events by passing the toolbar MenuItem click observable to
 * module.reportClickObservable on every get(). It is wired the same way as the edit and save click
 * factories. Only the module method that picks out the events differs.
 */
package com.qualarel.norlalin.profile;

import android.view.MenuItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class ProfileActivity_Component_Module_ReportClickObservableFactory implements Factory<Observable<Unit>> {
  private final ProfileActivity.Component.Module module;

  /**
   * Supplies the toolbar click stream that the module turns into report events.
   */
  private final Provider<Observable<MenuItem>> toolbarItemClicksObservableProvider;

  public ProfileActivity_Component_Module_ReportClickObservableFactory(
      ProfileActivity.Component.Module module,
      Provider<Observable<MenuItem>> toolbarItemClicksObservableProvider) {
    this.module = module;
    this.toolbarItemClicksObservableProvider = toolbarItemClicksObservableProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null result from the module throws a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(module.reportClickObservable(toolbarItemClicksObservableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(ProfileActivity.Component.Module module,
      Provider<Observable<MenuItem>> toolbarItemClicksObservableProvider) {
    return new ProfileActivity_Component_Module_ReportClickObservableFactory(module, toolbarItemClicksObservableProvider);
  }
}
