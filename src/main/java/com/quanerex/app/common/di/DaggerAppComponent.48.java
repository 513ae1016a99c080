/*
 * Builds and hands out the app's dependency objects. AppComponentImpl holds one Provider per
 * shared manager and pushes their values into the BaseApplication through its members injector.
 * Screen-level subcomponents keep a reference back to that AppComponentImpl and read its provider
 * fields directly, so those fields must be assigned before any screen is injected. Each fragment
 * subcomponent is built by a matching factory that rejects a null fragment, creates a fresh module
 * instance, and passes in the parent objects. The subcomponent then asks the module for a
 * presenter and sets it on the fragment.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.quanerex.app.base.BaseApplication;
import com.quanerex.app.base.BaseApplication_MembersInjector;
import com.quanerex.app.bl.parkingtermination.ParkingTerminationManager;
import com.quanerex.app.bl.passiton.manager.PassItOnManager;
import com.quanerex.app.bl.transportation.manager.TransportationManager;
import com.quanerex.app.screen.accountmembers.AccountMembersActivity;
import com.quanerex.app.screen.accountmembers.AccountMembersModule_ProvideAccountMembersAddMemberFragment$app__prodRelease;
import com.quanerex.app.screen.accountmembers.AccountMembersModule_ProvideAccountMembersFragment$app__prodRelease;
import com.quanerex.app.screen.accountmembers.addmembers.AccountMembersAddMemberContract;
import com.quanerex.app.screen.accountmembers.addmembers.AccountMembersAddMemberFragment;
import com.quanerex.app.screen.accountmembers.addmembers.AccountMembersAddMemberFragment_MembersInjector;
import com.quanerex.app.screen.accountmembers.addmembers.AccountMembersAddMemberModule;
import com.quanerex.app.screen.accountmembers.addmembers.AccountMembersAddMemberModule_ProvideAccountMembersAddMemberPresenterFactory;
import com.quanerex.app.screen.accountmembers.list.AccountMembersListContract;
import com.quanerex.app.screen.accountmembers.list.AccountMembersListFragment;
import com.quanerex.app.screen.accountmembers.list.AccountMembersListFragment_MembersInjector;
import com.quanerex.app.screen.accountmembers.list.AccountMembersListModule;
import com.quanerex.app.screen.accountmembers.list.AccountMembersListModule_ProvideAccountMembersPresenterFactory;
import com.quanerex.app.screen.main.MainModule_ProvideActiveOffStreetParkingSessionsFragment$app__prodRelease;
import com.quanerex.app.screen.main.MainModule_ProvideActiveParkingSessionsFragment$app__prodRelease;
import com.quanerex.app.screen.main.activeparkingsessions.activeoffstreetparkingsessions.ActiveOffStreetParkingSessionsContract;
import com.quanerex.app.screen.main.activeparkingsessions.activeoffstreetparkingsessions.ActiveOffStreetParkingSessionsFragment;
import com.quanerex.app.screen.main.activeparkingsessions.activeoffstreetparkingsessions.ActiveOffStreetParkingSessionsFragment_MembersInjector;
import com.quanerex.app.screen.main.activeparkingsessions.activeoffstreetparkingsessions.ActiveOffStreetParkingSessionsModule;
import com.quanerex.app.screen.main.activeparkingsessions.activeoffstreetparkingsessions.ActiveOffStreetParkingSessionsModule_ProvideOffStreetActiveParkingSessionPresenterFactory;
import com.quanerex.app.screen.main.activeparkingsessions.activeonstreetparkingsessions.ActiveOnStreetParkingSessionsContract;
import com.quanerex.app.screen.main.activeparkingsessions.activeonstreetparkingsessions.ActiveOnStreetParkingSessionsFragment;
import com.quanerex.app.screen.main.activeparkingsessions.activeonstreetparkingsessions.ActiveOnStreetParkingSessionsFragment_MembersInjector;
import com.quanerex.app.screen.main.activeparkingsessions.activeonstreetparkingsessions.ActiveOnStreetParkingSessionsModule;
import com.quanerex.app.screen.main.activeparkingsessions.activeonstreetparkingsessions.ActiveOnStreetParkingSessionsModule_ProvideOnStreetActiveParkingSessionPresenterFactory;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.accountservices.manager.AccountServicesManager;
import com.melveno.shared.auth.manager.AuthManager;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.location.manager.LocationManager;
import com.melveno.shared.marketingautomation.manager.MarketingAutomationManager;
import com.melveno.shared.parkingsession.manager.ParkingSessionManager;
import com.melveno.shared.status.manager.AppManager;
import com.melveno.shared.storage.Storage;
import com.melveno.shared.whatsnew.manager.WhatsNewManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Outer holder for the component and subcomponent classes. Each nested class is private static, so
 * parent objects reach it only through constructor arguments, never through an implicit outer
 * instance.
 */
