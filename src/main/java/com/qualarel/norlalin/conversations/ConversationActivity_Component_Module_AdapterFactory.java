/*
 * Builds the RxUniversalAdapter for injection by taking one value from each of five holder-manager
 * providers and passing them to the module's adapter method. This class only gathers the
 * arguments, and the module does the construction. No result is cached, so each get() asks every
 * provider again and calls adapter again. The providers are read in argument order: empty,
 * progress, error, message, bucket.
 */
package com.qualarel.norlalin.conversations;

import com.qualarel.norlalin.holders.BucketItemHolderManager;
import com.qualarel.norlalin.holders.EmptyItemHolderManager;
import com.qualarel.norlalin.holders.ErrorItemHolderManager;
import com.qualarel.norlalin.holders.MessageItemHolderManager;
import com.qualarel.norlalin.holders.ProgressItemHolderManager;
import com.qualarel.norlalin.reactive.RxUniversalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationActivity_Component_Module_AdapterFactory
    implements Factory<RxUniversalAdapter> {
  private final ConversationActivity.Component.Module module;

  private final Provider<EmptyItemHolderManager> emptyItemHolderManagerProvider;

  private final Provider<ProgressItemHolderManager> progressItemHolderManagerProvider;

  private final Provider<ErrorItemHolderManager> errorItemHolderManagerProvider;

  private final Provider<MessageItemHolderManager> messageItemHolderManagerProvider;

  private final Provider<BucketItemHolderManager> bucketItemHolderManagerProvider;

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public ConversationActivity_Component_Module_AdapterFactory(
      ConversationActivity.Component.Module module,
      Provider<EmptyItemHolderManager> emptyItemHolderManagerProvider,
      Provider<ProgressItemHolderManager> progressItemHolderManagerProvider,
      Provider<ErrorItemHolderManager> errorItemHolderManagerProvider,
      Provider<MessageItemHolderManager> messageItemHolderManagerProvider,
      Provider<BucketItemHolderManager> bucketItemHolderManagerProvider) {
    this.module = module;
    this.emptyItemHolderManagerProvider = emptyItemHolderManagerProvider;
    this.progressItemHolderManagerProvider = progressItemHolderManagerProvider;
    this.errorItemHolderManagerProvider = errorItemHolderManagerProvider;
    this.messageItemHolderManagerProvider = messageItemHolderManagerProvider;
    this.bucketItemHolderManagerProvider = bucketItemHolderManagerProvider;
  }

  /**
   * Java evaluates the five provider calls left to right before adapter runs, so an exception from
   * any provider stops construction before the module is reached.
   */
  @Override
  public RxUniversalAdapter get() {
    // If adapter returns null, checkNotNull throws NullPointerException with the message below
    // instead of handing null to the injection site.
    return Preconditions.checkNotNull(
        module.adapter(
            emptyItemHolderManagerProvider.get(), progressItemHolderManagerProvider.get(), errorItemHolderManagerProvider.get(), messageItemHolderManagerProvider.get(), bucketItemHolderManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; the providers given here are the ones get() calls on every
   * invocation.
   */
  public static Factory<RxUniversalAdapter> create(
      ConversationActivity.Component.Module module,
      Provider<EmptyItemHolderManager> emptyItemHolderManagerProvider,
      Provider<ProgressItemHolderManager> progressItemHolderManagerProvider,
      Provider<ErrorItemHolderManager> errorItemHolderManagerProvider,
      Provider<MessageItemHolderManager> messageItemHolderManagerProvider,
      Provider<BucketItemHolderManager> bucketItemHolderManagerProvider) {
    return new ConversationActivity_Component_Module_AdapterFactory(module, emptyItemHolderManagerProvider, progressItemHolderManagerProvider, errorItemHolderManagerProvider, messageItemHolderManagerProvider, bucketItemHolderManagerProvider);
  }
}
