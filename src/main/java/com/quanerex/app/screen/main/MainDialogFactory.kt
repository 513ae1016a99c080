/*
 * Every dialog except the error dialog and the two list dialogs is built from two private helpers.
 * info sets up an info-type CPDialog with an optional title and a message. question adds an OK
 * button with the given label, the shared cancel label and the listener, then shows the dialog.
 * The public functions mostly just pick string resources and a helper. Answers reach callers
 * through the passed CPDialog listener or lambdas. The battery dialog is the one that handles its
 * own OK, by opening a system settings screen.
 */
package com.quanerex.app.screen.main

import air.com.cellogroup.common.data.entity.Account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.quanerex.app.R
import com.quanerex.app.screen.main.onstreet.StartParkingWithAutoCloseGpsAnswer
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.CPListDialog
import com.quanerex.app.screen.main.manager.onstreet.StartParkingViewModel

/**
 * The main screen's dialogs. Buttons report to the listener as CPDialog.OK_BUTTON (1) and
 * CPDialog.CANCEL_BUTTON (2).
 */
object MainDialogFactory {

    /**
     * Returns the builder unshown so callers can add buttons; generalInfo shows it as is, with no
     * buttons added here.
     */
    private fun info(context: Context, title: String?, message: String) =
        CPDialog.Builder(context).type(CPDialog.Type.INFO).title(title).message(message)

    /**
     * The cancel label is the same common string for every question; ok is the only button text a
     * caller chooses.
     */
    private fun question(context: Context, title: String?, message: String, ok: String, listener: CPDialog.Listener) =
        info(context, title, message)
            .okButton(ok)
            .cancelButton(context.getString(R.string.common_cancel))
            .listener(listener)
            .show()

    /**
     * title defaults to null, so callers can pass only the message by name.
     */
    fun generalInfo(context: Context, title: String? = null, message: String) {
        info(context, title, message).show()
    }

    /**
     * Error type with no title and no buttons added here.
     */
    fun generalError(context: Context, message: String) {
        CPDialog.Builder(context).type(CPDialog.Type.ERROR).message(message).show()
    }

    fun stopParking(context: Context, listener: CPDialog.Listener) {
        question(context, context.getString(R.string.main_dialog_stop_parking_title),
            context.getString(R.string.main_dialog_stop_parking_message),
            context.getString(R.string.main_dialog_stop_parking_button), listener)
    }

    fun parkingApproval(context: Context, model: StartParkingViewModel, listener: CPDialog.Listener) {
        // Joins the non-null city and zone titles: city "North" and zone "A" give "North, A", a
        // city alone gives just its title, and neither gives an empty string.
        val place = listOfNotNull(model.city?.title, model.zone?.title).joinToString(", ")
        // A missing car is formatted into the message as empty text.
        question(context, context.getString(R.string.main_dialog_parking_approval_title),
            context.getString(R.string.main_dialog_parking_approval_message, model.car?.id ?: "", place),
            context.getString(R.string.common_confirm), listener)
    }

    /**
     * The title is left null, so only the caller's message shows above the confirm and cancel
     * buttons.
     */
    fun startParkingFreeAndNeedConfirmation(context: Context, message: String, listener: CPDialog.Listener) {
        question(context, null, message, context.getString(R.string.common_confirm), listener)
    }

    /** [listener] gets true when the user wants the parking stopped by GPS. */
    /** The items follow the answers' order: always, this time, not now. */
    fun startParkingWithAutoGpsParkingTermination(context: Context, listener: (StartParkingWithAutoCloseGpsAnswer) -> Unit, onCancelled: () -> Unit) {
        CPListDialog.Builder<String>(context)
            .title(context.getString(R.string.main_dialog_auto_gps_termination_title))
            .items(context.resources.getStringArray(R.array.main_dialog_auto_gps_termination_options).toList())
            .listener(object : CPListDialog.ListenerAdapter<String>() {
                // The clicked position indexes the answer enum directly. The string array must
                // therefore have the same number and order of entries as
                // StartParkingWithAutoCloseGpsAnswer.values(); an extra item would throw
                // ArrayIndexOutOfBoundsException.
                override fun onItemClick(position: Int, item: String) =
                    listener(StartParkingWithAutoCloseGpsAnswer.values()[position])

                // Closing and going back both count as cancelling, so the caller gets one callback
                // for either.
                override fun onCloseClick() = onCancelled()

                override fun onBackClick() = onCancelled()
            })
            .show()
    }

