/*
 * Builds and drives the app's side menu drawer. The fragment inflates its layout, hands itself to
 * the injected presenter in onViewCreated, and then renders whatever the presenter pushes back
 * through the SideMenuContract.View callbacks: profile name, menu settings, account details,
 * loyalty level and the what's-new URL. showMenu chooses one of two item lists by account type,
 * builds both from createSideMenuItem, and installs a fresh SideMenuAdapter. Taps on items, the
 * header and the footer are forwarded as SideMenuItemType values to the host, but only if the host
 * implements SideMenuFragmentListener. Any presenter callback that touches binding needs
 * onCreateView to have run first, or the lateinit access throws.
 */
package com.quanerex.app.screen.main.sidemenu

import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.extension.addIfNotNull
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.bl.loyalty.LoyaltyViewModel
import com.quanerex.app.bl.loyalty.getDrawable
import com.quanerex.app.bl.loyalty.titleResource
import com.quanerex.app.bl.loyalty.getCurrentLevelPointsTitle
import com.quanerex.app.bl.loyalty.getNextLevelPointsTitle
import com.quanerex.app.databinding.FragmentSideMenuBinding
import com.quanerex.app.helper.FeatureDiscoveryHelper
import com.quanerex.app.helper.Resourcer
import javax.inject.Inject

