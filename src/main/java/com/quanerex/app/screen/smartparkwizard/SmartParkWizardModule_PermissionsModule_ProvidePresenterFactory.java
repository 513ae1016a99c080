/*
 * Creates the presenter for the wizard's advanced permissions step. get() gathers a starter
 * requirements manager, the SmartParkWizardAdvancedPermissionsFragment and an account services
 * manager from providers. The stored PermissionsModule's providePresenter does the actual
 * construction, while this class only supplies the arguments and checks that the result is not
 * null. The static providePresenter lets code that already holds the three values build the
 * presenter without a factory instance.
 */
package com.quanerex.app.screen.smartparkwizard;

import com.quanerex.app.bl.starter.requirement.StarterRequirementsManager;
import com.quanerex.app.screen.smartparkwizard.advancedpermissions.SmartParkWizardAdvancedPermissionsContract;
import com.quanerex.app.screen.smartparkwizard.advancedpermissions.SmartParkWizardAdvancedPermissionsFragment;
import com.melveno.shared.accountservices.manager.AccountServicesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmartParkWizardModule_PermissionsModule_ProvidePresenterFactory implements Factory<SmartParkWizardAdvancedPermissionsContract.Presenter> {
  private final SmartParkWizardModule.PermissionsModule module;

  /**
   * This is the same type the activity's injector receives. Whether the activity and this
   * presenter share one instance depends on the provider's binding scope, not on this class.
   */
  private final Provider<StarterRequirementsManager> requirementsManagerProvider;

  private final Provider<SmartParkWizardAdvancedPermissionsFragment> fragmentProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  public SmartParkWizardModule_PermissionsModule_ProvidePresenterFactory(
      SmartParkWizardModule.PermissionsModule module,
      Provider<StarterRequirementsManager> requirementsManagerProvider,
      Provider<SmartParkWizardAdvancedPermissionsFragment> fragmentProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    this.module = module;
    this.requirementsManagerProvider = requirementsManagerProvider;
    this.fragmentProvider = fragmentProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
  }

  @Override
  public SmartParkWizardAdvancedPermissionsContract.Presenter get() {
    // The providers are queried in the order requirements manager, fragment, account services
    // manager. An exception from any provider stops the call before the module is used.
    return providePresenter(module, requirementsManagerProvider.get(), fragmentProvider.get(), accountServicesManagerProvider.get());
  }

  public static SmartParkWizardModule_PermissionsModule_ProvidePresenterFactory create(
      SmartParkWizardModule.PermissionsModule module,
      Provider<StarterRequirementsManager> requirementsManagerProvider,
      Provider<SmartParkWizardAdvancedPermissionsFragment> fragmentProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    return new SmartParkWizardModule_PermissionsModule_ProvidePresenterFactory(module, requirementsManagerProvider, fragmentProvider, accountServicesManagerProvider);
  }

  public static SmartParkWizardAdvancedPermissionsContract.Presenter providePresenter(
      SmartParkWizardModule.PermissionsModule module,
      StarterRequirementsManager requirementsManager,
      SmartParkWizardAdvancedPermissionsFragment fragment,
      AccountServicesManager accountServicesManager) {
    // A null from the module's providePresenter is turned into a NullPointerException here, so no
    // null presenter is ever returned.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(requirementsManager, fragment, accountServicesManager));
  }
}
