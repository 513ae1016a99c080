/*
 * Makes ProductPurchaseFragment injectable wherever this module is installed, using a subcomponent
 * configured by RegistrationModule's nested RegistrationProductPurchaseModule. The fragment comes
 * from the product package, but its dependencies here come from the registration module.
 */
package com.quanerex.app.screen.authentication.registration;

import com.quanerex.app.screen.product.productpurchase.ProductPurchaseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationModule_ProvidePurchaseFragment$app__prodRelease.ProductPurchaseFragmentSubcomponent.class
)
public abstract class RegistrationModule_ProvidePurchaseFragment$app__prodRelease {
  /**
   * The class holds only abstract bindings and is never instantiated.
   */
  private RegistrationModule_ProvidePurchaseFragment$app__prodRelease() {
  }

  /**
   * Any other module that keys the same fragment class into the same map would clash with this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductPurchaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductPurchaseFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = RegistrationModule.RegistrationProductPurchaseModule.class)
  public interface ProductPurchaseFragmentSubcomponent extends AndroidInjector<ProductPurchaseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductPurchaseFragment> {}
  }

}
