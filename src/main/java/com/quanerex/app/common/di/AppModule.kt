/*
 * Wires the app's object graph for Dagger. Each @Provides method returns one binding built from
 * the others named in its parameters, and Dagger calls a provider only after it has produced all
 * of its arguments. Nearly every manager that talks to the network reads common.api from the
 * single CelloparkCommon instance. Much persistent state goes through the one Storage built on top
 * of that instance. Methods marked @Singleton yield one object per component, while unannotated
 * ones are called again on every injection; a scoped manager that takes an unscoped one keeps the
 * instance it received when it was created.
 */
package com.quanerex.app.common.di

import air.com.cellogroup.common.CelloparkCommon
import air.com.cellogroup.common.scheduler.AndroidThreadScheduler
import air.com.cellogroup.common.scheduler.ThreadScheduler
import air.com.cellogroup.common.server.interceptor.ChangeableBaseUrlInterceptor
import air.com.cellogroup.common.server.urls.ApiConfiguration
import air.com.cellogroup.common.userlocation.UserLocationManager

import android.app.Application
import android.content.Context
import android.os.Build

import com.quanerex.app.bl.carfinder.manager.CarFinderManager
import com.quanerex.app.bl.incompleteregistration.IncompleteRegistrationManager
import com.quanerex.app.bl.incompleteregistration.IncompleteRegistrationManagerImpl
import com.quanerex.app.bl.loyalty.manager.LoyaltyManager
import com.quanerex.app.bl.loyalty.manager.LoyaltyManagerImpl
import com.quanerex.app.bl.parkingtermination.ParkingTerminationManager
import com.quanerex.app.bl.parkingtermination.motion.MotionParkingTerminationMotionManager
import com.quanerex.app.bl.passiton.manager.PassItOnManager
import com.quanerex.app.bl.passiton.manager.PassItOnManagerImpl
import com.quanerex.app.bl.starter.manager.StarterManager
import com.quanerex.app.bl.starter.manager.StarterManagerImpl
import com.quanerex.app.bl.starter.requirement.StarterRequirementsManager
import com.quanerex.app.bl.starter.requirement.StarterRequirementsManagerImpl
import com.quanerex.app.bl.transportation.manager.TransportationManager
import com.quanerex.app.bl.transportation.manager.TransportationManagerImpl
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.account.provider.AccountProviderImpl
import com.melveno.shared.accountmembers.manager.AccountMembersManager
import com.melveno.shared.accountmembers.manager.AccountMembersManagerImpl
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.accountservices.manager.AccountServicesManagerImpl
import com.melveno.shared.auth.manager.AuthManager
import com.melveno.shared.auth.manager.AuthManagerImpl
import com.melveno.shared.balance.manager.BalanceManager
import com.melveno.shared.balance.manager.BalanceManagerImpl
import com.melveno.shared.battery.manager.BatteryManager
import com.melveno.shared.battery.manager.BatteryManagerImpl
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.car.manager.CarManagerImpl
import com.melveno.shared.carwash.manager.CarWashManager
import com.melveno.shared.carwash.manager.CarWashManagerImpl
import com.melveno.shared.cleardata.manager.ClearDataManager
import com.melveno.shared.cleardata.manager.ClearDataManagerImpl
import com.melveno.shared.company.CompanyManager
import com.melveno.shared.configuration.AppConfigurationHelper
import com.melveno.shared.configuration.CPBuildConfig
import com.melveno.shared.evcharge.EvChargeManager
import com.melveno.shared.evcharge.EvChargeManagerImpl
import com.melveno.shared.flattire.manager.FlatTireManager
import com.melveno.shared.flattire.manager.FlatTireManagerImpl
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.invitations.InvitationsManager
import com.melveno.shared.invitations.InvitationsManagerImpl
import com.melveno.shared.lime.LimeManager
import com.melveno.shared.lime.LimeManagerImpl
import com.melveno.shared.location.manager.LocationManager
import com.melveno.shared.location.manager.LocationManagerImpl
import com.melveno.shared.logout.manager.LogoutManager
import com.melveno.shared.logout.manager.LogoutManagerImpl
import com.melveno.shared.marketing.MarketingManager
import com.melveno.shared.marketing.MarketingManagerImpl
import com.melveno.shared.marketingautomation.manager.MarketingAutomationManager
import com.melveno.shared.marketingautomation.manager.MarketingAutomationManagerImpl
import com.melveno.shared.messaging.manager.MessagingManager
import com.melveno.shared.messaging.manager.MessagingManagerImpl
import com.melveno.shared.networkerrorhandler.ChangeableBaseUrlInterceptorImpl
import com.melveno.shared.networkerrorhandler.NetworkErrorHandler
import com.melveno.shared.networkerrorhandler.NetworkErrorHandlerImpl
import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.parkinglot.manager.ParkingLotsManagerImpl
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManagerImpl
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import com.melveno.shared.parkingsession.manager.ParkingSessionManagerImpl
import com.melveno.shared.payment.manager.PaymentManager
import com.melveno.shared.phoenix.manager.PhoenixManager
import com.melveno.shared.phoenix.manager.PhoenixManagerImpl
import com.melveno.shared.product.ProductManager
import com.melveno.shared.product.ProductManagerImpl
import com.melveno.shared.profile.manager.ProfileManager
import com.melveno.shared.profile.manager.ProfileManagerImpl
import com.melveno.shared.roadservices.manager.RoadServicesManager
import com.melveno.shared.roadservices.manager.RoadServicesManagerImpl
import com.melveno.shared.startupmessage.manager.PromotionManager
import com.melveno.shared.startupmessage.manager.PromotionManagerImpl
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.status.manager.AppManagerImpl
import com.melveno.shared.storage.Storage
import com.melveno.shared.support.manager.SupportManager
import com.melveno.shared.terms.manager.TermsManager
import com.melveno.shared.terms.manager.TermsManagerImpl
import com.melveno.shared.tollroads.manager.TollRoadsManager
import com.melveno.shared.tollroads.manager.TollRoadsManagerImpl
import com.melveno.shared.web.manager.UrlManager
import com.melveno.shared.whatsnew.manager.WhatsNewManager
import com.melveno.shared.whatsnew.manager.WhatsNewManagerImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule {

    /**
     * Hands out the Application as the Context every other provider asks for, so any object built
     * here that takes a Context holds the application itself rather than an Activity.
     */
    @Singleton
    @Provides
    internal fun provideContext(application: Application): Context {
        return application
    }

    /**
     * Root of the network graph, built once from the base URL that AppConfigurationHelper returns
     * and from the shared interceptor. Every manager below that needs the API reads common.api
     * from this instance, so they all share one API object.
     */
    @Provides
    @Singleton
    internal fun provideQuanerexCommon(urlInterceptor: ChangeableBaseUrlInterceptor): CelloparkCommon {
        // The ApiConfiguration values are positional. The device string joins manufacturer and
        // model with no separator, so maker "Acme" and model "X1" give "AcmeX1". The SDK level is
        // read from the running device, not fixed at build time.
        val configuration = ApiConfiguration(
                AppConfigurationHelper.getBaseURL(),
                30,
                "8.40",
                "android",
                Build.MANUFACTURER + Build.MODEL, false, Build.VERSION.SDK_INT)
        // The interceptor passed here is the same singleton later handed to
        // NetworkErrorHandlerImpl, so both hold one shared object.
        return CelloparkCommon(configuration, urlInterceptor)
    }

    /**
     * Storage depends on CelloparkCommon, so its first injection forces the common object to be
     * built first. Every Storage user reads and writes the store that createStorageManager selects
     * for the name "prefs".
     */
    @Provides
    @Singleton
    internal fun provideStorage(context: Context, common: CelloparkCommon): Storage {
        val manager = common.createStorageManager(context, "prefs")
        return Storage(manager)
    }

    /**
     * AuthManagerImpl takes the account manager first and the API second, which is not this
     * method's parameter order. Match the constructor's positions, not the parameter list, when
     * editing.
     */
    @Provides
    @Singleton
    internal fun provideAuthManager(common: CelloparkCommon, storage: Storage, accountManager: AccountManager): AuthManager {
        return AuthManagerImpl(accountManager, common.api, storage)
    }

    /**
     * Base of most other bindings: it needs only the API and Storage, and AccountProvider,
     * InfoManager, AppManager and AuthManager all depend on it. Giving it a parameter of any of
     * those types would form a cycle.
     */
    @Provides
    @Singleton
    internal fun provideAccountManager(common: CelloparkCommon, storage: Storage): AccountManager {
        return AccountManager(common.api, storage)
    }

    /**
     * Needs AppManager, which needs InfoManager, which needs AccountManager. The first
     * LocationManager therefore triggers that whole chain if it has not been built yet.
     */
    @Provides
    @Singleton
    internal fun provideLocationManager(common: CelloparkCommon, accountManager: AccountManager, storage: Storage, appManager: AppManager): LocationManager {
        return LocationManagerImpl(accountManager, common.api, storage, appManager)
    }

    /**
     * Takes AccountProvider instead of AccountManager; AccountProvider is itself a singleton
     * wrapping the one AccountManager.
     */
    @Provides
    @Singleton
    internal fun provideParkingLotsManager(common: CelloparkCommon, accountProvider: AccountProvider, appManager: AppManager,
                                           storage: Storage, infoManager: InfoManager): ParkingLotsManager {
        return ParkingLotsManagerImpl(common.api, accountProvider, appManager, storage, infoManager)
    }

    /**
     * A singleton CarManager is shared by the parking session, car wash, toll road, subscription,
     * starter, road service, flat tire and invitation managers.
     */
    @Provides
    @Singleton
    internal fun provideCarManager(common: CelloparkCommon,
                                   accountProvider: AccountProvider,
                                   storage: Storage,
                                   appManager: AppManager): CarManager {
        return CarManagerImpl(common.api, accountProvider, storage, appManager)
    }

    /**
     * Pulls in much of the core graph, so the first injection also builds LocationManager,
     * CarManager and ParkingLotsManager, plus their own inputs, if they do not exist yet.
     */
    @Provides
    @Singleton
    internal fun provideParkingSessionManager(common: CelloparkCommon, accountManager: AccountManager,
                                              locationManager: LocationManager, appManager: AppManager,
                                              carManager: CarManager, storage: Storage,
                                              parkingLotsManager: ParkingLotsManager): ParkingSessionManager {
        return ParkingSessionManagerImpl(common.api, accountManager, locationManager, appManager,
                carManager, storage, parkingLotsManager)
    }

    @Provides
    @Singleton
    internal fun provideProfileManager(common: CelloparkCommon, accountManager: AccountManager, appManager: AppManager, storage: Storage): ProfileManager {
        return ProfileManagerImpl(common.api, accountManager, appManager, storage)
    }

    /**
     * Depends on InfoManager, whose inputs are AccountManager and Storage only. That keeps
     * AppManager out of a cycle even though many managers depend on it.
     */
    @Provides
    @Singleton
    internal fun provideAppManager(common: CelloparkCommon, storage: Storage, accountManager: AccountManager, infoManager: InfoManager): AppManager {
        return AppManagerImpl(common.api, storage, accountManager, infoManager)
    }

    /**
     * Built from Context alone; it does not touch CelloparkCommon or Storage.
     */
    @Provides
    @Singleton
    internal fun provideUserLocationManager(context: Context): UserLocationManager {
        return UserLocationManager(context)
    }

    /**
     * Takes AccountManager first and the API second; AppManager, ParkingLotsManager and several
     * other singletons receive this one instance.
     */
    @Provides
    @Singleton
    internal fun provideInfoManager(common: CelloparkCommon, accountManager: AccountManager, storage: Storage): InfoManager {
        return InfoManager(accountManager, common.api, storage)
    }

    @Provides
    @Singleton
    internal fun provideTransportationManager(common: CelloparkCommon, accountManager: AccountManager): TransportationManager {
        return TransportationManagerImpl(common.api, accountManager)
    }

    @Provides
    @Singleton
    internal fun provideAccountServicesManager(appManager: AppManager, provider: AccountProvider, storage: Storage,
                                               common: CelloparkCommon): AccountServicesManager {
        return AccountServicesManagerImpl(appManager, provider, storage, common.api)
    }

    /**
     * ClearDataManagerImpl takes flatTireManager second and parkingLotsManager third, the reverse
     * of this parameter list. Because all three inputs are singletons, it holds the same instances
     * the rest of the app is injected with.
     */
    @Provides
    @Singleton
    internal fun provideClearDataManager(locationManager: LocationManager, parkingLotsManager: ParkingLotsManager,
                                         flatTireManager: FlatTireManager): ClearDataManager {
        return ClearDataManagerImpl(locationManager, flatTireManager, parkingLotsManager)
    }

    /**
     * This singleton receives an unscoped MotionParkingTerminationMotionManager. The one created
     * for it at that moment is kept for the life of the component and is separate from any other
     * injection of that type.
     */
    @Provides
    @Singleton
    internal fun provideParkingTerminationManager(context: Context,
                                                  parkingSessionManager: ParkingSessionManager,
                                                  motionTermination: MotionParkingTerminationMotionManager): ParkingTerminationManager {
        return ParkingTerminationManager(context, parkingSessionManager, motionTermination)
    }

    /**
     * Depending on ParkingSessionManager means building this manager also builds the parking
     * session graph; LoyaltyManager depends on it in turn.
     */
    @Provides
    @Singleton
    internal fun providePassItOnManager(accountManager: AccountManager, appManager: AppManager,
                                        sessionManager: ParkingSessionManager,
                                        common: CelloparkCommon,
                                        storage: Storage,
                                        infoManager: InfoManager): PassItOnManager {
        return PassItOnManagerImpl(accountManager, appManager, sessionManager, common.api, storage, infoManager)
    }

    @Provides
    @Singleton
    internal fun providePhoenixManager(accountManager: AccountManager,
                                       common: CelloparkCommon): PhoenixManager {
        return PhoenixManagerImpl(common.api, accountManager)
    }

    @Provides
    @Singleton
    internal fun providePromotionManager(common: CelloparkCommon,
                                         storage: Storage,
                                         appManager: AppManager,
                                         accountManager: AccountManager): PromotionManager {
        return PromotionManagerImpl(common.api, storage, appManager, accountManager)
    }

    @Provides
    @Singleton
    internal fun provideCarWashManager(common: CelloparkCommon, accountManager: AccountManager,
                                       carManager: CarManager,
                                       storage: Storage): CarWashManager {
        return CarWashManagerImpl(common.api, accountManager, carManager, storage)
    }

    /**
     * Depends on MarketingAutomationManager, a singleton, so messaging and any direct users of
     * marketing automation share one instance.
     */
    @Provides
    @Singleton
    internal fun provideMessagingManager(accountManager: AccountManager,
                                         common: CelloparkCommon,
                                         marketingAutomationManager: MarketingAutomationManager): MessagingManager {

        return MessagingManagerImpl(accountManager, common.api, marketingAutomationManager)
    }


    /**
     * ThreadScheduler is unscoped, so this singleton receives its own AndroidThreadScheduler and
     * keeps it. Through PassItOnManager it also pulls in ParkingSessionManager.
     */
    @Provides
    @Singleton
    internal fun provideLoyaltyManager(accountManager: AccountManager,
                                       storage: Storage, appManager: AppManager,
                                       quanerexCommon: CelloparkCommon, infoManager: InfoManager,
                                       passItOnManager: PassItOnManager,
                                       threadScheduler: ThreadScheduler): LoyaltyManager {

        return LoyaltyManagerImpl(accountManager, storage, quanerexCommon.api, appManager, infoManager, passItOnManager, threadScheduler)
    }


    /**
     * Wraps the single AccountManager. Many managers take this type instead of AccountManager, and
     * as a singleton they all share one wrapper.
     */
    @Provides
    @Singleton
    internal fun provideAccountProvider(accountManager: AccountManager): AccountProvider {
        return AccountProviderImpl(accountManager)
    }

    @Provides
    @Singleton
    internal fun provideTollRoadsManager(accountProvider: AccountProvider,
                                         carManager: CarManager, quanerexCommon: CelloparkCommon): TollRoadsManager {
        return TollRoadsManagerImpl(accountProvider, carManager, quanerexCommon.api)
    }

    /**
     * Has no inputs, so Dagger can build it before anything else. The singleton scope is what
     * makes CelloparkCommon and every NetworkErrorHandler share one instance.
     */
    @Provides
    @Singleton
    fun provideChangeableBaseUrlInterceptor(): ChangeableBaseUrlInterceptor {
        return ChangeableBaseUrlInterceptorImpl()
    }


    /**
     * Dagger relies only on the annotation and the return type, so the get prefix instead of
     * provide has no effect on the binding.
     */
    @Provides
    @Singleton
    fun getLimeManager(common: CelloparkCommon, accountManager: AccountManager): LimeManager {
        return LimeManagerImpl(common.api, accountManager)
    }

    /**
     * Builds its own CPBuildConfig from two literals instead of reading AppConfigurationHelper, so
     * it does not follow whatever getBaseURL returns. provideTermsManager builds a config from the
     * same two literals.
     */
    @Provides
    @Singleton
    internal fun provideWhatsNewManager(urlManager: UrlManager, storage: Storage): WhatsNewManager {
        val config = CPBuildConfig("https://app.parking-api.example/SmartPhoneAPI/", "8.40")

        // UrlManager is unscoped, so the instance captured here lives as long as this singleton
        // and is not shared with other UrlManager users.
        return WhatsNewManagerImpl(urlManager, storage, config)
    }

    @Provides
    @Singleton
    fun provideParkingLotSubscriptionManager(accountProvider: AccountProvider, parkingLotsManager: ParkingLotsManager,
                                             common: CelloparkCommon, carManager: CarManager,
                                             appManager: AppManager, infoManager: InfoManager): ParkingLotSubscriptionManager {
        return ParkingLotSubscriptionManagerImpl(accountProvider, parkingLotsManager, common.api, carManager, appManager, infoManager)
    }

    /**
     * Receives the singleton CarManager and Storage; StarterManagerImpl is built on top of this
     * instance.
     */
    @Provides
    @Singleton
    fun provideStarterRequirementsManager(context: Context, carManager: CarManager,
                                          storage: Storage, accountProvider: AccountProvider,
                                          common: CelloparkCommon): StarterRequirementsManager {
        return StarterRequirementsManagerImpl(context, carManager, storage, accountProvider, common.api)
    }

    @Provides
    @Singleton
    fun provideRoadServicesManager(appManager: AppManager,
                                   accountProvider: AccountProvider,
                                   carManager: CarManager,
                                   infoManager: InfoManager,
                                   common: CelloparkCommon): RoadServicesManager {
        return RoadServicesManagerImpl(appManager, accountProvider, carManager, infoManager, common.api)
    }



    /**
     * From here through provideNetworkErrorHandler, bindings are unscoped. Each injection calls
     * the method again and gets a fresh object, though every such object still shares the
     * singleton API and managers passed in.
     */
    @Provides
    internal fun provideUrlManager(common: CelloparkCommon, accountManager: AccountManager): UrlManager {
        return UrlManager(accountManager, common.api)
    }

    @Provides
    internal fun providePaymentManager(common: CelloparkCommon, accountManager: AccountManager): PaymentManager {
        return PaymentManager(accountManager, common.api)
    }

    @Provides
    internal fun provideBalanceManager(common: CelloparkCommon, accountManager: AccountManager): BalanceManager {
        return BalanceManagerImpl(common.api, accountManager)
    }

    /**
     * A new LogoutManager is built per injection, but each of its seven inputs is a singleton.
     * Every LogoutManager therefore acts on the same session, location, auth, subscription and
     * flat-tire objects as the rest of the app.
     */
    @Provides
    internal fun provideLogoutManager(accountManager: AccountManager,
                                      locationManager: LocationManager,
                                      parkingSessionManager: ParkingSessionManager,
                                      authManager: AuthManager,
                                      appManager: AppManager,
                                      subscriptionManager: ParkingLotSubscriptionManager,
                                      flatTireManager: FlatTireManager): LogoutManager {
        return LogoutManagerImpl(accountManager, locationManager, parkingSessionManager, authManager, appManager, subscriptionManager, flatTireManager)
    }

    @Provides
    internal fun provideSupportManager(common: CelloparkCommon, accountManager: AccountManager): SupportManager {
        return SupportManager(common.api, accountManager)
    }

    @Provides
    internal fun provideMotionParkingTerminationManager(context: Context): MotionParkingTerminationMotionManager {
        return MotionParkingTerminationMotionManager(context)
    }

    /**
     * Its only input is Storage; it takes nothing from CelloparkCommon directly.
     */
    @Provides
    internal fun provideCarFinderManager(storage: Storage): CarFinderManager {
        return CarFinderManager(storage)
    }

    /**
     * Each injection site gets a new StarterManagerImpl over the same singleton inputs and a fresh
     * StarterRequirementsManager lookup, which is itself a singleton. The constructor takes
     * locationManager before accountProvider, the reverse of this parameter list.
     */
    @Provides
    fun provideStarterManager(context: Context,
                              carManager: CarManager,
                              accountProvider: AccountProvider,
                              locationManager: LocationManager,
                              common: CelloparkCommon,
                              parkingSessionManager: ParkingSessionManager,
                              accountServicesManager: AccountServicesManager,
                              requirementsManager: StarterRequirementsManager): StarterManager {
        return StarterManagerImpl(context,
                carManager, locationManager, accountProvider,
                common.api, parkingSessionManager, accountServicesManager, requirementsManager)
    }

    /**
     * Unscoped, so every consumer, including LoyaltyManagerImpl, gets its own
     * AndroidThreadScheduler.
     */
    @Provides
    fun provideThreadScheduler(): ThreadScheduler {
        return AndroidThreadScheduler()
    }

    @Provides
    fun provideBatteryManager(context: Context): BatteryManager {
        return BatteryManagerImpl(context)
    }

    /**
     * Builds the same literal config as provideWhatsNewManager, and builds it anew on each call
     * because this binding is unscoped.
     */
    @Provides
    fun provideTermsManager(storage: Storage): TermsManager {
        val config = CPBuildConfig("https://app.parking-api.example/SmartPhoneAPI/", "8.40")

        return TermsManagerImpl(storage, config)
    }

    @Provides
    fun provideMarketingManager(storage: Storage,
                                accountProvider: AccountProvider,
                                common: CelloparkCommon): MarketingManager {
        return MarketingManagerImpl(storage, accountProvider, common.api)
    }

    /**
     * Receives the same interceptor object that CelloparkCommon was built with, along with
     * common.api. A new handler is made per injection, but all of them share that interceptor.
     */
    @Provides
    fun provideNetworkErrorHandler(storage: Storage,
                                   common: CelloparkCommon,
                                   urlInterceptor: ChangeableBaseUrlInterceptor,
                                   accountManager: AccountManager,
                                   context: Context): NetworkErrorHandler {
        return NetworkErrorHandlerImpl(storage, common.api, urlInterceptor, accountManager, context)
    }

    @Provides
    @Singleton
    fun provideAccountMembersManager(accountProvider: AccountProvider, common: CelloparkCommon): AccountMembersManager {
        return AccountMembersManagerImpl(accountProvider, common.api)
    }

    /**
     * FlatTireManagerImpl takes infoManager and urlManager before storage and the API, unlike this
     * parameter list. As a singleton it keeps one UrlManager for its lifetime; ClearDataManager
     * and LogoutManager both receive this same instance.
     */
    @Provides
    @Singleton
    fun provideFlatTireManager(accountProvider: AccountProvider,
                               carManager: CarManager,
                               appManager: AppManager,
                               common: CelloparkCommon,
                               storage: Storage,
                               urlManager: UrlManager,
                               infoManager: InfoManager): FlatTireManager {
        return FlatTireManagerImpl(accountProvider, carManager, appManager, infoManager, urlManager, storage, common.api)
    }

    @Provides
    @Singleton
    fun provideEvChargeManager(common: CelloparkCommon,
                               accountProvider: AccountProvider,
                               appManager: AppManager): EvChargeManager {
        return EvChargeManagerImpl(common.api, accountProvider, appManager)
    }

    @Provides
    @Singleton
    fun provideInvitationsManager(accountManager: AccountManager,
                                  common: CelloparkCommon,
                                  carManager: CarManager): InvitationsManager {
        return InvitationsManagerImpl(accountManager, common.api, carManager)
    }

    /**
     * Singleton, so the instance handed to MessagingManagerImpl is the one any other consumer
     * gets.
     */
    @Provides
    @Singleton
    fun provideMarketingAutomationManager(accountProvider: AccountProvider, storage: Storage, common: CelloparkCommon): MarketingAutomationManager {
        return MarketingAutomationManagerImpl(accountProvider, storage, common.api)
    }

    /**
     * Unscoped like the two providers below; each is rebuilt on every injection from the singleton
     * AccountManager and the shared API.
     */
    @Provides
    fun provideCompanyManager(accountManager: AccountManager, common: CelloparkCommon): CompanyManager {
        return CompanyManager(accountManager, common.api)
    }

    /**
     * Takes no API object, only AccountManager and AppManager, so it reaches the network, if at
     * all, through those two.
     */
    @Provides
    fun provideIncompleteRegistrationManager(accountManager: AccountManager, appManager: AppManager): IncompleteRegistrationManager {
        return IncompleteRegistrationManagerImpl(accountManager, appManager)
    }

    @Provides
    fun provideProductManager(accountManager: AccountManager, common: CelloparkCommon): ProductManager {
        return ProductManagerImpl(accountManager, common.api)
    }



}