public final class DaggerAppComponent {

  /**
   * Root of the graph. The Provider fields are package-visible to the nested classes, which call
   * get() on them directly instead of going through accessor methods.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Storage provider; its value is injected into BaseApplication after the starter manager, as
     * the last of the core managers before the account-services and later managers.
     */
    private Provider<Storage> provideStorage$app__prodReleaseProvider;

    private Provider<CelloparkCommon> provideQuanerexCommon$app__prodReleaseProvider;

    private Provider<AuthManager> provideAuthManager$app__prodReleaseProvider;

    private Provider<InfoManager> provideInfoManager$app__prodReleaseProvider;

    private Provider<AppManager> provideAppManager$app__prodReleaseProvider;

    private Provider<LocationManager> provideLocationManager$app__prodReleaseProvider;

    private Provider<ParkingSessionManager> provideParkingSessionManager$app__prodReleaseProvider;

    private Provider<TransportationManager> provideTransportationManager$app__prodReleaseProvider;

    /**
     * Typed as ParkingTerminationManager but injected through injectTerminationStarter, so its
     * field name and injector method name differ from the type.
     */
    private Provider<ParkingTerminationManager> provideTerminationStarter$app__prodReleaseProvider;

    private Provider<AccountManager> provideAccountManager$app__prodReleaseProvider;

    private Provider<AccountServicesManager> provideAccountServicesManager$app__prodReleaseProvider;

    private Provider<PassItOnManager> providePassItOnManager$app__prodReleaseProvider;

    private Provider<WhatsNewManager> provideWhatsNewManager$app__prodReleaseProvider;

    /**
     * Unlike the fields above, this provider's name has no $app__prodRelease suffix; it is
     * referenced by that exact name in injectBaseApplication.
     */
    private Provider<MarketingAutomationManager> provideMarketingAutomationManagerProvider;

    /**
     * Entry point the application calls on itself. The result of the helper is discarded because
     * the same instance is filled in place.
     */
    @Override
    public void inject(BaseApplication baseApplication) {
      injectBaseApplication(baseApplication);
    }

