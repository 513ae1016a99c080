/*
 * Dagger module that provides SideMenuContract.Presenter as a SideMenuPresenter built from seven
 * injected managers. The provider method has no scope annotation, so Dagger calls it for each
 * injection and each injection gets a new presenter.
 */
package com.quanerex.app.screen.main.sidemenu

import com.quanerex.app.bl.loyalty.manager.LoyaltyManager
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.invitations.InvitationsManager
import com.melveno.shared.profile.manager.ProfileManager
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.whatsnew.manager.WhatsNewManager
import dagger.Module
import dagger.Provides

@Module
class SideMenuModule {


    /**
     * appManager arrives before accountServicesManager here, but the constructor takes them the
     * other way round, so the arguments are reordered to match. Swapping them back would not
     * compile because the two types differ.
     */
    @Provides
    fun provideSideMenuPresenter(
        profileManager: ProfileManager,
        accountManager: AccountManager,
        appManager: AppManager,
        accountServicesManager: AccountServicesManager,
        whatsNewManager: WhatsNewManager,
        loyaltyManager: LoyaltyManager,
        invitationsManager: InvitationsManager
    ): SideMenuContract.Presenter = SideMenuPresenter(
        profileManager,
        accountManager,
        accountServicesManager,
        appManager,
        whatsNewManager,
        loyaltyManager,
        invitationsManager
    )
}
