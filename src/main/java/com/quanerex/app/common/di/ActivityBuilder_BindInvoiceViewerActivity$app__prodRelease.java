/*
 * Lets InvoiceViewerActivity be injected through the activity-keyed factory map: the module
 * declares the subcomponent to its parent and contributes that subcomponent's factory as the map
 * value.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.invoiceviewer.InvoiceViewerActivity;
import com.quanerex.app.screen.invoiceviewer.InvoiceViewerModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindInvoiceViewerActivity$app__prodRelease.InvoiceViewerActivitySubcomponent.class)
public abstract class ActivityBuilder_BindInvoiceViewerActivity$app__prodRelease {
    private ActivityBuilder_BindInvoiceViewerActivity$app__prodRelease() {}

    /**
     * Abstract and never called at runtime; the parameter type names the bound implementation, and
     * the return type is the map's value type.
     */
    @Binds
    @IntoMap
    @ClassKey(InvoiceViewerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InvoiceViewerActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            InvoiceViewerModule.class
    })
    public interface InvoiceViewerActivitySubcomponent extends AndroidInjector<InvoiceViewerActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InvoiceViewerActivity> {}
    }
}
