/*
 * Supplies an AccountProvider by taking an AccountManager from its injected Provider and passing
 * it to AppModule. The instance get() and the static helper end in the same module call and the
 * same null check.
 */
package com.quanerex.app.common.di;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.account.provider.AccountProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountProvider$app__prodReleaseFactory implements Factory<AccountProvider> {
    private final AppModule module;

    private final Provider<AccountManager> accountManagerProvider;

    public AppModule_ProvideAccountProvider$app__prodReleaseFactory(AppModule module,
            Provider<AccountManager> accountManagerProvider) {
        this.module = module;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public AccountProvider get() {
        // Resolves the AccountManager again on every call and keeps nothing, so each call runs the
        // module method once more.
        return provideAccountProvider$app__prodRelease(module, accountManagerProvider.get());
    }

    public static AppModule_ProvideAccountProvider$app__prodReleaseFactory create(AppModule module,
            Provider<AccountManager> accountManagerProvider) {
        return new AppModule_ProvideAccountProvider$app__prodReleaseFactory(module, accountManagerProvider);
    }

    public static AccountProvider provideAccountProvider$app__prodRelease(AppModule instance,
            AccountManager accountManager) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
        // caller ever receives a null AccountProvider.
        return Preconditions.checkNotNullFromProvides(instance.provideAccountProvider$app__prodRelease(accountManager));
    }
}
