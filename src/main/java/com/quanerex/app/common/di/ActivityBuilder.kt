/*
 * Registers one Dagger Android injector for each screen activity, so that when an activity is
 * injected it gets its dependencies from its own generated subcomponent. Each abstract method's
 * return type names the activity. The annotation's module list decides which bindings that
 * subcomponent adds on top of those it inherits from the parent component. Dagger reads these
 * declarations at compile time and generates the subcomponents and their factories, so none of the
 * methods is ever called or implemented by hand. A module listed for two activities is installed
 * separately in each subcomponent, so no objects are shared between those screens through it.
 */
package com.quanerex.app.common.di

import com.quanerex.app.common.creditcard.CreditCardModule
import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.screen.accountmembers.AccountMembersActivity
import com.quanerex.app.screen.accountmembers.AccountMembersModule
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity
import com.quanerex.app.screen.authentication.login.LoginActivity
import com.quanerex.app.screen.authentication.login.LoginModule
import com.quanerex.app.screen.authentication.registration.RegistrationActivity
import com.quanerex.app.screen.authentication.registration.RegistrationActivityModule
import com.quanerex.app.screen.authentication.registration.RegistrationModule
import com.quanerex.app.screen.carfinder.CarFinderActivity
import com.quanerex.app.screen.carfinder.CarFinderModule
import com.quanerex.app.screen.carwash.CarWashActivity
import com.quanerex.app.screen.carwash.CarWashModule
import com.quanerex.app.screen.companymembers.CompanyMembersActivity
import com.quanerex.app.screen.companymembers.CompanyMembersModule
import com.quanerex.app.screen.contactus.ContactUsActivity
import com.quanerex.app.screen.contactus.ContactUsModule
import com.quanerex.app.screen.couponcode.CouponCodeActivity
import com.quanerex.app.screen.couponcode.CouponCodeModule
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity
import com.quanerex.app.screen.evcharge.EvChargeActivity
import com.quanerex.app.screen.evcharge.EvChargeModule
import com.quanerex.app.screen.flattire.FlatTireActivity
import com.quanerex.app.screen.flattire.FlatTireModule
import com.quanerex.app.screen.invitations.InvitationsActivity
import com.quanerex.app.screen.invitations.InvitationsActivityModule
import com.quanerex.app.screen.invitations.InvitationsModule
import com.quanerex.app.screen.invoices.InvoicesActivity
import com.quanerex.app.screen.invoices.InvoicesModule
import com.quanerex.app.screen.invoiceviewer.InvoiceViewerActivity
import com.quanerex.app.screen.invoiceviewer.InvoiceViewerModule
import com.quanerex.app.screen.legalinformation.LegalInformationActivity
import com.quanerex.app.screen.legalinformation.LegalModule
import com.quanerex.app.screen.locationpermission.LocationPermissionActivity
import com.quanerex.app.screen.locationpermission.LocationPermissionModule
import com.quanerex.app.screen.loyalty.LoyaltyActivity
import com.quanerex.app.screen.loyalty.LoyaltyModule
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.main.MainActivityModule
import com.quanerex.app.screen.main.MainModule
import com.quanerex.app.screen.mycars.MyCarsActivity
import com.quanerex.app.screen.mycars.MyCarsModule
import com.quanerex.app.screen.notificationenter.NotificationCenterActivity
import com.quanerex.app.screen.notificationenter.NotificationsCenterModule
import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.ParkingLotMessagingServiceConfirmationActivity
import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.ParkingLotMessagingServiceConfirmationModule
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentActivity
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule
import com.quanerex.app.screen.parkinglotpaymentconfirmation.ParkingLotPaymentConfirmationActivity
import com.quanerex.app.screen.parkinglotpaymentconfirmation.ParkingLotPaymentConfirmationModule
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseActivity
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseModule
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsActivity
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsModule
import com.quanerex.app.screen.parkingsettings.ParkingSettingsActivity
import com.quanerex.app.screen.parkingsettings.ParkingSettingsModule
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsActivity
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsModule
import com.quanerex.app.screen.passiton.PassItOnActivity
import com.quanerex.app.screen.passiton.PassItOnModule
import com.quanerex.app.screen.phoenix.PhoenixActivity
import com.quanerex.app.screen.phoenix.PhoenixModule
import com.quanerex.app.screen.product.ProductModule
import com.quanerex.app.screen.profile.ProfileActivity
import com.quanerex.app.screen.profile.ProfileActivityModule
import com.quanerex.app.screen.profile.ProfileModule
import com.quanerex.app.screen.ravkav.RavKavActivity
import com.quanerex.app.screen.ravkav.RavKavModule
import com.quanerex.app.screen.ravpass.RavPassActivity
import com.quanerex.app.screen.ravpass.RavPassModule
import com.quanerex.app.screen.roadservices.RoadServicesActivity
import com.quanerex.app.screen.roadservices.RoadServicesModule
import com.quanerex.app.screen.settings.SettingsActivity
import com.quanerex.app.screen.settings.SettingsModule
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardActivity
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.screen.splash.SplashModule
import com.quanerex.app.screen.starter.pushflow.StarterPushActivity
import com.quanerex.app.screen.starter.pushflow.StarterPushModule
import com.quanerex.app.screen.terms.TermsActivity
import com.quanerex.app.screen.terms.TermsModule
import com.quanerex.app.screen.tollroads.TollRoadsActivity
import com.quanerex.app.screen.tollroads.TollRoadsModule
import com.quanerex.app.screen.transactionhistory.TransactionHistoryActivity
import com.quanerex.app.screen.transactionhistory.TransactionHistoryModule
import com.quanerex.app.screen.upsell.UpsellActivity
import com.quanerex.app.screen.upsell.UpsellModule
import com.quanerex.app.screen.usernotification.UserNotificationActivity
import com.quanerex.app.screen.usernotification.UserNotificationModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class is abstract and holds only annotated abstract methods, so it is never instantiated. It
 * takes effect only through a component that includes it, which then holds the generated injector
 * factories keyed by activity class.
 */
