/*
 * Supplies a ProductManager through Dagger by taking an AccountManager and a CelloparkCommon from
 * their providers and handing them to the module's provideProductManager method. Each result is
 * checked to be non-null.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.product.ProductManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProductManagerFactory implements Factory<ProductManager> {
  private final AppModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CelloparkCommon> commonProvider;

  public AppModule_ProvideProductManagerFactory(AppModule module,
      Provider<AccountManager> accountManagerProvider, Provider<CelloparkCommon> commonProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public ProductManager get() {
    // The dependencies are fetched at each call, not at construction, so this factory holds no
    // ProductManager itself.
    return provideProductManager(module, accountManagerProvider.get(), commonProvider.get());
  }

  public static AppModule_ProvideProductManagerFactory create(AppModule module,
      Provider<AccountManager> accountManagerProvider, Provider<CelloparkCommon> commonProvider) {
    return new AppModule_ProvideProductManagerFactory(module, accountManagerProvider, commonProvider);
  }

  /**
   * Lets code that already holds both dependencies call the module method without building a
   * factory.
   */
  public static ProductManager provideProductManager(AppModule instance,
      AccountManager accountManager, CelloparkCommon common) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductManager(accountManager, common));
  }
}
