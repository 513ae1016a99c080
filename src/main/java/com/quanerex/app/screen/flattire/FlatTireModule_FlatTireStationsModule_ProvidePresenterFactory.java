/*
 * Supplies the flat-tire stations presenter to a Dagger graph. The factory holds a module instance
 * and three providers. On each get() call it takes a FlatTireManager, a UserLocationManager and
 * the stations fragment from those providers, then hands them to the module's providePresenter.
 * The static providePresenter lets callers build the presenter without a factory instance and
 * rejects a null result.
 */
package com.quanerex.app.screen.flattire;

import air.com.cellogroup.common.userlocation.UserLocationManager;

import com.quanerex.app.screen.flattire.stations.FlatTireStationsContract;
import com.quanerex.app.screen.flattire.stations.FlatTireStationsFragment;
import com.melveno.shared.flattire.manager.FlatTireManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlatTireModule_FlatTireStationsModule_ProvidePresenterFactory implements Factory<FlatTireStationsContract.Presenter>
{
    /**
     * The module is held directly rather than through a Provider, so every get() call reuses this
     * same module instance.
     */
    private final FlatTireModule.FlatTireStationsModule module;

    private final Provider<FlatTireManager> flatTireManagerProvider;

    private final Provider<UserLocationManager> userLocationManagerProvider;

    private final Provider<FlatTireStationsFragment> fragmentProvider;

    public FlatTireModule_FlatTireStationsModule_ProvidePresenterFactory(
            FlatTireModule.FlatTireStationsModule module,
            Provider<FlatTireManager> flatTireManagerProvider,
            Provider<UserLocationManager> userLocationManagerProvider,
            Provider<FlatTireStationsFragment> fragmentProvider)
    {
        this.module = module;
        this.flatTireManagerProvider = flatTireManagerProvider;
        this.userLocationManagerProvider = userLocationManagerProvider;
        this.fragmentProvider = fragmentProvider;
    }

    /**
     * Each call asks all three providers again, so whether the presenter shares its dependencies
     * with other objects depends on how those bindings are scoped.
     */
    @Override
    public FlatTireStationsContract.Presenter get()
    {
        return providePresenter(module, flatTireManagerProvider.get(),
                userLocationManagerProvider.get(), fragmentProvider.get());
    }

    public static FlatTireModule_FlatTireStationsModule_ProvidePresenterFactory create(
            FlatTireModule.FlatTireStationsModule module,
            Provider<FlatTireManager> flatTireManagerProvider,
            Provider<UserLocationManager> userLocationManagerProvider,
            Provider<FlatTireStationsFragment> fragmentProvider)
    {
        return new FlatTireModule_FlatTireStationsModule_ProvidePresenterFactory(module,
                flatTireManagerProvider, userLocationManagerProvider, fragmentProvider);
    }

    public static FlatTireStationsContract.Presenter providePresenter(FlatTireModule.FlatTireStationsModule instance,
            FlatTireManager flatTireManager,
            UserLocationManager userLocationManager,
            FlatTireStationsFragment fragment)
    {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so a null presenter never reaches the injection site.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(flatTireManager,
                userLocationManager, fragment));
    }
}
