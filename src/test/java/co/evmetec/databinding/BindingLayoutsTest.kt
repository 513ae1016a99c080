/*
 * Inflates each layout named in the list and binds it with its view-binding class, found by name
 * through reflection. A layout that lacks a view its binding requires fails the test, with the
 * binding and layout named. Classes absent from the build are skipped, and at least 80 entries
 * must be checked. Bindings with a bind(View) get a freshly inflated root; the rest are built
 * through their own inflate method, with the arguments its parameter count calls for.
 */
package co.evmetec.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.viewbinding.ViewBinding
import co.evmetec.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each view binding of the ticket module finds every view it requires in its layout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {

    // binding class -> layout it binds (bindings without inflate() are bound by their fragment)
    private val layouts = listOf(
        "AddDocumentBinding" to "ipsdk_fragment_add_rk_prof_req",
        "AppBarFamilyBinding" to "ipsdk_app_bar_family",
        "ApprovePaymentBinding" to "ipsdk_fragment_approve_ride",
        "ApproveTripBinding" to "ipsdk_approve_trip",
        "ArrivalListItemBinding" to "ipsdk_light_rail_arrival_list_item",
        "BannerTicketBinding" to "ipsdk_fragment_done_ticket",
        "BarcodeScanBinding" to "ipsdk_barcode_scan",
        "BoardingPassBinding" to "ipsdk_fragment_scan_barcode",
        "BoardingPassBusOrOtherItemBinding" to "ipsdk_history_boarding_pass_list_item_bus_or_other",
        "BoardingPassExitBinding" to "ipsdk_fragment_train_exit",
        "BoardingPassOverlayLightRailTlvBinding" to "ipsdk_boarding_pass_overlay_list_item_light_rail_tlv",
        "BoardingPassOverlayListItemBinding" to "ipsdk_boarding_pass_overlay_list_item",
        "BusRevalidationBinding" to "ipsdk_fragment_bus_revalidation",
        "CardValidityBinding" to "ipsdk_card_validity",
        "ChangeDirectionBinding" to "ipsdk_change_direction",
        "CloseAccountBinding" to "ipsdk_fragment_policy",
        "CreateTicketTrainBinding" to "ipsdk_create_ticket_train",
        "CreditPlanDetailsBinding" to "ipsdk_credit_plan_details",
        "DetailsFieldItemBinding" to "ipsdk_details_field_list_item",
        "DiscountEligibilityBinding" to "ipsdk_fragment_discount_eligibility",
        "DocListItemBinding" to "ipsdk_doc_list_item",
        "DocumentTypeBinding" to "ipsdk_fragment_submit_request_2",
        "EditDetailsBinding" to "ipsdk_fragment_submit_request",
        "EditProfileBinding" to "ipsdk_fragment_edit_profile",
        "FamilyInviteBinding" to "ipsdk_fragment_family_invitation",
        "FamilyInviteFormBinding" to "ipsdk_fragment_family_invite_new_member",
        "FamilyMemberActivityBinding" to "ipsdk_activity_family_member",
        "FamilyMemberApprovedRowBinding" to "ipsdk_row_family_pass_member_approved_invite",
        "FamilyMemberCardBinding" to "ipsdk_family_member_card",
        "FamilyMemberPendingRowBinding" to "ipsdk_row_family_pass_member_pending_invite",
        "FamilyMembersBinding" to "ipsdk_fragment_family_pass",
        "FamilyPassRelativeTypeRowBinding" to "ipsdk_family_pass_relative_type_row",
        "FamilySubscriptionBinding" to "ipsdk_fragment_family_subscription",
        "FamilySubscriptionsActivityBinding" to "ipsdk_activity_family_subscriptions",
        "HistoryBoardingPassBinding" to "ipsdk_fragment_history_boarding_pass",
        "InviteSentBinding" to "ipsdk_fragment_family_invite_new_member_done",
        "IpAlertBinding" to "ipsdk_suggest_ravkav_profile_df",
        "IpCustomDialogBinding" to "ipsdk_ip_custom_dialog",
        "LightRailBoardingPassBinding" to "ipsdk_boarding_pass_list_item_light_rail_tlv",
        "LocationPermissionBinding" to "ipsdk_fragment_location_permission",
        "LocationPermissionBinding2" to "ipsdk_fragment_background_location_permission",
        "MainDrawerBinding" to "ipsdk_activity_rp_main_with_drawer",
        "MainToolbarBinding" to "ipsdk_main_toolbar",
        "MarketplaceBinding" to "ipsdk_fragment_marketplace",
        "MarketplaceItemBinding" to "ipsdk_marketplace_item",
        "MemberSettingsBinding" to "ipsdk_fragment_family_pass_member_settings",
        "NearByBinding" to "ipsdk_fragment_near_by_routes",
        "OrganizerCardBinding" to "ipsdk_organizer_card",
        "OtherTicketCardBinding" to "ipsdk_other_ticket_card",
        "PartnerCreditPlanItemBinding" to "ipsdk_partner_credit_plan_list_item",
        "PartnerCreditPlansBinding" to "ipsdk_fragment_partner_credit_plans",
        "PartnerCreditPlansCompanyBinding" to "ipsdk_fragment_partner_credit_plans_special_offer",
        "PartnerListItemBinding" to "ipsdk_partners_list_item",
        "PartnerPaymentConfirmationBinding" to "ipsdk_fragment_partner_payment_confirmation",
        "PartnersListBinding" to "ipsdk_fragment_partners_list",
        "PaymentMethodInfoItemBinding" to "ipsdk_payment_method_info_item",
        "PdfViewBinding" to "ipsdk_fragment_pdf_view",
        "ProfileAppBarBinding" to "ipsdk_profile_app_bar",
        "ProfileDetailsBinding" to "ipsdk_fragment_profile",
        "ProfileListItemBinding" to "ipsdk_profile_list_item",
        "RequestConfirmBinding" to "ipsdk_ipasssdk_fragment_profile_request_confirmed",
        "RouteLineBinding" to "ipsdk_route_line",
        "RouteListItemBinding" to "ipsdk_route_list_item",
        "RoutesInAreaBinding" to "ipsdk_fragment_suggested_rides",
        "RoutesSearchBinding" to "ipsdk_routes_search",
        "RpMainActivityBinding" to "ipsdk_activity_rp_main",
        "SearchBarBinding" to "ipsdk_search_bar",
        "SearchStopItemBinding" to "ipsdk_search_stop_list_item",
        "SearchToolBinding" to "ipsdk_search_tool",
        "SelectProfileBinding" to "ipsdk_fragment_select_profile",
        "SelectProfileItemBinding" to "ipsdk_select_profile_list_item",
        "SelectProfileLaunchItemBinding" to "ipsdk_select_profile_launch_flow_list_item",
        "SelectProfileOptionBinding" to "ipsdk_fragment_select_profile_option",
        "SelectStationBinding" to "ipsdk_fragment_select_stop_station",
        "SelectStationsBinding" to "ipsdk_fragment_light_rail_select_stop_station",
        "SpecialOfferBinding" to "ipsdk_fragment_special_offer",
        "StationSearchBinding" to "ipsdk_fragment_search_stop",
        "StopListItemBinding" to "ipsdk_stop_list_item",
        "SuggestedRideListItemBinding" to "ipsdk_suggested_ride_list_item",
        "SupportContactsBinding" to "ipsdk_fragment_customer_support",
        "TermsAlertBinding" to "ipsdk_fragment_terms_alert",
        "ToolbarsBinding" to "ipsdk_toolbars",
        "TrainBoardingPassBinding" to "ipsdk_boarding_pass_list_item_train",
        "TrainBoardingPassItemBinding" to "ipsdk_history_boarding_pass_list_item_train",
        "TrainCheckoutBinding" to "ipsdk_fragment_train_checkout",
        "TrainEntranceBinding" to "ipsdk_fragment_train_entrance",
        "TrainEntranceCardBinding" to "ipsdk_train_entrance_card",
        "TrainNotInStationBinding" to "ipsdk_fragment_not_in_station",
        "TrainStationListItemBinding" to "ipsdk_train_station_list_item",
        "TransportationTypeListItemBinding" to "ipsdk_transportation_type_list_item",
        "TravelHistoryBinding" to "ipsdk_fragment_travel_history",
        "TravelHistoryThirdLevelItemBinding" to "ipsdk_travel_history_third_level_item",
        "TripDetailsBinding" to "ipsdk_trip_details",
        "WebViewBinding" to "ipsdk_fragment_webview",
        "WebViewBinding2" to "ipsdk_fragment_terms",
        "LocationPermissionBinding" to "ipsdk_fragment_background_location_permission",
        "WebViewBinding" to "ipsdk_fragment_terms",
    )

    /**
     * Runs every entry in one activity, so all entries share its theme and fragment factory.
     */
    @Test
    fun everyBindingBindsItsLayout() {
        // The controller is kept so the theme can be set before create().
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Set before create() so the activity, and every layout later inflated through it,
        // resolves theme attributes against IpsdkTheme.
        controller.get().setTheme(R.style.IpsdkTheme)
        val activity = controller.create().get()
        // Fragments named in layouts (nav hosts, the map) are stood in by empty fragments.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Every class name, whatever it is, yields a bare Fragment, so layouts that name
            // fragment classes inflate without constructing those classes.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment = Fragment()
        }
        // Taken from the activity so inflated views get its themed context.
        val inflater = activity.layoutInflater
        // Counts bindings that went through without failing; skipped classes are not counted.
        var checked = 0
        for ((name, layoutName) in layouts) {
            // A missing class only skips this entry; any other lookup failure propagates.
            val type = try {
                Class.forName("co.evmetec.databinding.$name")
            } catch (e: ClassNotFoundException) {
                continue // not in the build yet
            }
            // getInt(null) reads the static resource id. A layout name missing from R.layout
            // throws NoSuchFieldException, which is not caught, so the test errors instead of
            // skipping.
            val layout = R.layout::class.java.getField(layoutName).getInt(null)
            // A new parent for each entry, so no entry sees views attached by an earlier one; it
            // also gives inflated roots their layout params.
            val parent = FrameLayout(activity)
            // Only a public method named bind whose sole parameter is a View qualifies; otherwise
            // bind is null and the entry goes through inflate.
            val bind = type.methods.firstOrNull { it.name == "bind" && it.parameterTypes.contentEquals(arrayOf(View::class.java)) }
            try {
                if (bind != null) {
                    // With attachToRoot false the root stays detached, so it is the view bind
                    // receives and must come back as binding.root.
                    val root = inflater.inflate(layout, parent, false)
                    val binding = bind.invoke(null, root)
                    // assertSame rather than equality, because the binding must wrap this very
                    // view; the binding name is the failure message.
                    if (binding is ViewBinding) assertSame(name, root, binding.root)
                } else {
                    // first throws NoSuchElementException when the class has neither a bind(View)
                    // nor any inflate, and that is not caught below.
                    val inflate = type.methods.first { it.name == "inflate" }
                    // One parameter gets the inflater and two get inflater and parent. Any other
                    // count gets inflater, parent and false, so a three-parameter inflate leaves
                    // the root unattached.
                    val args: Array<Any?> = when (inflate.parameterTypes.size) {
                        1 -> arrayOf(inflater)
                        2 -> arrayOf(inflater, parent)
                        else -> arrayOf(inflater, parent, false)
                    }
                    // The cast throws ClassCastException if inflate returns something other than a
                    // ViewBinding. That is not an InvocationTargetException, so it is not caught
                    // below.
                    val binding = inflate.invoke(null, *args) as ViewBinding
                    assertNotNull(name, binding.root)
                }
            } catch (e: java.lang.reflect.InvocationTargetException) {
                // Reflection wraps anything thrown inside bind or inflate in
                // InvocationTargetException. targetException is the original, so the failure names
                // the binding, the layout and the real cause.
                fail("$name over $layoutName: ${e.targetException}")
            }
            // Reached only when bind or inflate succeeded, since fail throws AssertionError.
            checked++
        }
        // Keeps the test from passing when many entries are skipped as missing classes.
        if (checked < 80) fail("only $checked bindings checked")
    }
}
