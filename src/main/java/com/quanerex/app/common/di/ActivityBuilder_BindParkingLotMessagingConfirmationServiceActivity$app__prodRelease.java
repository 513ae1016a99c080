/*
 * Wires ParkingLotMessagingServiceConfirmationActivity into class-keyed injection: a subcomponent
 * using ParkingLotMessagingServiceConfirmationModule is declared as a child of the installing
 * component, and its factory becomes the map value for that activity's class.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.ParkingLotMessagingServiceConfirmationActivity;
import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.ParkingLotMessagingServiceConfirmationModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindParkingLotMessagingConfirmationServiceActivity$app__prodRelease.ParkingLotMessagingServiceConfirmationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindParkingLotMessagingConfirmationServiceActivity$app__prodRelease {
    /**
     * Never instantiated; only the annotations matter.
     */
    private ActivityBuilder_BindParkingLotMessagingConfirmationServiceActivity$app__prodRelease() {}

    /**
     * When the activity asks to be injected, its class selects this entry, the factory creates the
     * subcomponent with the activity bound, and inject fills the activity's members.
     */
    @Binds
    @IntoMap
    @ClassKey(ParkingLotMessagingServiceConfirmationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParkingLotMessagingServiceConfirmationActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            ParkingLotMessagingServiceConfirmationModule.class
    })
    public interface ParkingLotMessagingServiceConfirmationActivitySubcomponent extends AndroidInjector<ParkingLotMessagingServiceConfirmationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ParkingLotMessagingServiceConfirmationActivity> {}
    }
}
