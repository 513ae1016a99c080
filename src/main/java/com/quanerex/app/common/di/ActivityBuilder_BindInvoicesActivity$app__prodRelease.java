/*
 * Declares the injection graph for InvoicesActivity and publishes its factory in the parent's map
 * keyed by InvoicesActivity.class, where the activity's injector is looked up.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.invoices.InvoicesActivity;
import com.quanerex.app.screen.invoices.InvoicesModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindInvoicesActivity$app__prodRelease.InvoicesActivitySubcomponent.class)
public abstract class ActivityBuilder_BindInvoicesActivity$app__prodRelease {
    private ActivityBuilder_BindInvoicesActivity$app__prodRelease() {}

    @Binds
    @IntoMap
    @ClassKey(InvoicesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InvoicesActivitySubcomponent.Factory builder);

    /**
     * Each injection goes through create on the factory and gets a new subcomponent, so bindings
     * held inside it are not shared between activity instances unless they come from the parent.
     */
    @Subcomponent(modules = {
            InvoicesModule.class
    })
    public interface InvoicesActivitySubcomponent extends AndroidInjector<InvoicesActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InvoicesActivity> {}
    }
}
