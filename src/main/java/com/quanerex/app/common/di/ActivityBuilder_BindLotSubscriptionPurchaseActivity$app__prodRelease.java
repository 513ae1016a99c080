/*
 * Makes ParkingLotSubscriptionPurchaseActivity injectable: the parent learns of a child
 * subcomponent built from ParkingLotSubscriptionPurchaseModule, and that subcomponent's factory is
 * stored in the injector map under the activity class.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseActivity;
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindLotSubscriptionPurchaseActivity$app__prodRelease.ParkingLotSubscriptionPurchaseActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLotSubscriptionPurchaseActivity$app__prodRelease {
    private ActivityBuilder_BindLotSubscriptionPurchaseActivity$app__prodRelease() {}

    @Binds
    @IntoMap
    @ClassKey(ParkingLotSubscriptionPurchaseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParkingLotSubscriptionPurchaseActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            ParkingLotSubscriptionPurchaseModule.class
    })
    public interface ParkingLotSubscriptionPurchaseActivitySubcomponent extends AndroidInjector<ParkingLotSubscriptionPurchaseActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ParkingLotSubscriptionPurchaseActivity> {}
    }
}
