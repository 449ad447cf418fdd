/*
 * Builds the RxUniversalAdapter for the conversations list by combining a conversation view holder
 * and an empty-item holder manager through the module's adapter method. Both dependencies come
 * from their own providers, which are resolved at each get, so whether instances are shared
 * depends on how those providers are scoped. create is the static entry point that wires the
 * module and both providers together once.
 */
package com.qualarel.norlalin.conversations;

import com.qualarel.norlalin.holders.ConversationViewHolder;
import com.qualarel.norlalin.holders.EmptyItemHolderManager;
import com.qualarel.norlalin.reactive.RxUniversalAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationsActivity_Component_Module_AdapterFactory implements Factory<RxUniversalAdapter> {
  private final ConversationsActivity.Component.Module module;

  private final Provider<ConversationViewHolder> conversationViewHolderProvider;

  private final Provider<EmptyItemHolderManager> emptyItemHolderManagerProvider;

  public ConversationsActivity_Component_Module_AdapterFactory(
      ConversationsActivity.Component.Module module, 
      Provider<ConversationViewHolder> conversationViewHolderProvider, 
      Provider<EmptyItemHolderManager> emptyItemHolderManagerProvider) {  
    this.module = module;
    this.conversationViewHolderProvider = conversationViewHolderProvider;
    this.emptyItemHolderManagerProvider = emptyItemHolderManagerProvider;
  }

  @Override
  public RxUniversalAdapter get() {  
    // Both providers are resolved in argument order, conversation holder first, before the module
    // runs; a null adapter result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.adapter(conversationViewHolderProvider.get(), emptyItemHolderManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxUniversalAdapter> create(
      ConversationsActivity.Component.Module module, 
      Provider<ConversationViewHolder> conversationViewHolderProvider, 
      Provider<EmptyItemHolderManager> emptyItemHolderManagerProvider) {  
    return new ConversationsActivity_Component_Module_AdapterFactory(module, conversationViewHolderProvider, emptyItemHolderManagerProvider);
  }
}
