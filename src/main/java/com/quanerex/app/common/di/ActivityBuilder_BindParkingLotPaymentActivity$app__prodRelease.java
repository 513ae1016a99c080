/*
 * Makes ParkingLotPaymentActivity injectable by mapping its class to the factory of a subcomponent
 * built on ParkingLotPaymentModule, which the installing component adopts as a child.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentActivity;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindParkingLotPaymentActivity$app__prodRelease.ParkingLotPaymentActivitySubcomponent.class)
public abstract class ActivityBuilder_BindParkingLotPaymentActivity$app__prodRelease {
    /**
     * Private so no instance is ever created.
     */
    private ActivityBuilder_BindParkingLotPaymentActivity$app__prodRelease() {}

    /**
     * Each injection creates a new subcomponent through this factory, so every activity instance
     * gets its own graph.
     */
    @Binds
    @IntoMap
    @ClassKey(ParkingLotPaymentActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParkingLotPaymentActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            ParkingLotPaymentModule.class
    })
    public interface ParkingLotPaymentActivitySubcomponent extends AndroidInjector<ParkingLotPaymentActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ParkingLotPaymentActivity> {}
    }
}