@Module
abstract class ActivityBuilder {

    /**
     * Dagger ignores the method name. The return type SplashActivity is the key under which the
     * injector factory is found, so each activity class may appear in only one method here, or
     * code generation fails with a duplicate key.
     */
    @ContributesAndroidInjector(modules = [SplashModule::class])
    internal abstract fun bindSplashActivity(): SplashActivity


    /**
     * LoginModule's bindings exist only inside the LoginActivity subcomponent and go away with it.
     * Another screen can inject them only if it lists the module too.
     */
    @ContributesAndroidInjector(modules = [LoginModule::class])
    internal abstract fun bindLoginActivity(): LoginActivity

    /**
     * These four modules are merged into one subcomponent. They may depend on one another's
     * bindings, but none of them may bind the same type without a qualifier, or Dagger reports a
     * duplicate binding at compile time.
     */
    @ContributesAndroidInjector(
        modules = [
            RegistrationModule::class,
            CreditCardModule::class,
            RegistrationActivityModule::class,
            ProductModule::class
        ]
    )
    /**
     * CreditCardModule is listed here and again for CreditCardUpdateActivity. Each activity gets
     * its own subcomponent, so anything the module scopes is a separate instance per screen.
     */
    internal abstract fun bindRegistrationActivity(): RegistrationActivity



    /**
     * ParkingTariffsModule is also installed in MainActivity's subcomponent below, so a change to
     * its bindings or to what it requires affects both screens.
     */
    @ContributesAndroidInjector(modules = [ParkingTariffsModule::class])
    internal abstract fun bindParkingTariffsActivity(): ParkingTariffsActivity


    /**
     * All three modules share one graph, so MainModule and MainActivityModule can consume types
     * provided by ParkingTariffsModule. The three must also avoid binding the same type twice.
     */
    @ContributesAndroidInjector(
        modules = [
            MainModule::class,
            ParkingTariffsModule::class,
            MainActivityModule::class
        ]
    )
    internal abstract fun bindMainActivity(): MainActivity


