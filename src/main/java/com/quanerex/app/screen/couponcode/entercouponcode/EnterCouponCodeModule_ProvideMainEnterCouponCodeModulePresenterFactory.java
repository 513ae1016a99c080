/*
 * Supplies the coupon-code entry presenter to Dagger. get() pulls a BalanceManager from its
 * provider and passes it, with the stored module, to the static provide method. That method
 * delegates to the module and rejects a null result. Nothing is cached here, so each get() call
 * asks the module again.
 */
package com.quanerex.app.screen.couponcode.entercouponcode;

import com.melveno.shared.balance.manager.BalanceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterCouponCodeModule_ProvideMainEnterCouponCodeModulePresenterFactory implements Factory<EnterCouponCodeContract.Presenter>
{
    /**
     * Module whose provideMainEnterCouponCodeModulePresenter builds the presenter; it is fixed at
     * construction and reused by every get() call.
     */
    private final EnterCouponCodeModule module;

    private final Provider<BalanceManager> balanceManagerProvider;

    public EnterCouponCodeModule_ProvideMainEnterCouponCodeModulePresenterFactory(EnterCouponCodeModule module,
            Provider<BalanceManager> balanceManagerProvider)
    {
        this.module = module;
        this.balanceManagerProvider = balanceManagerProvider;
    }

    @Override
    public EnterCouponCodeContract.Presenter get()
    {
        // The BalanceManager is resolved only now, at call time, so whatever scoping its provider
        // applies decides whether calls share one instance.
        return provideMainEnterCouponCodeModulePresenter(module, balanceManagerProvider.get());
    }

    public static EnterCouponCodeModule_ProvideMainEnterCouponCodeModulePresenterFactory create(
            EnterCouponCodeModule module, Provider<BalanceManager> balanceManagerProvider)
    {
        return new EnterCouponCodeModule_ProvideMainEnterCouponCodeModulePresenterFactory(module,
                balanceManagerProvider);
    }

    /**
     * Static so that other Dagger code can call the module directly with an already resolved
     * BalanceManager, skipping the Provider wrapper.
     */
    public static EnterCouponCodeContract.Presenter provideMainEnterCouponCodeModulePresenter(EnterCouponCodeModule instance,
            BalanceManager balanceManager)
    {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // callers never receive a null presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideMainEnterCouponCodeModulePresenter(balanceManager));
    }
}