    /**
     * Fills every injectable member of the given application in one pass and returns the same
     * object. Each value is fetched at the moment its line runs, either by calling get() on a
     * provider field or by calling a local helper method. A provider field that is still null here
     * would fail with a NullPointerException before any later member is set. That would leave the
     * application partly injected.
     */
    private BaseApplication injectBaseApplication(BaseApplication instance) {
      // Logout, starter, car finder and marketing managers come from helper methods rather than
      // provider fields, so each call builds or looks up its value on demand instead of through a
      // stored Provider.
      BaseApplication_MembersInjector.injectLogoutManager(instance, logoutManager());
      BaseApplication_MembersInjector.injectQuanerexCommon(instance, provideQuanerexCommon$app__prodReleaseProvider.get());
      BaseApplication_MembersInjector.injectAuthManager(instance, provideAuthManager$app__prodReleaseProvider.get());
      BaseApplication_MembersInjector.injectInfoManager(instance, provideInfoManager$app__prodReleaseProvider.get());
      BaseApplication_MembersInjector.injectAppManager(instance, provideAppManager$app__prodReleaseProvider.get());
      BaseApplication_MembersInjector.injectLocationManager(instance, provideLocationManager$app__prodReleaseProvider.get());
      BaseApplication_MembersInjector.injectParkingSessionManager(instance, provideParkingSessionManager$app__prodReleaseProvider.get());
      // The ParkingTerminationManager provider feeds the member the injector calls the termination
      // starter.
      BaseApplication_MembersInjector.injectTerminationStarter(instance, provideTerminationStarter$app__prodReleaseProvider.get());
      BaseApplication_MembersInjector.injectAccountManager(instance, provideAccountManager$app__prodReleaseProvider.get());
      BaseApplication_MembersInjector.injectTransportationManager(instance, provideTransportationManager$app__prodReleaseProvider.get());
      BaseApplication_MembersInjector.injectStarterManager(instance, starterManager());
      BaseApplication_MembersInjector.injectStorage(instance, provideStorage$app__prodReleaseProvider.get());
      // The AccountServicesManager value goes through injectAccountServiceManager, whose name is
      // singular while the provider field's name is plural.
      BaseApplication_MembersInjector.injectAccountServiceManager(instance, provideAccountServicesManager$app__prodReleaseProvider.get());
      BaseApplication_MembersInjector.injectCarFinderManager(instance, carFinderManager());
      BaseApplication_MembersInjector.injectPassItOnManager(instance, providePassItOnManager$app__prodReleaseProvider.get());
      BaseApplication_MembersInjector.injectWhatsNewManager(instance, provideWhatsNewManager$app__prodReleaseProvider.get());
      BaseApplication_MembersInjector.injectMarketingManager(instance, marketingManager());
      BaseApplication_MembersInjector.injectMarketingAutomationManager(instance, provideMarketingAutomationManagerProvider.get());
      // Injected last, after all manager fields are set, so anything the dispatching injector
      // later hands to activities or fragments can rely on the application's managers already
      // being present.
      BaseApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Graph for one ActiveOnStreetParkingSessionsFragment. It owns no providers of its own and
   * builds its presenter from the module plus managers read from the root component.
   */
  private static final class ActiveOnStreetParkingSessionsFragmentSubcomponentImpl implements MainModule_ProvideActiveParkingSessionsFragment$app__prodRelease.ActiveOnStreetParkingSessionsFragmentSubcomponent {
    /**
     * Module instance created fresh by the factory for each subcomponent, so no module state is
     * shared between two fragments.
     */
    private final ActiveOnStreetParkingSessionsModule activeOnStreetParkingSessionsModule;

    private final AppComponentImpl appComponentImpl;

    /**
     * Parent activity subcomponent reference, passed in by the factory alongside the root.
     */
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final ActiveOnStreetParkingSessionsFragmentSubcomponentImpl activeOnStreetParkingSessionsFragmentSubcomponentImpl = this;

    /**
     * Only stores references; nothing is resolved until inject runs, so building the subcomponent
     * has no effect on the managers.
     */
    private ActiveOnStreetParkingSessionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ActiveOnStreetParkingSessionsModule activeOnStreetParkingSessionsModuleParam,
        ActiveOnStreetParkingSessionsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.activeOnStreetParkingSessionsModule = activeOnStreetParkingSessionsModuleParam;

    }

    /**
     * Calls the module's provide method on every invocation, so this class caches no presenter.
     * Each call fetches the parking-session, account and car managers from the root's providers
     * and passes them in that argument order.
     */
    private ActiveOnStreetParkingSessionsContract.Presenter presenter() {
      return ActiveOnStreetParkingSessionsModule_ProvideOnStreetActiveParkingSessionPresenterFactory.provideOnStreetActiveParkingSessionPresenter(activeOnStreetParkingSessionsModule, appComponentImpl.provideParkingSessionManager$app__prodReleaseProvider.get(), appComponentImpl.provideAccountManager$app__prodReleaseProvider.get(), appComponentImpl.provideCarManager$app__prodReleaseProvider.get());
    }

    /**
     * Public entry used when the fragment is attached. It delegates to the private helper and
     * drops the returned instance.
     */
    @Override
    public void inject(ActiveOnStreetParkingSessionsFragment fragment) {
      injectActiveOnStreetParkingSessionsFragment(fragment);

    }

    private ActiveOnStreetParkingSessionsFragment injectActiveOnStreetParkingSessionsFragment(
        ActiveOnStreetParkingSessionsFragment instance) {
      // Only the presenter member is set; the fragment receives no managers directly and reaches
      // them through the presenter.
      ActiveOnStreetParkingSessionsFragment_MembersInjector.injectPresenter(instance, presenter());

      return instance;
    }
  }

