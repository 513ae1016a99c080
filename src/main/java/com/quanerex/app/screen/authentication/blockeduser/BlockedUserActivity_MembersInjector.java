/*
 * Sets BlockedUserActivity's storage field from a Storage provider when injectMembers runs. The
 * static injectStorage writes the field directly, so that field must be accessible from this
 * package.
 */
package com.quanerex.app.screen.authentication.blockeduser;

import com.melveno.shared.storage.Storage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockedUserActivity_MembersInjector implements MembersInjector<BlockedUserActivity> {
  private final Provider<Storage> storageProvider;

  public BlockedUserActivity_MembersInjector(Provider<Storage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<BlockedUserActivity> create(Provider<Storage> storageProvider) {
    return new BlockedUserActivity_MembersInjector(storageProvider);
  }

  @Override
  public void injectMembers(BlockedUserActivity instance) {
    // A fresh get() on each injection; whether the same Storage comes back depends on the
    // provider's binding.
    injectStorage(instance, storageProvider.get());
  }

  public static void injectStorage(BlockedUserActivity instance, Storage storage) {
    instance.storage = storage;
  }
}