class SideMenuFragment : BaseMvpFragment(), SideMenuContract.View,
    SideMenuAdapter.SideMenuAdapterListener {

    /**
     * Stays null until the first showMenu. The calls that use it go through ?., so a badge or flag
     * update made before the menu exists is silently dropped.
     */
    private var adapter: SideMenuAdapter? = null
    /**
     * Assigned in onCreateView. All header, footer and list views are reached through it.
     */
    private lateinit var binding: FragmentSideMenuBinding

    @Inject
    lateinit var presenter: SideMenuContract.Presenter

    /**
     * Implemented by the host context. This is the only route by which menu selections leave the
     * fragment.
     */
    interface SideMenuFragmentListener {
        fun sideMenuItemSelected(sideMenuItem: SideMenuItemType)
        fun sideMenuShouldShowWhatsNewScreen(url: String)
    }

    /**
     * Set only while the fragment is attached to a host that implements the interface. While it is
     * null, every forwarded tap becomes a no-op.
     */
    private var sideMenuFragmentListener: SideMenuFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener is accepted without error. The menu then
        // renders, but taps go nowhere.
        if (context is SideMenuFragmentListener) {
            sideMenuFragmentListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the fragment stops referring to the host context once it has left
        // it.
        sideMenuFragmentListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSideMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Alpha runs from 0 to 255, so this makes the drawer background fully opaque.
        binding.menuNavigationView.background.alpha = 255
        // Registers this view with the presenter. binding is already inflated at this point, so
        // show* callbacks that write into it can succeed.
        presenter.viewCreated(this)
        // Prefixes the installed package's versionName with "v". For example, 3.2.1 becomes
        // "v3.2.1". A null versionName yields just "v".
        binding.sideMenuAppVersionText.text = "v${requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName.orEmpty()}"

        binding.sideMenuLegalInfoContainer.setOnClickListener {
            sideMenuFragmentListener?.sideMenuItemSelected(SideMenuItemType.LEGAL)
        }

        binding.headerView.sideMenuUpdateVersionContainer.setOnClickListener {
            sideMenuFragmentListener?.sideMenuItemSelected(SideMenuItemType.UPDATE_VERSION)
        }

        // Unlike the other footer and header taps, this one goes to the presenter rather than to
        // the host listener.
        binding.sideMenuAppVersionText.setOnClickListener {
            presenter.appVersionButtonPressed()
        }
    }

    /**
     * The presenter is told about visibility changes that mirror onResume and onPause.
     * viewDestroyed follows onDestroyView, not onDetach.
     */
    override fun onResume() {
        super.onResume()
        presenter.viewDidAppear()
    }

    override fun onPause() {
        super.onPause()
        presenter.viewDidDisappear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    /**
     * Runs on every showMenu. Setting the listeners again replaces the earlier ones, so the
     * captured enableProfile always reflects the latest settings.
     */
    private fun initProfileSection(enableProfile: Boolean) {
        if (enableProfile) {
            binding.headerView.profileHeaderEditIcon.visibility = View.VISIBLE
        } else {
            binding.headerView.profileHeaderEditIcon.visibility = View.GONE
        }
        binding.menuNavigationView.isVerticalScrollBarEnabled = false

        binding.headerView.root.setOnClickListener {
            onProfileHeaderClick(enableProfile, this, it)
        }

        binding.headerView.sideMenuLoyaltyCoverView.setOnClickListener {
            sideMenuFragmentListener?.sideMenuItemSelected(SideMenuItemType.LOYALTY)
        }
    }

    /**
     * Picks the profile screen from the flag captured when the listener was set. An editable
     * profile opens MY_PROFILE; otherwise BUSINESS_ACCOUNT_PROFILE is requested.
     */
    private fun onProfileHeaderClick(
        enableProfile: Boolean,
        fragment: SideMenuFragment,
        view: View?
    ) {
        if (enableProfile) {
            fragment.sideMenuFragmentListener?.sideMenuItemSelected(SideMenuItemType.MY_PROFILE)
        } else {
            fragment.sideMenuFragmentListener?.sideMenuItemSelected(SideMenuItemType.BUSINESS_ACCOUNT_PROFILE)
        }
    }

    private fun refreshProfile(name: String) {
        binding.headerView.userName.text = name
    }

    /**
     * Public entry for the host. It has no effect until showMenu has created the adapter.
     */
    fun updateUnreadNotificationsCount(count: Int) {
        adapter?.updateItemBadgeCount(SideMenuItemType.NOTIFICATION_CENTER, count)
    }

    /**
     * Returns early while the fragment has no view, whether before creation or after destruction.
     * This keeps the presenter from pushing data into a binding that is not ready.
     */
    fun refreshSideMenuDetails() {
        view ?: return
        presenter.sideMenuOpened()
    }

    /**
     * Builds the list for private accounts in a fixed order. The separator flag lands on the last
     * item of the car and payment group and on NOTIFICATION_CENTER.
     */
    private fun privateAccountDataSource(menuSettings: SideMenuSettings): ArrayList<SideMenuItem> {
        val dataSource = ArrayList<SideMenuItem>()

        dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.MY_CARS))

        // Asked of the presenter on every build, so membership rights can change between openings.
        if (presenter.shouldShowAccountMembers())
            dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.ACCOUNT_MEMBERS))

        // With invitations, the order is PAYMENT_DETAILS, then INVITATIONS, and INVITATIONS
        // carries the separator and the pending count as its badge. Without invitations,
        // PAYMENT_DETAILS itself carries the separator.
        if (menuSettings.hasInvitations) {
            dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.PAYMENT_DETAILS))

            // createSideMenuItem always returns an item for INVITATIONS, so the ?. calls below
            // never skip it.
            val item = createSideMenuItem(SideMenuItemType.INVITATIONS, true)
            item?.badgeCount = menuSettings.pendingInvitationsCount
            item?.run {
                dataSource.add(this)
            }
        } else {
            dataSource.addIfNotNull(
                createSideMenuItem(
                    SideMenuItemType.PAYMENT_DETAILS,
                    true
                )
            )
        }

        dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.TARIFFS))
        dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.TRANSACTION_HISTORY))
        dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.INVOICES))
        dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.NOTIFICATION_CENTER, true))
        dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.PARKING_SETTINGS))
        dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.SETTINGS))
        dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.COUPON_CODE))

        // SHARE is left out while the isPassItOnActive setting is on.
        if (!menuSettings.isPassItOnActive) {
            dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.SHARE))
        }

        dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.SUPPORT_CONTACT_US))

        // STARTER is appended last. Its "new" mark comes from FeatureDiscoveryHelper and is
        // cleared by onMenuItemClick.
        if (presenter.hasStarterService()) {
            val item = createSideMenuItem(SideMenuItemType.STARTER)
            item?.run {
                isNew = FeatureDiscoveryHelper.shouldShowStarterSideMenuNewBadge()
                dataSource.addIfNotNull(this)
            }
        }
        return dataSource
    }

    /**
     * Builds the list for every non-private account. INVITATIONS comes first and has no separator.
     * Business lists have no INVOICES or COUPON_CODE entries and always include SHARE.
     */
    private fun businessAccountDataSource(menuSettings: SideMenuSettings): ArrayList<SideMenuItem> {
        val dataSource = ArrayList<SideMenuItem>()

        // Both permissions are read once and then decide which items exist and which one carries
        // the separator.
        val drivers = presenter.editDriversAllowed()
        val paymentDetails = presenter.editPaymentDetailsAllowed()

        if (menuSettings.hasInvitations) {
            val item = createSideMenuItem(SideMenuItemType.INVITATIONS)
            item?.badgeCount = menuSettings.pendingInvitationsCount
            item?.run {
                dataSource.add(this)
            }
        }

        // The separator moves to the last item of the cars, employees and payment group. With
        // drivers true and paymentDetails false, MY_CARS has none and EMPLOYEES_LIST has one. With
        // both false, MY_CARS carries it.
        dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.MY_CARS, !drivers && !paymentDetails))
        if (drivers) dataSource.addIfNotNull(
            createSideMenuItem(
                SideMenuItemType.EMPLOYEES_LIST,
                !paymentDetails
            )
        )
        if (paymentDetails) dataSource.addIfNotNull(
            createSideMenuItem(
                SideMenuItemType.PAYMENT_DETAILS,
                true
            )
        )
        dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.TARIFFS))
        dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.TRANSACTION_HISTORY))
        dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.NOTIFICATION_CENTER, true))
        dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.PARKING_SETTINGS))
        dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.SETTINGS))
        dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.SHARE))
        dataSource.addIfNotNull(createSideMenuItem(SideMenuItemType.SUPPORT_CONTACT_US))

        if (presenter.hasStarterService()) {
            val item = createSideMenuItem(SideMenuItemType.STARTER)
            item?.run {
                isNew = FeatureDiscoveryHelper.shouldShowStarterSideMenuNewBadge()
                dataSource.addIfNotNull(this)
            }
        }
        return dataSource
    }

    /**
     * Maps a type to its title string and icon. getString resolves through the fragment's context,
     * so the fragment must be attached when this is called.
     */
    private fun createSideMenuItem(
        type: SideMenuItemType,
        separator: Boolean = false
    ): SideMenuItem? {
        return when (type) {
            SideMenuItemType.MY_CARS -> SideMenuItem(
                title = getString(R.string.side_menu_manage_vehicles_title),
                iconResource = R.drawable.side_menu_my_cars_icon,
                type = type,
                isSeparator = separator
            )
            SideMenuItemType.ACCOUNT_MEMBERS -> SideMenuItem(
                title = getString(R.string.side_menu_manage_members),
                iconResource = R.drawable.side_menu_account_members,
                type = type,
                isSeparator = separator
            )
            SideMenuItemType.PAYMENT_DETAILS -> SideMenuItem(
                title = getString(R.string.side_menu_payment_details),
                iconResource = R.drawable.side_menu_payment_details_icon,
                type = type,
                isSeparator = separator
            )
            SideMenuItemType.TARIFFS -> SideMenuItem(
                title = getString(R.string.side_menu_parking_tariffs),
                iconResource = R.drawable.side_menu_tariffs_icon,
                type = type,
                isSeparator = separator
            )
            SideMenuItemType.TRANSACTION_HISTORY -> SideMenuItem(
                title = getString(R.string.side_menu_transaction_history),
                iconResource = R.drawable.side_menu_transaction_history_icon,
                type = type,
                isSeparator = separator
            )
            SideMenuItemType.INVOICES -> SideMenuItem(
                title = getString(R.string.side_menu_invoices),
                iconResource = R.drawable.side_menu_invoices_icon,
                type = type,
                isSeparator = separator
            )
            SideMenuItemType.PARKING_SETTINGS -> SideMenuItem(
                title = getString(R.string.side_menu_parking_settings),
                iconResource = R.drawable.side_menu_parking_settings,
                type = type,
                isSeparator = separator
            )
            SideMenuItemType.SETTINGS -> SideMenuItem(
                title = getString(R.string.side_menu_app_settings),
                iconResource = R.drawable.side_menu_settings_icon,
                type = type,
                isSeparator = separator
            )
            SideMenuItemType.COUPON_CODE -> SideMenuItem(
                title = getString(R.string.side_menu_promo_code_title),
                iconResource = R.drawable.side_menu_coupon_code_icon,
                type = type,
                isSeparator = separator
            )
            SideMenuItemType.SHARE -> SideMenuItem(
                title = getString(R.string.side_menu_share_title),
                iconResource = R.drawable.side_menu_share_icon,
                type = type,
                isSeparator = separator
            )
            SideMenuItemType.SUPPORT_CONTACT_US -> SideMenuItem(
                title = getString(R.string.side_menu_contact_us_title),
                iconResource = R.drawable.side_menu_contact_us_icon,
                type = type,
                isSeparator = separator
            )
            // Shares the account-members icon with ACCOUNT_MEMBERS.
            SideMenuItemType.EMPLOYEES_LIST -> SideMenuItem(
                title = getString(R.string.side_menu_employees_list),
                iconResource = R.drawable.side_menu_account_members,
                type = type,
                isSeparator = separator
            )
            SideMenuItemType.NOTIFICATION_CENTER -> SideMenuItem(
                title = getString(R.string.side_menu_notification_center),
                iconResource = R.drawable.side_menu_notification_center_icon,
                type = type,
                isSeparator = separator
            )
            SideMenuItemType.STARTER -> SideMenuItem(
                title = getString(R.string.side_menu_starter),
                iconResource = R.drawable.side_menu_starter_icon,
                type = type,
                isSeparator = separator
            )
            SideMenuItemType.INVITATIONS -> SideMenuItem(
                title = getString(R.string.side_menu_my_invitations),
                iconResource = R.drawable.side_menu_invitations,
                type = type,
                isSeparator = separator
            )
            // Types without a list entry (opened from header or footer views)
            else -> null
        }
    }

    /**
     * Writes only the name into the header.
     */
    override fun showProfile(name: String, imagePath: String?) {
        refreshProfile(name)
    }

    /**
     * A Private account gets the private list; any other account type gets the business list. Each
     * call builds a new list, layout manager and adapter, so badge counts and cleared flags held
     * by the old adapter are replaced by the freshly built values.
     */
    override fun showMenu(settings: SideMenuSettings) {
        val dataSource =
            when (settings.accountType) {
                Account.AccountType.Private -> privateAccountDataSource(settings)
                else -> businessAccountDataSource(settings)
            }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SideMenuAdapter(dataSource, this)
        binding.recyclerView.adapter = adapter
        // Rebinds the header taps to the new edit-profile permission.
        initProfileSection(settings.editProfileAllowed)
        // The update-version row in the header is shown only when the settings ask for it.
        if (settings.shouldUpdateVersion) {
            binding.headerView.sideMenuUpdateVersionContainer.visibility = View.VISIBLE
        } else {
            binding.headerView.sideMenuUpdateVersionContainer.visibility = View.GONE
        }
    }

    override fun showAccountDetails(billingProgramName: String) {
        binding.headerView.profileCustomerType.text = billingProgramName
    }

    override fun showWhatsNewScreen(url: String) {
        sideMenuFragmentListener?.sideMenuShouldShowWhatsNewScreen(url)
    }

    /**
     * Returns early when the fragment is detached, because the drawable and string lookups need a
     * context.
     */
    override fun showLoyaltyDetails(model: LoyaltyViewModel) {
        val context = context ?: return
        binding.headerView.sideMenuProfileLoyaltyImage.setImageDrawable(
            model.level.getDrawable(
                context
            )
        )
        val loyaltyLevelWord =
            context.getString(model.level.titleResource)
        val pointsSnippet = model.getCurrentLevelPointsTitle(context)
        // The level word and the points snippet are joined with one space. For example, "Gold" and
        // "120 pts" give "Gold 120 pts".
        val fullText = "$loyaltyLevelWord $pointsSnippet"
        val spannedString = SpannableStringBuilder(fullText)
        // Colours characters 0 up to the word length black. For "Gold" that is 0 to 4.
        spannedString.setSpan(
            ForegroundColorSpan(Color.BLACK),
            0,
            loyaltyLevelWord.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Colours the rest, from the word length to the end, with Resourcer.color2, including the
        // space. For the example that is 4 to 12.
        spannedString.setSpan(
            ForegroundColorSpan(Resourcer.color2(context)),
            loyaltyLevelWord.length,
            spannedString.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.headerView.sideMenuProfileLoyaltyTitle.text = spannedString
        val nextLevelPoints = model.getNextLevelPointsTitle(context)
        // A null next-level title hides the row. Otherwise the row shows that title.
        if (nextLevelPoints == null) {
            binding.headerView.sideMenuProfileLoyaltyNextLevelPoints.visibility = View.GONE
        } else {
            binding.headerView.sideMenuProfileLoyaltyNextLevelPoints.text = nextLevelPoints
            binding.headerView.sideMenuProfileLoyaltyNextLevelPoints.visibility = View.VISIBLE
        }
    }

    /**
     * A "new" mark is cleared in the adapter and then persisted before the selection is forwarded,
     * so a later rebuild of the list does not bring it back.
     */
    override fun onMenuItemClick(menuItem: SideMenuItem) {
        if (menuItem.isNew) {
            adapter?.updateNewFlag(menuItem.type, false)
            removeNewBadgeForItem(menuItem.type)
        }
        sideMenuFragmentListener?.sideMenuItemSelected(menuItem.type)
    }

    /**
     * Only STARTER has a persisted "new" mark. Every other type is a no-op.
     */
    private fun removeNewBadgeForItem(type: SideMenuItemType) {
        when (type) {
            SideMenuItemType.STARTER -> {
                FeatureDiscoveryHelper.setDoNotShowStarterSideMenuNewBadge()
            }
            else -> {
            }
        }
    }
}
