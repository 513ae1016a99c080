/*
 * Registers a subcomponent factory for EnterCouponCodeFragment in the class-keyed injector map.
 * Injecting that fragment then builds a subcomponent carrying EnterCouponCodeModule and whatever
 * bindings that module declares. The private constructor keeps this abstract module from being
 * instantiated.
 */
package com.quanerex.app.screen.couponcode;

import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeFragment;
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      CouponCodeModule_ProvideEnterCouponCodeFragment$app__prodRelease
          .EnterCouponCodeFragmentSubcomponent.class
)
public abstract class CouponCodeModule_ProvideEnterCouponCodeFragment$app__prodRelease {
  private CouponCodeModule_ProvideEnterCouponCodeFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(EnterCouponCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnterCouponCodeFragmentSubcomponent.Factory builder);

  /**
   * Unlike the other screens, the installed module is a top-level class from the entercouponcode
   * package rather than a nested module class.
   */
  @Subcomponent(modules = EnterCouponCodeModule.class)
  public interface EnterCouponCodeFragmentSubcomponent
      extends AndroidInjector<EnterCouponCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnterCouponCodeFragment> {}
  }
}
