/*
 * Declares how ParkingLotPaymentConfirmationActivity is injected: a child subcomponent over
 * ParkingLotPaymentConfirmationModule is attached to the installing component, and its factory is
 * published in the injector map under the activity class.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.parkinglotpaymentconfirmation.ParkingLotPaymentConfirmationActivity;
import com.quanerex.app.screen.parkinglotpaymentconfirmation.ParkingLotPaymentConfirmationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindParkingLotPaymentConfirmationActivity$app__prodRelease.ParkingLotPaymentConfirmationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindParkingLotPaymentConfirmationActivity$app__prodRelease {
    private ActivityBuilder_BindParkingLotPaymentConfirmationActivity$app__prodRelease() {}

    /**
     * The ClassKey must name the same activity as the subcomponent's type argument, since lookup
     * is by the activity's own class.
     */
    @Binds
    @IntoMap
    @ClassKey(ParkingLotPaymentConfirmationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParkingLotPaymentConfirmationActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            ParkingLotPaymentConfirmationModule.class
    })
    public interface ParkingLotPaymentConfirmationActivitySubcomponent extends AndroidInjector<ParkingLotPaymentConfirmationActivity> {
        // create binds the passed activity so that modules in the subcomponent can depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ParkingLotPaymentConfirmationActivity> {}
    }
}
