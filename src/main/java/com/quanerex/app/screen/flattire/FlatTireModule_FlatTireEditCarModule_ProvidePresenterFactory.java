/*
 * Supplies the presenter for the flat-tire edit-car screen. get() fetches a FlatTireManager from
 * its provider and passes it, with the nested FlatTireEditCarModule, to the static
 * providePresenter. That method calls the module and checks the result for null. The factory holds
 * only the module and the provider, so each get() call builds through the module afresh.
 */
package com.quanerex.app.screen.flattire;

import com.quanerex.app.screen.flattire.editcar.FlatTireEditCarContract;
import com.melveno.shared.flattire.manager.FlatTireManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlatTireModule_FlatTireEditCarModule_ProvidePresenterFactory implements Factory<FlatTireEditCarContract.Presenter>
{
    private final FlatTireModule.FlatTireEditCarModule module;

    /**
     * The manager comes from this provider at each get() call, so its own scoping decides whether
     * screens share it.
     */
    private final Provider<FlatTireManager> flatTireManagerProvider;

    public FlatTireModule_FlatTireEditCarModule_ProvidePresenterFactory(
            FlatTireModule.FlatTireEditCarModule module, Provider<FlatTireManager> flatTireManagerProvider)
    {
        this.module = module;
        this.flatTireManagerProvider = flatTireManagerProvider;
    }

    @Override
    public FlatTireEditCarContract.Presenter get()
    {
        return providePresenter(module, flatTireManagerProvider.get());
    }

    public static FlatTireModule_FlatTireEditCarModule_ProvidePresenterFactory create(
            FlatTireModule.FlatTireEditCarModule module, Provider<FlatTireManager> flatTireManagerProvider)
    {
        return new FlatTireModule_FlatTireEditCarModule_ProvidePresenterFactory(module,
                flatTireManagerProvider);
    }

    public static FlatTireEditCarContract.Presenter providePresenter(FlatTireModule.FlatTireEditCarModule instance,
            FlatTireManager flatTireManager)
    {
        // checkNotNullFromProvides turns a null module result into an immediate
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(flatTireManager));
    }
}
