/*
 * Builds ConversationViewHolder objects for Dagger from a stored Glide RequestManager provider and
 * a Context provider, and asks both of them anew on each get() call.
 */
package com.qualarel.norlalin.holders;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationViewHolder_Factory implements Factory<ConversationViewHolder> {
  private final Provider<RequestManager> glideProvider;

  private final Provider<Context> contextProvider;

  public ConversationViewHolder_Factory(Provider<RequestManager> glideProvider,
      Provider<Context> contextProvider) {
    this.glideProvider = glideProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConversationViewHolder get() {
    // Each call makes a new holder. Whether holders share a request manager or context depends
    // only on what the two providers return.
    return new ConversationViewHolder(glideProvider.get(), contextProvider.get());
  }

  public static Factory<ConversationViewHolder> create(
      Provider<RequestManager> glideProvider,
      Provider<Context> contextProvider) {
    return new ConversationViewHolder_Factory(glideProvider, contextProvider);
  }
}
