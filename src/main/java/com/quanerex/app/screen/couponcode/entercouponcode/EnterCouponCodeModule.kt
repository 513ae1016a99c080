/*
 * Dagger module that binds the enter-coupon-code presenter contract to an EnterCouponCodePresenter
 * built with the injected BalanceManager.
 */
package com.quanerex.app.screen.couponcode.entercouponcode

import com.melveno.shared.balance.manager.BalanceManager
import dagger.Module
import dagger.Provides

@Module
class EnterCouponCodeModule {

    @Provides
    fun provideMainEnterCouponCodeModulePresenter(balanceManager: BalanceManager): EnterCouponCodeContract.Presenter {
        return EnterCouponCodePresenter(balanceManager)
    }

}