  /**
   * Builds one on-street fragment subcomponent per fragment, reusing the root and activity
   * subcomponent it was created with.
   */
  private static final class ActiveOnStreetParkingSessionsFragmentSubcomponentFactory implements MainModule_ProvideActiveParkingSessionsFragment$app__prodRelease.ActiveOnStreetParkingSessionsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ActiveOnStreetParkingSessionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainModule_ProvideActiveParkingSessionsFragment$app__prodRelease.ActiveOnStreetParkingSessionsFragmentSubcomponent create(
        ActiveOnStreetParkingSessionsFragment fragment) {
      // Throws NullPointerException for a null fragment, so a subcomponent is never built without
      // a target.
      Preconditions.checkNotNull(fragment);
      // A new ActiveOnStreetParkingSessionsModule is made here on each create call, which is why
      // the subcomponent's module field is per fragment.
      return new ActiveOnStreetParkingSessionsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ActiveOnStreetParkingSessionsModule(), fragment);
    }
  }

  /**
   * Same shape as the on-street subcomponent, but its presenter needs a different set of managers.
   */
  private static final class ActiveOffStreetParkingSessionsFragmentSubcomponentImpl implements MainModule_ProvideActiveOffStreetParkingSessionsFragment$app__prodRelease.ActiveOffStreetParkingSessionsFragmentSubcomponent {
    private final ActiveOffStreetParkingSessionsModule activeOffStreetParkingSessionsModule;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final ActiveOffStreetParkingSessionsFragmentSubcomponentImpl activeOffStreetParkingSessionsFragmentSubcomponentImpl = this;

    private ActiveOffStreetParkingSessionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ActiveOffStreetParkingSessionsModule activeOffStreetParkingSessionsModuleParam,
        ActiveOffStreetParkingSessionsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.activeOffStreetParkingSessionsModule = activeOffStreetParkingSessionsModuleParam;

    }

    /**
     * Fetches four values from the root in this argument order: parking-session, account,
     * parking-lots and info managers. A new provide call happens each time this method runs.
     */
    private ActiveOffStreetParkingSessionsContract.Presenter presenter() {
      return ActiveOffStreetParkingSessionsModule_ProvideOffStreetActiveParkingSessionPresenterFactory.provideOffStreetActiveParkingSessionPresenter(activeOffStreetParkingSessionsModule, appComponentImpl.provideParkingSessionManager$app__prodReleaseProvider.get(), appComponentImpl.provideAccountManager$app__prodReleaseProvider.get(), appComponentImpl.provideParkingLotsManager$app__prodReleaseProvider.get(), appComponentImpl.provideInfoManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(ActiveOffStreetParkingSessionsFragment fragment) {
      injectActiveOffStreetParkingSessionsFragment(fragment);

    }

    private ActiveOffStreetParkingSessionsFragment injectActiveOffStreetParkingSessionsFragment(
        ActiveOffStreetParkingSessionsFragment instance) {
      // As with the on-street fragment, only the presenter is injected.
      ActiveOffStreetParkingSessionsFragment_MembersInjector.injectPresenter(instance, presenter());

      return instance;
    }
  }

  /**
   * Factory tied to the main activity's subcomponent; each create call yields an independent
   * off-street fragment subcomponent.
   */
  private static final class ActiveOffStreetParkingSessionsFragmentSubcomponentFactory implements MainModule_ProvideActiveOffStreetParkingSessionsFragment$app__prodRelease.ActiveOffStreetParkingSessionsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private ActiveOffStreetParkingSessionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public MainModule_ProvideActiveOffStreetParkingSessionsFragment$app__prodRelease.ActiveOffStreetParkingSessionsFragmentSubcomponent create(
        ActiveOffStreetParkingSessionsFragment fragment) {
      // Null fragments are rejected before a module is created.
      Preconditions.checkNotNull(fragment);
      return new ActiveOffStreetParkingSessionsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ActiveOffStreetParkingSessionsModule(), fragment);
    }
  }

  /**
   * Graph for the account members list fragment. Its parent is the account members activity
   * subcomponent rather than the main activity one.
   */
  private static final class AccountMembersListFragmentSubcomponentImpl implements AccountMembersModule_ProvideAccountMembersFragment$app__prodRelease.AccountMembersListFragmentSubcomponent {
    private final AccountMembersListModule accountMembersListModule;

    private final AppComponentImpl appComponentImpl;

    private final AccountMembersActivitySubcomponentImpl accountMembersActivitySubcomponentImpl;

    private final AccountMembersListFragmentSubcomponentImpl accountMembersListFragmentSubcomponentImpl = this;

    private AccountMembersListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AccountMembersActivitySubcomponentImpl accountMembersActivitySubcomponentImpl,
        AccountMembersListModule accountMembersListModuleParam,
        AccountMembersListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.accountMembersActivitySubcomponentImpl = accountMembersActivitySubcomponentImpl;
      this.accountMembersListModule = accountMembersListModuleParam;

    }

    /**
     * The list presenter depends only on the account members manager from the root, fetched with
     * get() on each call.
     */
    private AccountMembersListContract.Presenter presenter() {
      return AccountMembersListModule_ProvideAccountMembersPresenterFactory.provideAccountMembersPresenter(accountMembersListModule, appComponentImpl.provideAccountMembersManagerProvider.get());
    }

    @Override
    public void inject(AccountMembersListFragment fragment) {
      injectAccountMembersListFragment(fragment);

    }

    private AccountMembersListFragment injectAccountMembersListFragment(
        AccountMembersListFragment instance) {
      // Sets the presenter built just above; calling inject twice gives the fragment a second
      // presenter from a second provide call.
      AccountMembersListFragment_MembersInjector.injectPresenter(instance, presenter());

      return instance;
    }
  }

  /**
   * Holds the root and the account members activity subcomponent so every list fragment it creates
   * shares those parents.
   */
  private static final class AccountMembersListFragmentSubcomponentFactory implements AccountMembersModule_ProvideAccountMembersFragment$app__prodRelease.AccountMembersListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AccountMembersActivitySubcomponentImpl accountMembersActivitySubcomponentImpl;

    private AccountMembersListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AccountMembersActivitySubcomponentImpl accountMembersActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.accountMembersActivitySubcomponentImpl = accountMembersActivitySubcomponentImpl;
    }

    @Override
    public AccountMembersModule_ProvideAccountMembersFragment$app__prodRelease.AccountMembersListFragmentSubcomponent create(
        AccountMembersListFragment fragment) {
      // Fails fast with NullPointerException on a null fragment.
      Preconditions.checkNotNull(fragment);
      // Creates a new AccountMembersListModule per fragment, matching the other factories.
      return new AccountMembersListFragmentSubcomponentImpl(appComponentImpl, accountMembersActivitySubcomponentImpl, new AccountMembersListModule(), fragment);
    }
  }

  /**
   * Graph for the add-member fragment, a sibling of the list fragment under the same activity
   * subcomponent.
   */
  private static final class AccountMembersAddMemberFragmentSubcomponentImpl implements AccountMembersModule_ProvideAccountMembersAddMemberFragment$app__prodRelease.AccountMembersAddMemberFragmentSubcomponent {
    private final AccountMembersAddMemberModule accountMembersAddMemberModule;

    private final AppComponentImpl appComponentImpl;

    private final AccountMembersActivitySubcomponentImpl accountMembersActivitySubcomponentImpl;

    private final AccountMembersAddMemberFragmentSubcomponentImpl accountMembersAddMemberFragmentSubcomponentImpl = this;

    private AccountMembersAddMemberFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AccountMembersActivitySubcomponentImpl accountMembersActivitySubcomponentImpl,
        AccountMembersAddMemberModule accountMembersAddMemberModuleParam,
        AccountMembersAddMemberFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.accountMembersActivitySubcomponentImpl = accountMembersActivitySubcomponentImpl;
      this.accountMembersAddMemberModule = accountMembersAddMemberModuleParam;

    }

    /**
     * Uses the same root provider as the list presenter, so both screens draw the account members
     * manager from one Provider field.
     */
    private AccountMembersAddMemberContract.Presenter presenter() {
      return AccountMembersAddMemberModule_ProvideAccountMembersAddMemberPresenterFactory.provideAccountMembersAddMemberPresenter(accountMembersAddMemberModule, appComponentImpl.provideAccountMembersManagerProvider.get());
    }

    @Override
    public void inject(AccountMembersAddMemberFragment fragment) {
      injectAccountMembersAddMemberFragment(fragment);

    }

    private AccountMembersAddMemberFragment injectAccountMembersAddMemberFragment(
        AccountMembersAddMemberFragment instance) {
      // The add-member fragment likewise receives only its presenter.
      AccountMembersAddMemberFragment_MembersInjector.injectPresenter(instance, presenter());

      return instance;
    }
  }

  /**
   * Factory for add-member subcomponents, sharing parents with the list fragment factory.
   */
  private static final class AccountMembersAddMemberFragmentSubcomponentFactory implements AccountMembersModule_ProvideAccountMembersAddMemberFragment$app__prodRelease.AccountMembersAddMemberFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AccountMembersActivitySubcomponentImpl accountMembersActivitySubcomponentImpl;

    private AccountMembersAddMemberFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AccountMembersActivitySubcomponentImpl accountMembersActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.accountMembersActivitySubcomponentImpl = accountMembersActivitySubcomponentImpl;
    }

    @Override
    public AccountMembersModule_ProvideAccountMembersAddMemberFragment$app__prodRelease.AccountMembersAddMemberFragmentSubcomponent create(
        AccountMembersAddMemberFragment fragment) {
      // Null check precedes construction, so no module is created for a rejected call.
      Preconditions.checkNotNull(fragment);
      // A fresh AccountMembersAddMemberModule per fragment keeps presenter construction
      // independent between instances.
      return new AccountMembersAddMemberFragmentSubcomponentImpl(appComponentImpl, accountMembersActivitySubcomponentImpl, new AccountMembersAddMemberModule(), fragment);
    }
  }

  /**
   * Activity-level graph for the account members screen. It stores providers of the two fragment
   * factories so fragments started inside the activity can be given their own subcomponents.
   */
  private static final class AccountMembersActivitySubcomponentImpl implements ActivityBuilder_BindAccountMembersActivity$app__prodRelease.AccountMembersActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final AccountMembersActivitySubcomponentImpl accountMembersActivitySubcomponentImpl = this;

    /**
     * Provider of the list fragment factory; the factory it yields is expected to receive this
     * activity subcomponent as the fragment's parent.
     */
    private Provider<AccountMembersModule_ProvideAccountMembersFragment$app__prodRelease.AccountMembersListFragmentSubcomponent.Factory> accountMembersListFragmentSubcomponentFactoryProvider;

    /**
     * Provider of the add-member fragment factory, kept alongside the list one so both child
     * fragments resolve through the same activity subcomponent.
     */
    private Provider<AccountMembersModule_ProvideAccountMembersAddMemberFragment$app__prodRelease.AccountMembersAddMemberFragmentSubcomponent.Factory> accountMembersAddMemberFragmentSubcomponentFactoryProvider;

    /**
     * Stores the root reference before calling initialize, so anything set up there can already
     * read appComponentImpl.
     */
    private AccountMembersActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AccountMembersActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Runs once per activity subcomponent, during construction, with the activity being
      // injected.
      initialize(activity);

    }
  }
}
