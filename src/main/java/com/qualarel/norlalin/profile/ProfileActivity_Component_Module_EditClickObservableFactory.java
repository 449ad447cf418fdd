/*
 * Derives a stream of Unit edit-click events from the toolbar menu-item click observable. get()
 * hands that observable to module.editClickObservable on every call. The input is a Provider of
 * Observable<MenuItem>, not the activity, so the events this stream can build on depend on the
 * toolbar stream that provider returns.
 */
package com.qualarel.norlalin.profile;

import android.view.MenuItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class ProfileActivity_Component_Module_EditClickObservableFactory implements Factory<Observable<Unit>> {
  private final ProfileActivity.Component.Module module;

  /**
   * Source of the raw toolbar MenuItem clicks that the module filters or maps into edit events.
   */
  private final Provider<Observable<MenuItem>> toolbarItemClicksObservableProvider;

  public ProfileActivity_Component_Module_EditClickObservableFactory(
      ProfileActivity.Component.Module module,
      Provider<Observable<MenuItem>> toolbarItemClicksObservableProvider) {
    this.module = module;
    this.toolbarItemClicksObservableProvider = toolbarItemClicksObservableProvider;
  }

  @Override
  public Observable<Unit> get() {
    // A null from the module becomes a NullPointerException with this message rather than a null
    // observable.
    return Preconditions.checkNotNull(module.editClickObservable(toolbarItemClicksObservableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<Unit>> create(ProfileActivity.Component.Module module,
      Provider<Observable<MenuItem>> toolbarItemClicksObservableProvider) {
    return new ProfileActivity_Component_Module_EditClickObservableFactory(module, toolbarItemClicksObservableProvider);
  }
}