    fun autoParkingTerminationGpsOff(context: Context, listener: CPDialog.Listener) {
        question(context, context.getString(R.string.main_dialog_gps_off_title),
            context.getString(R.string.main_dialog_gps_off_message),
            context.getString(R.string.main_dialog_gps_off_button), listener)
    }

    fun extendParkingSingleExtension(context: Context, listener: CPDialog.Listener) {
        question(context, context.getString(R.string.main_dialog_extend_title),
            context.getString(R.string.main_dialog_extend_single_message),
            context.getString(R.string.main_dialog_extend_button), listener)
    }

    /** The items are the single extension and the all-day one, matched by their text. */
    fun extendParkingOptions(context: Context, listener: CPListDialog.ListenerAdapter<String>) {
        // The caller's adapter receives the clicked text and position; position 0 is the single
        // extension and 1 the all-day option.
        CPListDialog.Builder<String>(context)
            .title(context.getString(R.string.main_dialog_extend_title))
            .items(listOf(
                context.getString(R.string.main_dialog_extend_option_single),
                context.getString(R.string.main_on_street_extend_parking_options_all_day)
            ))
            .listener(listener)
            .show()
    }

    /**
     * Both extension refusals reuse the extend title, so all extension dialogs share one heading.
     */
    fun extendParkingAlreadyExtended(context: Context) {
        generalInfo(context, context.getString(R.string.main_dialog_extend_title),
            context.getString(R.string.main_dialog_extend_already_extended))
    }

    fun extendParkingCannotExtend(context: Context) {
        generalInfo(context, context.getString(R.string.main_dialog_extend_title),
            context.getString(R.string.main_dialog_extend_not_allowed))
    }

    fun addAnotherParkingSessionAllCarsAreParking(context: Context) {
        generalInfo(context, message = context.getString(R.string.main_dialog_all_cars_parking))
    }

    fun businessAccountCannotEditCars(context: Context) {
        generalInfo(context, message = context.getString(R.string.main_dialog_business_cannot_edit_cars))
    }

    /**
     * A null activity shows nothing and returns quietly.
     */
    fun businessAccountPressedProfile(activity: Activity?) {
        activity ?: return
        generalInfo(activity, message = activity.getString(R.string.main_dialog_business_profile))
    }

    fun noPaymentMethod(context: Context, listener: CPDialog.Listener) {
        question(context, context.getString(R.string.main_dialog_no_payment_title),
            context.getString(R.string.main_dialog_no_payment_message),
            context.getString(R.string.main_dialog_no_payment_button), listener)
    }

    /**
     * The title is the pay-now string, and the body comes from the caller.
     */
    fun parkingLotPayment(context: Context, message: String, listener: CPDialog.Listener) {
        question(context, context.getString(R.string.main_parking_lots_pay_now), message,
            context.getString(R.string.common_confirm), listener)
    }

    fun switchAccountForViewingDetails(context: Context, accountType: Account.AccountType?, listener: CPDialog.Listener) {
        // The button offers the other account type: Business offers switching to private, while
        // any other value, including null, offers business.
        val target = if (accountType == Account.AccountType.Business) {
            R.string.main_account_selection_switch_to_private
        } else {
            R.string.main_account_selection_switch_to_business
        }
        question(context, null, context.getString(R.string.main_dialog_switch_account_message),
            context.getString(target), listener)
    }

    fun privateRegistration(context: Context, listener: CPDialog.Listener) {
        question(context, null, context.getString(R.string.main_dialog_private_registration_message),
            context.getString(R.string.main_account_selection_register_as_private), listener)
    }

    fun businessRegistration(context: Context, listener: CPDialog.Listener) {
        question(context, null, context.getString(R.string.main_dialog_business_registration_message),
            context.getString(R.string.main_dialog_business_registration_button), listener)
    }

    fun nfcNotSupported(activity: Activity) {
        generalInfo(activity, message = activity.getString(R.string.main_dialog_nfc_not_supported))
    }

    /** OK opens the system screen that lets the app ignore battery optimisation. */
    @SuppressLint("BatteryLife")
    fun goToBatteryManager(activity: Activity) {
        question(context = activity, title = activity.getString(R.string.main_dialog_battery_title),
            message = activity.getString(R.string.main_dialog_battery_message),
            ok = activity.getString(R.string.button_battery_action_button),
            listener = object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // Any other button does nothing here.
                    if (which == CPDialog.OK_BUTTON) {
                        // The package: URI names this app, so the system screen asks about
                        // exempting this app alone.
                        activity.startActivity(
                            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.packageName))
                        )
                    }
                }
            })
    }
}
