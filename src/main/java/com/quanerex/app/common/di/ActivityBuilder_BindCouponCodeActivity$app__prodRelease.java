/*
 * Adds CouponCodeActivity to the class-keyed map of AndroidInjector factories. Each injection of
 * that activity builds a CouponCodeActivitySubcomponent that combines CouponCodeModule bindings
 * with those of the parent graph.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.couponcode.CouponCodeActivity;
import com.quanerex.app.screen.couponcode.CouponCodeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindCouponCodeActivity$app__prodRelease.CouponCodeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCouponCodeActivity$app__prodRelease {
  /**
   * Private constructor: the class is never instantiated.
   */
  private ActivityBuilder_BindCouponCodeActivity$app__prodRelease() {}

  @Subcomponent(
      modules = {
          CouponCodeModule.class
      }
  )
  public interface CouponCodeActivitySubcomponent extends AndroidInjector<CouponCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponCodeActivity> {}
  }

  @ClassKey(CouponCodeActivity.class)
  @Binds
  @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CouponCodeActivitySubcomponent.Factory builder) ;
}
