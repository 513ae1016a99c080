/*
 * Dagger module that generates an injector for EnterCouponCodeFragment, with EnterCouponCodeModule
 * supplying that injector's bindings, including the presenter.
 */
package com.quanerex.app.screen.couponcode

import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeFragment
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CouponCodeModule {

    /**
     * ENTER COUPON CODE FRAGMENT
     */

    @ContributesAndroidInjector(modules = [(EnterCouponCodeModule::class)])
    internal abstract fun provideEnterCouponCodeFragment(): EnterCouponCodeFragment

}
