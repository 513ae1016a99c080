/*
 * Fills the dependency fields of a SmartParkWizardActivity from four providers that are captured
 * once in the constructor or through create. Each injectMembers call asks every provider for a
 * value and writes it into the activity. The first value, the dispatching Android injector, goes
 * through the base activity's own injector, and the remaining three go through the static inject
 * methods of this class. Because the static methods write one field each, other code can set a
 * single dependency without building an injector instance.
 */
package com.quanerex.app.screen.smartparkwizard;

import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.quanerex.app.bl.starter.requirement.StarterRequirementsManager;
import com.melveno.shared.battery.manager.BatteryManager;
import com.melveno.shared.car.manager.CarManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmartParkWizardActivity_MembersInjector implements MembersInjector<SmartParkWizardActivity> {
  /**
   * Its value is never stored on the activity by this class directly; it is passed to the
   * base-class injector, which owns the field it belongs to.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<StarterRequirementsManager> starterRequirementsManagerProvider;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<BatteryManager> batteryManagerProvider;

  public SmartParkWizardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StarterRequirementsManager> starterRequirementsManagerProvider,
      Provider<CarManager> carManagerProvider, Provider<BatteryManager> batteryManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.starterRequirementsManagerProvider = starterRequirementsManagerProvider;
    this.carManagerProvider = carManagerProvider;
    this.batteryManagerProvider = batteryManagerProvider;
  }

  public static MembersInjector<SmartParkWizardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<StarterRequirementsManager> starterRequirementsManagerProvider,
      Provider<CarManager> carManagerProvider, Provider<BatteryManager> batteryManagerProvider) {
    return new SmartParkWizardActivity_MembersInjector(androidInjectorProvider, starterRequirementsManagerProvider, carManagerProvider, batteryManagerProvider);
  }

  @Override
  public void injectMembers(SmartParkWizardActivity instance) {
    // The inherited field is set first, before the three wizard-specific fields. Each get() call
    // may return a new or a shared instance, depending on how the provider was bound.
    BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectStarterRequirementsManager(instance, starterRequirementsManagerProvider.get());
    injectCarManager(instance, carManagerProvider.get());
    injectBatteryManager(instance, batteryManagerProvider.get());
  }

  /**
   * There is no null check here, so a null argument leaves the activity's field null. The field
   * must be visible from this package for the assignment to compile.
   */
  public static void injectStarterRequirementsManager(SmartParkWizardActivity instance,
      StarterRequirementsManager starterRequirementsManager) {
    instance.starterRequirementsManager = starterRequirementsManager;
  }

  public static void injectCarManager(SmartParkWizardActivity instance, CarManager carManager) {
    instance.carManager = carManager;
  }

  public static void injectBatteryManager(SmartParkWizardActivity instance,
      BatteryManager batteryManager) {
    instance.batteryManager = batteryManager;
  }
}
