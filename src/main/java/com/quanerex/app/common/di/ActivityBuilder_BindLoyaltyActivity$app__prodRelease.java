/*
 * Hooks LoyaltyActivity into the class-keyed injector map, pairing the activity class with a
 * factory for a subcomponent that draws on LoyaltyModule and on the parent's bindings.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.loyalty.LoyaltyActivity;
import com.quanerex.app.screen.loyalty.LoyaltyModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindLoyaltyActivity$app__prodRelease.LoyaltyActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLoyaltyActivity$app__prodRelease {
    private ActivityBuilder_BindLoyaltyActivity$app__prodRelease() {}

    @Binds
    @IntoMap
    @ClassKey(LoyaltyActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoyaltyActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            LoyaltyModule.class
    })
    public interface LoyaltyActivitySubcomponent extends AndroidInjector<LoyaltyActivity> {
        // create is given the activity instance, which is then available for injection inside the
        // subcomponent's graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoyaltyActivity> {}
    }
}
