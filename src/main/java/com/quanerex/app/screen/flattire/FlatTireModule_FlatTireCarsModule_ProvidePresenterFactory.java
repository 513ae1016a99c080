/*
 * Supplies the presenter for the flat-tire cars screen. get() resolves a FlatTireManager from its
 * provider and passes it, with the nested FlatTireCarsModule, to the static providePresenter. That
 * method delegates to the module and rejects a null result. No instance is cached here, so
 * repeated get() calls go back to the module each time.
 */
package com.quanerex.app.screen.flattire;

import com.quanerex.app.screen.flattire.cars.FlatTireCarsContract;
import com.melveno.shared.flattire.manager.FlatTireManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlatTireModule_FlatTireCarsModule_ProvidePresenterFactory implements Factory<FlatTireCarsContract.Presenter>
{
    private final FlatTireModule.FlatTireCarsModule module;

    /**
     * The FlatTireManager is resolved lazily through this provider on each get(), not captured
     * once at construction.
     */
    private final Provider<FlatTireManager> flatTireManagerProvider;

    public FlatTireModule_FlatTireCarsModule_ProvidePresenterFactory(
            FlatTireModule.FlatTireCarsModule module, Provider<FlatTireManager> flatTireManagerProvider)
    {
        this.module = module;
        this.flatTireManagerProvider = flatTireManagerProvider;
    }

    @Override
    public FlatTireCarsContract.Presenter get()
    {
        return providePresenter(module, flatTireManagerProvider.get());
    }

    public static FlatTireModule_FlatTireCarsModule_ProvidePresenterFactory create(
            FlatTireModule.FlatTireCarsModule module, Provider<FlatTireManager> flatTireManagerProvider)
    {
        return new FlatTireModule_FlatTireCarsModule_ProvidePresenterFactory(module,
                flatTireManagerProvider);
    }

    public static FlatTireCarsContract.Presenter providePresenter(FlatTireModule.FlatTireCarsModule instance,
            FlatTireManager flatTireManager)
    {
        // Throws NullPointerException if the module returns null, so a missing presenter fails at
        // injection time, not later in the fragment.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(flatTireManager));
    }
}
