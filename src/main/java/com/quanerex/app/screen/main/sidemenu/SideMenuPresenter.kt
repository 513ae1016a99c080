/*
 * Feeds the side menu view with data from the account, profile, app, invitation, loyalty and
 * what's-new managers. Creating the view builds the menu settings. Each appearance of the view
 * reloads account details and loyalty data. Opening the menu rebuilds the settings and reloads
 * account details, but not loyalty data. Every push goes through the nullable view, so calls made
 * while no view is attached do nothing. Permission queries read manager flags fresh on each call.
 */
package com.quanerex.app.screen.main.sidemenu

import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import com.quanerex.app.bl.loyalty.manager.LoyaltyManager
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.invitations.InvitationsManager
import com.melveno.shared.profile.manager.ProfileManager
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.whatsnew.manager.WhatsNewManager

class SideMenuPresenter(
    private val profileManager: ProfileManager,
    private val accountManager: AccountManager,
    private val accountServicesManager: AccountServicesManager,
    private val appManager: AppManager,
    private val whatsNewManager: WhatsNewManager,
    private val loyaltyManager: LoyaltyManager,
    private val invitationsManager: InvitationsManager
) : SideMenuContract.Presenter() {

    companion object {
        private const val TAG = "SideMenuPresenter"
    }

    override fun viewCreated(view: SideMenuContract.View) {
        super.viewCreated(view)
        setAccountMenuSettings()
    }

    override fun viewDidAppear() {
        CLog.i(TAG, "viewDidAppear", "enter")
        super.viewDidAppear()
        loadAccountDetails()
        setLoyaltyPoints()
    }

    override fun editDriversAllowed(): Boolean {
        return accountManager.isCompanyEditor() || accountManager.isSmbOwner()
    }

    override fun editPaymentDetailsAllowed(): Boolean {
        return accountManager.isSmbOwner()
    }

    override fun appVersionButtonPressed() {
        val whatsNewUrl = whatsNewManager.getWhatsNewUrl()
        // A null or empty URL leaves the screen unchanged.
        if (whatsNewUrl != null && whatsNewUrl.isNotEmpty()) {
            view?.showWhatsNewScreen(whatsNewUrl)
        }
    }

    override fun hasStarterService(): Boolean {
        return accountServicesManager.isStarterEnabledRemotely()
    }

    /**
     * Loyalty data is not refreshed here; only viewDidAppear reloads it.
     */
    override fun sideMenuOpened() {
        setAccountMenuSettings()
        loadAccountDetails()
    }

    override fun shouldShowAccountMembers(): Boolean {
        return appManager.isAccountOwner()
    }

    private fun setAccountMenuSettings() {
        val accountType: Account.AccountType = accountManager.getCurrentAccount().type
        val passItOnEnabled = appManager.isPassItOnEnabled()
        val versionUpdateAvailable = appManager.isVersionUpdateAvailable()
        // Profile editing is allowed for a private account or an SMB owner. For a non-private
        // account whose user is not an SMB owner, it is false. Invitation data is read fresh each
        // time the settings are built.
        val settings = SideMenuSettings(
            accountType,
            (accountType == Account.AccountType.Private) || accountManager.isSmbOwner(),
            passItOnEnabled,
            versionUpdateAvailable,
            invitationsManager.hasInvitations(),
            invitationsManager.getPendingInvitationsCount()
        )
        view?.showMenu(settings)
    }

    private fun loadAccountDetails() {
        view?.showAccountDetails(appManager.getBillingProgramName())

        // A null first name is replaced, so showProfile always gets a non-null name, while the
        // image path can still be null.
        val name = profileManager.getAccountProfileFirstName() ?: ""
        view?.showProfile(name, profileManager.getAccountProfileImagePath())
    }

    private fun setLoyaltyPoints() {
        val loyaltyViewModel = loyaltyManager.getCurrentViewModel()
        view?.showLoyaltyDetails(loyaltyViewModel)
    }
}
