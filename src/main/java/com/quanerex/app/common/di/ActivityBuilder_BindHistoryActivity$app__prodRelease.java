/*
 * Registers how TransactionHistoryActivity gets injected: the parent component that installs this
 * module gains a child subcomponent, and that subcomponent's factory is added to the class-keyed
 * injector map, so the activity's class alone selects it.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.transactionhistory.TransactionHistoryActivity;
import com.quanerex.app.screen.transactionhistory.TransactionHistoryModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindHistoryActivity$app__prodRelease.TransactionHistoryActivitySubcomponent.class)
public abstract class ActivityBuilder_BindHistoryActivity$app__prodRelease {
    /**
     * Private so the module is only read as configuration and is never instantiated.
     */
    private ActivityBuilder_BindHistoryActivity$app__prodRelease() {}

    @Binds
    @IntoMap
    @ClassKey(TransactionHistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransactionHistoryActivitySubcomponent.Factory builder);

    /**
     * Bindings from TransactionHistoryModule are visible only inside this per-activity graph.
     */
    @Subcomponent(modules = {
            TransactionHistoryModule.class
    })
    public interface TransactionHistoryActivitySubcomponent extends AndroidInjector<TransactionHistoryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TransactionHistoryActivity> {}
    }
}
