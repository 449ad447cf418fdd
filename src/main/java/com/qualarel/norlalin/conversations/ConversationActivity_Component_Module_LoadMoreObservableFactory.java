/*
 * Produces the Observable<Unit> from the module's loadMoreObservable, which needs both the
 * activity and an RxUniversalAdapter. Each get() fetches both from their providers and calls the
 * module again, because no result is cached here. Whether that adapter is the same instance used
 * elsewhere depends on adapterProvider, not on this class.
 */
package com.qualarel.norlalin.conversations;

import android.support.v7.app.AppCompatActivity;

import com.qualarel.norlalin.reactive.RxUniversalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

public final class ConversationActivity_Component_Module_LoadMoreObservableFactory
    implements Factory<Observable<Unit>> {
  private final ConversationActivity.Component.Module module;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Source of the adapter argument; it is called anew on every get().
   */
  private final Provider<RxUniversalAdapter> adapterProvider;

  public ConversationActivity_Component_Module_LoadMoreObservableFactory(
      ConversationActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Observable<Unit> get() {
    // Java evaluates the activity first and the adapter second; a failure in either stops the call
    // before loadMoreObservable runs. A null result makes checkNotNull throw NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.loadMoreObservable(activityProvider.get(), adapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; neither provider is called here.
   */
  public static Factory<Observable<Unit>> create(
      ConversationActivity.Component.Module module,
      Provider<AppCompatActivity> activityProvider,
      Provider<RxUniversalAdapter> adapterProvider) {
    return new ConversationActivity_Component_Module_LoadMoreObservableFactory(module, activityProvider, adapterProvider);
  }
}