    /**
     * A new subcomponent is built for each injection of an activity instance, so bindings scoped
     * to it live no longer than that activity instance.
     */
    @ContributesAndroidInjector(modules = [UpsellModule::class])
    internal abstract fun bindUpsellActivity(): UpsellActivity


    @ContributesAndroidInjector(modules = [AccountMembersModule::class])
    internal abstract fun bindAccountMembersActivity(): AccountMembersActivity


    @ContributesAndroidInjector(modules = [PassItOnModule::class])
    internal abstract fun bindPassItOnActivity(): PassItOnActivity


    @ContributesAndroidInjector(modules = [CarWashModule::class])
    internal abstract fun bindCarWashActivity(): CarWashActivity


    @ContributesAndroidInjector(modules = [MyCarsModule::class])
    internal abstract fun bindMyCarsActivity(): MyCarsActivity

    @ContributesAndroidInjector(modules = [LoyaltyModule::class])
    internal abstract fun bindLoyaltyActivity(): LoyaltyActivity


    /**
     * ProfileModule and ProfileActivityModule are merged into a single graph. The order they are
     * listed in has no effect on what gets generated.
     */
    @ContributesAndroidInjector(modules = [ProfileModule::class, ProfileActivityModule::class])
    internal abstract fun bindMyProfileActivity(): ProfileActivity

    @ContributesAndroidInjector(modules = [CompanyMembersModule::class])
    internal abstract fun bindCompanyMembersActivity(): CompanyMembersActivity


    /**
     * Only CreditCardModule is installed here, so everything that module needs has to come from
     * the parent component.
     */
    @ContributesAndroidInjector(modules = [CreditCardModule::class])
    internal abstract fun bindCreditCardUpdateActivity(): CreditCardUpdateActivity


    /**
     * No modules are listed, so DynamicWebActivity can be injected only with bindings the parent
     * component already has. A field that needs a screen-specific binding requires a module to be
     * added here.
     */
    @ContributesAndroidInjector
    internal abstract fun bindDynamicWebActivity(): DynamicWebActivity

    /**
     * CommonWebActivity likewise relies only on the parent component and shares no bindings with
     * DynamicWebActivity beyond those.
     */
    @ContributesAndroidInjector
    internal abstract fun bindCommonWebActivity(): CommonWebActivity

    @ContributesAndroidInjector(modules=[InvoicesModule::class])
    internal abstract fun bindInvoicesActivity(): InvoicesActivity


    @ContributesAndroidInjector(modules=[TermsModule::class])
    internal abstract fun bindTermsActivity():TermsActivity


    /**
     * InvitationsActivityModule and InvitationsModule are merged in the same way as the other
     * multi-module entries, with the same rule against duplicate bindings.
     */
    @ContributesAndroidInjector(modules = [InvitationsActivityModule::class, InvitationsModule::class])
    internal abstract fun bindInvitationsActivity(): InvitationsActivity


    @ContributesAndroidInjector(modules = [ContactUsModule::class])
    internal abstract fun bindContactUsActivity(): ContactUsActivity

    @ContributesAndroidInjector(modules = [InvoiceViewerModule::class])
    internal abstract fun bindInvoiceViewerActivity(): InvoiceViewerActivity


    @ContributesAndroidInjector(modules = [LocationPermissionModule::class])
    internal abstract fun bindLocationPermissionActivity(): LocationPermissionActivity


    /**
     * Like the two web activities, BlockedUserActivity gets its dependencies only from the parent
     * component.
     */
    @ContributesAndroidInjector
    internal abstract fun bindBlockedUserActivity(): BlockedUserActivity


    @ContributesAndroidInjector(modules = [PhoenixModule::class])
    internal abstract fun bindPhoenixActivity(): PhoenixActivity


    @ContributesAndroidInjector(modules = [NotificationsCenterModule::class])
    internal abstract fun bindNotificationCenterActivity(): NotificationCenterActivity


    @ContributesAndroidInjector(modules = [UserNotificationModule::class])
    internal abstract fun bindUserNotificationActivity(): UserNotificationActivity


