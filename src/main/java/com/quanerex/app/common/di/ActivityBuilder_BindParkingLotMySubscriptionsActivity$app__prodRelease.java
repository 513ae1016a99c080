/*
 * Registers ParkingLotUserSubscriptionsActivity with the injector map: its subcomponent factory is
 * bound under the activity class, and the subcomponent builds that screen's graph from
 * ParkingLotUserSubscriptionsModule plus the bindings it inherits from the parent.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsActivity;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindParkingLotMySubscriptionsActivity$app__prodRelease.ParkingLotUserSubscriptionsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindParkingLotMySubscriptionsActivity$app__prodRelease {
    private ActivityBuilder_BindParkingLotMySubscriptionsActivity$app__prodRelease() {}

    /**
     * Without this entry, injecting the activity fails at runtime because no factory is found for
     * its class.
     */
    @Binds
    @IntoMap
    @ClassKey(ParkingLotUserSubscriptionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParkingLotUserSubscriptionsActivitySubcomponent.Factory builder);

    /**
     * The parent's bindings stay visible here, but bindings from this module do not leak back to
     * the parent.
     */
    @Subcomponent(modules = {
            ParkingLotUserSubscriptionsModule.class
    })
    public interface ParkingLotUserSubscriptionsActivitySubcomponent extends AndroidInjector<ParkingLotUserSubscriptionsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ParkingLotUserSubscriptionsActivity> {}
    }
}
