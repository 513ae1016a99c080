/*
 * Provides LegalInformationActivity's injector: a subcomponent over LegalModule is declared to the
 * parent, and its factory is mapped under the activity's class.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.legalinformation.LegalInformationActivity;
import com.quanerex.app.screen.legalinformation.LegalModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindLegalActivity$app__prodRelease.LegalInformationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLegalActivity$app__prodRelease {
    /**
     * The private constructor leaves the class as a holder of binding declarations only.
     */
    private ActivityBuilder_BindLegalActivity$app__prodRelease() {}

    /**
     * The map key is the exact class, so a subclass of LegalInformationActivity would not match
     * this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(LegalInformationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LegalInformationActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            LegalModule.class
    })
    public interface LegalInformationActivitySubcomponent extends AndroidInjector<LegalInformationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LegalInformationActivity> {}
    }
}
