/*
 * Builds the avatar-click Observable<Unit> by passing the header View from its provider into the
 * module's avatarClickObservable method. The View is requested anew on every get(), and nothing is
 * cached here.
 */
package com.qualarel.norlalin.main;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class MainActivity_Component_Module_AvatarClickObservableFactory implements Factory<Observable<Unit>> {
  private final MainActivity.Component.Module module;

  private final Provider<View> headerViewProvider;

  public MainActivity_Component_Module_AvatarClickObservableFactory(MainActivity.Component.Module module, Provider<View> headerViewProvider) {
    this.module = module;
    this.headerViewProvider = headerViewProvider;
  }

  @Override
  public Observable<Unit> get() {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of letting null reach an injection site.
    return Preconditions.checkNotNull(
        module.avatarClickObservable(headerViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; Factory extends javax.inject.Provider, so the result can be passed
   * wherever a Provider<Observable<Unit>> is expected.
   */
  public static Factory<Observable<Unit>> create(MainActivity.Component.Module module, Provider<View> headerViewProvider) {
    return new MainActivity_Component_Module_AvatarClickObservableFactory(module, headerViewProvider);
  }
}
