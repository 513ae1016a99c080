package com.quanerex.app.screen.product;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link
 * com.quanerex.app.screen.product.ProductItemFragment}.
 */
@dagger.Module(subcomponents = ProductModule_ProvideItemFragment$app__prodRelease.ProductItemFragmentSubcomponent.class)
public abstract class ProductModule_ProvideItemFragment$app__prodRelease {
  /**
   * Never instantiated; the class exists only to carry its binding annotations.
   */
  private ProductModule_ProvideItemFragment$app__prodRelease() {}

  /**
   * Maps the fragment class to its subcomponent factory in the injector factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(com.quanerex.app.screen.product.ProductItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory (ProductItemFragmentSubcomponent.Factory builder);

  /**
   * Injects the fragment using {@link ProductModule.ProductItemModule}.
   */
  @Subcomponent(modules = ProductModule.ProductItemModule.class)
  public interface ProductItemFragmentSubcomponent extends AndroidInjector<com.quanerex.app.screen.product.ProductItemFragment> {
    /**
     * Lookup is keyed on the fragment's exact class, so the ClassKey above must name the same
     * class the subcomponent injects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<com.quanerex.app.screen.product.ProductItemFragment>{}
  }
}