    @ContributesAndroidInjector(modules = [StarterPushModule::class])
    internal abstract fun bindStarterPushActivity(): StarterPushActivity


    /**
     * ParkingSettingsActivity and SettingsActivity below have separate subcomponents, so scoped
     * objects from one module are never seen by the other screen.
     */
    @ContributesAndroidInjector(modules = [ParkingSettingsModule::class])
    internal abstract fun bindParkingSettingsActivity(): ParkingSettingsActivity


    @ContributesAndroidInjector(modules = [SettingsModule::class])
    internal abstract fun bindSettingsActivity(): SettingsActivity


    @ContributesAndroidInjector(modules = [CouponCodeModule::class])
    internal abstract fun bindCouponCodeActivity(): CouponCodeActivity

    @ContributesAndroidInjector(modules = [LegalModule::class])
    internal abstract fun bindLegalActivity(): LegalInformationActivity

    @ContributesAndroidInjector(modules = [RavKavModule::class])
    internal abstract fun bindRavKavActivity(): RavKavActivity

    @ContributesAndroidInjector(modules = [RoadServicesModule::class])
    internal abstract fun bindRoadServicesActivity(): RoadServicesActivity


    @ContributesAndroidInjector(modules = [CarFinderModule::class])
    internal abstract fun bindCarFinderActivity(): CarFinderActivity

    /**
     * The payment screen and its confirmation screen have separate subcomponents. Any state
     * carried from one to the other cannot come through these injected graphs.
     */
    @ContributesAndroidInjector(modules = [ParkingLotPaymentModule::class])
    internal abstract fun bindParkingLotPaymentActivity(): ParkingLotPaymentActivity


    @ContributesAndroidInjector(modules = [ParkingLotPaymentConfirmationModule::class])
    internal abstract fun bindParkingLotPaymentConfirmationActivity(): ParkingLotPaymentConfirmationActivity


    /**
     * The method name differs from the TransactionHistoryActivity it returns. Only the return type
     * matters, so renaming the method changes nothing in the generated code.
     */
    @ContributesAndroidInjector(modules = [TransactionHistoryModule::class])
    internal abstract fun bindHistoryActivity(): TransactionHistoryActivity

    @ContributesAndroidInjector(modules = [ParkingLotMessagingServiceConfirmationModule::class])
    internal abstract fun bindParkingLotMessagingConfirmationServiceActivity(): ParkingLotMessagingServiceConfirmationActivity

    /**
     * Subscription listing and subscription purchase each get only their own module, so a binding
     * needed by both must be listed in both or come from the parent.
     */
    @ContributesAndroidInjector(modules = [ParkingLotUserSubscriptionsModule::class])
    internal abstract fun bindParkingLotMySubscriptionsActivity(): ParkingLotUserSubscriptionsActivity

    @ContributesAndroidInjector(modules = [ParkingLotSubscriptionPurchaseModule::class])
    internal abstract fun bindLotSubscriptionPurchaseActivity(): ParkingLotSubscriptionPurchaseActivity


    @ContributesAndroidInjector(modules = [SmartParkWizardModule::class])
    internal abstract fun bindSmartParkWizardActivity(): SmartParkWizardActivity


    @ContributesAndroidInjector(modules = [EvChargeModule::class])
    internal abstract fun bindEvChargeActivity(): EvChargeActivity


    @ContributesAndroidInjector(modules = [TollRoadsModule::class])
    internal abstract fun bindTollRoadsActivity(): TollRoadsActivity

    /**
     * As with every entry here, lookup goes by the returned RavPassActivity class and not by the
     * method name.
     */
    @ContributesAndroidInjector(modules = [RavPassModule::class])
    internal abstract fun bindIsraPassActivity(): RavPassActivity

    /**
     * A new screen needs one more method like this. Without an entry, an activity has no injector
     * factory bound for its class, and injecting it through dagger-android fails at runtime.
     */
    @ContributesAndroidInjector(modules = [FlatTireModule::class])
    internal abstract fun bindFlatTireActivity(): FlatTireActivity
}
