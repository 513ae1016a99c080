/*
 * Drives a two-step phone login screen: the user picks a country and types a mobile number,
 * confirms it in a dialog, and the presenter requests a recovery SMS. When the presenter reports
 * the SMS as sent, the screen switches to code entry and sends the typed or auto-read code to the
 * presenter. loginState decides what the connect button, the back button and the error dialog act
 * on, while moveToRecoveryState and moveToConfirmationState swap which views are visible. An SMS
 * retriever receiver, registered only after the retriever task succeeds, can fill the code in. The
 * presenter answers through LoginContract.View with loading, errors, resend countdown,
 * registration, referral or blocked screens, and a successful login restarts at the splash screen.
 */
package com.quanerex.app.screen.authentication.login

import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.DevEvent
import com.quanerex.app.base.BaseInjectionActivity
import com.quanerex.app.common.countryselection.CountrySelectionFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.CPListDialog
import com.quanerex.app.databinding.ActivityLoginBinding
import com.quanerex.app.helper.CountryHelper
import com.quanerex.app.helper.DynamicLinkSharedWrapper
import com.quanerex.app.helper.Resourcer
import com.quanerex.app.helper.TextWatcherAdapter
import com.quanerex.app.screen.accountmembers.referrallogin.AccountMembersReferralLoginActivity
import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity
import com.quanerex.app.screen.authentication.registration.RegistrationActivity
import com.quanerex.app.screen.authentication.registration.RegistrationFlowDetails
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.util.UIUtils
import com.melveno.shared.accountmembers.ReferralLoginViewModel
import com.melveno.shared.extension.asPhoneNumber
import com.melveno.shared.locale.Language
import com.melveno.shared.locale.LocaleHelper
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.Locale
import javax.inject.Inject

class LoginActivity :
    BaseInjectionActivity(),
    LoginContract.View,
    CountrySelectionFragment.CountrySelectionFragmentListener,
    View.OnClickListener {

    companion object {
        private const val TAG = "LoginActivity"

        /**
         * Request codes are passed to startActivityForResult and matched in onActivityResult,
         * where the registration result decides between finishing login and going back to number
         * entry.
         */
        private const val REQUEST_REGISTRATION = 10
        private const val REQUEST_REFERRAL_LOGIN = 11
        /**
         * Minutes and seconds, each zero-padded to two digits, as used by refreshResendTime.
         */
        private const val RESEND_FORMAT = "%02d:%02d"

        fun getStartIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }

        // Testing helper: lets the tester pick a predefined phone number and starts the login with it.
        private fun showTestNumbersDialog(activity: LoginActivity, view: View) {
            val numbers = listOf(
                Number("Test 1", "0500000001"),
                Number("Test 2", "0500000002"),
                Number("Test 3", "0500000003")
            )

            val names = arrayListOf<CharSequence>()
            numbers.forEach {
                names.add(it.name)
            }

            val builder = AlertDialog.Builder(activity)
            // which is an index into names, which was built in the same order as numbers, so
            // numbers[which] is the entry that was tapped.
            builder.setItems(names.toTypedArray()) { _, which ->
                val number = numbers[which]
                activity.binding.mobileNumberEditText.setText(number.phone)
                activity.isTestNumber = false
                activity.invokeConnectButtonPress()
            }
            builder.show()
        }
    }

    enum class LoginState {
        RECOVERY, CONFIRMATION
    }

    @Inject
    lateinit var presenter: LoginContract.Presenter

    /**
     * Starts at the number-entry step and is changed only by moveToRecoveryState and
     * moveToConfirmationState.
     */
    private var loginState = LoginState.RECOVERY

    /**
     * True from a successful retriever start until the receiver fires. It stops a second start,
     * and it guards the unregister in onDestroy, because unregisterReceiver throws for a receiver
     * that is not registered.
     */
    private var didStartSmsRetriever = false

    /**
     * Stays null until the presenter supplies an initial country or the user picks one. While it
     * is null, isIsraeliPhone returns false and the confirmation dialog requests nothing.
     */
    private var currentCountry: Country? = null

    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            CLog.i(TAG, "onReceive", "enter")

            // The receiver is one-shot: it unregisters itself on the first broadcast and clears
            // the flag, so the next entry into code entry starts the retriever again.
            unregisterReceiver(this)

            didStartSmsRetriever = false

            val extras = intent?.extras ?: return
            val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return

            if (status.statusCode == CommonStatusCodes.SUCCESS) {
                val message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (message is String) {
                    // Takes the first six digits in the whole message. For example, "Code 4821-93
                    // valid 5 min" gives the digits "4821935", and the code becomes "482193". A
                    // message with fewer than six digits is ignored.
                    val onlyNumbers = message.filter { it.isDigit() }
                    if (onlyNumbers.length >= 6) {
                        val code = onlyNumbers.substring(0, 6)
                        CLog.i(TAG, "onReceive", "code received")

                        CPLogger.log("Code received by sms", "Login")

                        binding.passwordEditText.setText(code)
                        // Submits at once, exactly as pressing connect does in the code-entry
                        // step.
                        handleCodeInput()
                    }
                }
            }
        }
    }

    private var isTestNumber = false

    /**
     * Set only when the header collapse animation ends. countrySelected reads it so that it
     * reopens the keyboard only once the number field has been revealed.
     */
    private var loginAnimationToNumberModeFinished = false

    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so it has to be assigned before init() and before any view callback
        // reads it.
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this))
        UIUtils.drawBehindStatusBar(binding.loginRootView, window)
        setContentView(binding.root)

        init()

        presenter.viewCreated(this)

        showTestNumbers()
    }

    override fun onResume() {
        super.onResume()
        presenter.viewDidAppear()
    }

    override fun onPause() {
        super.onPause()
        CPLogger.log("Screen disappear", "Login")
        presenter.viewDidDisappear()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.viewDestroyed()

        DynamicLinkSharedWrapper.setListener(null)

        if (didStartSmsRetriever) {
            unregisterReceiver(smsReceiver)
        }
    }

    override fun getAnalyticsScreenName() = "Login"

    override fun shouldRegisterForActivityResult() = true

    private fun showTestNumbers() {
    }

    private fun init() {
        binding.loginRootView.requestFocus()
        binding.headerView.expand()

        binding.mobileNumberConverView.setOnClickListener(this)
        binding.connectButton.setOnClickListener(this)
        binding.headerView.backButton.setOnClickListener(this)
        binding.loginChangeLanguageIcon.setOnClickListener(this)
        binding.resendText.setOnClickListener(this)

        // When the country code is "il" and the text lacks a leading "0", a "0" is added, so
        // typing "5" becomes "05". The watcher is detached during setText so that it does not run
        // on its own change, and the caret is then moved to the end.
        binding.mobileNumberEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                if (isIsraeliPhone()) {
                    if (text.toString().isNotEmpty()) {
                        val number = text.toString().trim()
                        if (number.isNotEmpty() && !number.startsWith("0")) {
                            binding.mobileNumberEditText.removeTextChangedListener(this)
                            val fixedNumber = "0$number"
                            binding.mobileNumberEditText.setText(fixedNumber)
                            binding.mobileNumberEditText.addTextChangedListener(this)
                            binding.mobileNumberEditText.setSelection(binding.mobileNumberEditText.text.toString().length)
                        }
                    }
                }

                // Runs after every change, including the one that added the prefix, because the
                // outer call reads the field's current text.
                changeConnectButtonState(binding.mobileNumberEditText)
            }
        })

        binding.passwordEditText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                changeConnectButtonState(binding.passwordEditText)
            }
        })

        binding.countryViewContainer.setOnClickListener {
            CPLogger.log("Change country pressed", "Login")
            val fragment = CountrySelectionFragment.newInstance()
            fragment.show(supportFragmentManager, "javaClass")
        }

        // Returning true consumes the action, so the keyboard stays up. The code field returns
        // false, which lets TextView's default Done handling hide the keyboard.
        binding.mobileNumberEditText.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, event ->
            if (binding.connectButton.isEnabled) {
                invokeConnectButtonPress()
            }

            true
        })

        binding.passwordEditText.setOnEditorActionListener(TextView.OnEditorActionListener { view, actionId, event ->
            if (binding.connectButton.isEnabled) {
                invokeConnectButtonPress()
            }

            false
        })

        // Both fields start with Done. moveToConfirmationState switches the number field to Next,
        // and moveToRecoveryState sets it back.
        binding.mobileNumberEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.passwordEditText.imeOptions = EditorInfo.IME_ACTION_DONE

        // Starts disabled because both fields are empty.
        disableConnectButton()
    }

    private fun moveToRecoveryState() {
        loginState = LoginState.RECOVERY

        CPLogger.log("Moving to recovery state", "Login")
        CLog.i(TAG, "moveToRecoveryState", "Moving to recovery state")

        binding.connectButton.setText(R.string.login_connect)
        // The button now acts on the number field again, so its state is rechecked against the
        // number that is still typed there.
        changeConnectButtonState(binding.mobileNumberEditText)

        binding.headerView.backButton.visibility = View.INVISIBLE
        binding.loginHeaderPhoneView.visibility = View.INVISIBLE
        binding.passwordViewContainer.visibility = View.INVISIBLE
        binding.resendContainer.visibility = View.INVISIBLE

        binding.loginPhoneViewContainer.visibility = View.VISIBLE
        binding.loginWelcomeTitle.visibility = View.VISIBLE
        binding.loginWelcomeSubTitle.visibility = View.VISIBLE
        binding.loginChangeLanguageIcon.visibility = View.VISIBLE

        // Posted so that the focus request runs after the container has been made visible and laid
        // out.
        binding.loginPhoneViewContainer.post {
            binding.mobileNumberEditText.requestFocus()
        }

        binding.mobileNumberEditText.imeOptions = EditorInfo.IME_ACTION_DONE

        presenter.movedToRecoveryState()
    }

    private fun moveToConfirmationState() {
        loginState = LoginState.CONFIRMATION

        CPLogger.log("Moving to confirmation state", "Login")
        CLog.i(TAG, "moveToConfirmationState", "Moving to confirmation state")

        // Called each time this step is entered, and it returns early while an earlier start is
        // still active.
        startSmsRetriever()

        // The header shows the country code followed by the typed number as formatted by
        // asPhoneNumber.
        binding.loginHeaderPhoneViewText.text = currentCountry?.formattedCountryCode() + ' ' + binding.mobileNumberEditText.text.toString().asPhoneNumber()
        // Clearing the field fires its watcher, which disables the button until a new code is
        // typed.
        binding.passwordEditText.setText("")

        binding.loginPhoneViewContainer.visibility = View.INVISIBLE
        binding.loginWelcomeTitle.visibility = View.INVISIBLE
        binding.loginWelcomeSubTitle.visibility = View.INVISIBLE
        binding.loginChangeLanguageIcon.visibility = View.INVISIBLE

        binding.resendContainer.visibility = View.VISIBLE
        binding.headerView.backButton.visibility = View.VISIBLE
        binding.loginHeaderPhoneView.visibility = View.VISIBLE
        binding.passwordViewContainer.visibility = View.VISIBLE

        // Waits 250 ms after the view swap before focusing the code field and opening the
        // keyboard.
        binding.passwordViewContainer.postDelayed({
            binding.passwordEditText.requestFocus()
            KeyboardHelper.showKeyboard(binding.passwordEditText)
        }, 250)

        binding.mobileNumberEditText.imeOptions = EditorInfo.IME_ACTION_NEXT

        if (isTestNumber) {
            binding.passwordEditText.setText("123456")
            invokeConnectButtonPress()
        }
    }

    private fun handleCodeInput() {
        // Disabled before the request so that a second press or an SMS auto-fill cannot submit
        // again while it waits. Typing or the error dialog's listener enables it again through
        // changeConnectButtonState.
        binding.connectButton.isEnabled = false

        presenter.confirmationRequested(binding.passwordEditText.text.toString())

        CPAnalyticsHelper.reportDevEvent(DevEvent.LoginSmsCodeConfirmed)
    }

    private fun invokeConnectButtonPress() {
        CPLogger.log("Next button pressed", "Login")
        // One button serves both steps: in number entry it confirms the number, and in code entry
        // it submits the code.
        when (loginState) {
            LoginState.RECOVERY -> {
                // Dashes are stripped before the number is confirmed, so "052-111-2233" becomes
                // "0521112233".
                showPhoneNumberConfirmation(binding.mobileNumberEditText.text.toString().replace("-", ""))
            }

            LoginState.CONFIRMATION -> {
                handleCodeInput()
            }
        }
    }

    /**
     * The button is enabled when the field is not empty. For the number field with country code
     * "il" it needs exactly 10 characters, so "05211" disables it and "0521112233" enables it. The
     * code field needs only to be non-empty.
     */
    fun changeConnectButtonState(editText: EditText) {
        val text = editText.text.toString()
        CLog.i(TAG, "changeConnectButtonState", "text: $text")
        var buttonEnabled = text.isNotEmpty()

        if (editText == binding.mobileNumberEditText && isIsraeliPhone()) {
            buttonEnabled = editText.text.length == 10
        }

        if (buttonEnabled) {
            enableConnectButton()
        } else {
            disableConnectButton()
        }
    }

    private fun enableConnectButton() {
        binding.connectButton.isEnabled = true
    }

    private fun disableConnectButton() {
        binding.connectButton.isEnabled = false
    }

    private fun showPhoneNumberConfirmation(rawText: String) {
        // On the test path the dialog is skipped. Without a country, it falls through to the
        // normal dialog.
        if (isTestNumber) {
            currentCountry?.let {
                presenter.recoveryRequested(rawText, it)
                return
            }
        }

        val text = getString(R.string.login_confirm_your_number, rawText.asPhoneNumber())

        val dialog = CPDialog.Builder(this)
            .message(text)
            .title("")
            .cancelButton(getString(R.string.login_retype))
            .listener(object : CPDialog.Listener {
                override fun onClick(index: Int, dialog: CPDialog) {
                    // Any other index does nothing. If no country is set, confirming requests
                    // nothing.
                    when (index) {
                        // Number confirmed
                        1 -> {
                            CPAnalyticsHelper.reportDevEvent(DevEvent.LoginPhoneNumberConfirmed)

                            currentCountry?.let {
                                presenter.recoveryRequested(rawText, it)
                            }
                        }

                        // Retype the number
                        2 -> {
                            KeyboardHelper.showKeyboard(binding.mobileNumberEditText)
                        }
                    }
                }
            })
        dialog.show()
    }

    private fun showChangeLanguageUI() {
        CLog.i(TAG, "showChangeLanguageUI", "Enter")

        val languages = Language.values()

        val builder = CPListDialog.Builder<Language>(this)
            .title(getString(R.string.settings_general_language_title))
            .items(languages.asList())
            .cancelable(true)
            .okButtonText(getString(R.string.common_close))
            .listener(object : CPListDialog.ListenerAdapter<Language>() {
                override fun onItemClick(index: Int, item: Language) {
                    CLog.i(TAG, "showChangeLanguageUI:onItemClick", "item $item")
                    // languages[index] is the same value as item, since the dialog was given
                    // languages as a list in the same order.
                    CPLogger.log("${languages[index]} selected", "Login")
                    // Both the current locale and the chosen one go to the presenter, which
                    // decides what to do with them.
                    presenter.languageSelected(
                        LocaleHelper.getCurrentLocale(this@LoginActivity),
                        LocaleHelper.getLocaleByLanguage(languages[index])
                    )
                }

                override fun onButtonClick() {
                    CLog.i(TAG, "showChangeLanguageUI:onButtonClick", "Enter")
                    CPLogger.log("Cancel selected", "Login")
                }
            })

        builder.show()
    }

    private fun setCountrySelected(country: Country) {
        currentCountry = country
        binding.countryCodeText.text = country.formattedCountryCode()

        // Uses an English-locale upper-casing so that the conversion does not depend on the device
        // locale, as it would for Turkish dotless i.
        val flagPath = CountryHelper.getCountryImagePath(country.code.uppercase(Locale.ENGLISH))

        Glide.with(this)
            .load(Uri.parse(flagPath))
            .into(binding.countryImage)

        // The number field is capped at 10 characters for "il" and at 12 for any other country.
        if (isIsraeliPhone()) {
            binding.mobileNumberEditText.filters = arrayOf(InputFilter.LengthFilter(10))
        } else {
            binding.mobileNumberEditText.filters = arrayOf(InputFilter.LengthFilter(12))
        }
    }

    override fun onClick(view: View) {
        // Branches are matched by view equality. resendText has no branch because
        // refreshResendTime and enableResendAfterTimeElapsed replace its listener.
        when (view) {
            binding.mobileNumberConverView -> {
                animateToEnterNumberMode()
            }

            binding.connectButton -> {
                invokeConnectButtonPress()
            }

            binding.loginChangeLanguageIcon -> {
                CPLogger.log("Change language button pressed", "Login")
                showChangeLanguageUI()
            }

            binding.headerView.backButton -> {
                CPLogger.log("Back pressed", "Login")
                moveToRecoveryState()
            }
        }
    }

    private fun animateToEnterNumberMode() {
        binding.mobileNumberConverView.visibility = View.GONE
        // The collapse callback runs when the animation ends, which is when the field can take the
        // keyboard.
        binding.headerView.collapse(true) {
            loginAnimationToNumberModeFinished = true

            KeyboardHelper.showKeyboard(binding.mobileNumberEditText)
        }
    }

    override fun showLoading() {
        // hideLoading does not enable the button again. Text changes or the error dialog's
        // listener do that.
        showProgressDialog()
        disableConnectButton()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        // The code is cleared, so during code entry the changeConnectButtonState call in the dialog
        // listener leaves the button disabled until a new code is typed.
        binding.passwordEditText.setText("")

        val listener = object : CPDialog.Listener {
            override fun onClick(index: Int, dialog: CPDialog) {
                // Button index 2 on an internal server error asks the presenter to send the log.
                if (index == 2 && error.isInternalServerError) {
                    presenter.sendLogConfirmed()
                }

                changeConnectButtonState(if (loginState == LoginState.RECOVERY) binding.mobileNumberEditText else binding.passwordEditText)
            }
        }

        showErrorDialog(error, listener, false, overrideListenerIfSendLog = false)
    }

    override fun recoverySmsSent() {
        moveToConfirmationState()
    }

    override fun loginCompleted() {
        // Finishing removes the login screen from the back stack after the splash screen starts.
        startActivity(SplashActivity.getStartIntent(this))
        finish()
    }

    override fun showRegistrationScreen(country: Country, phoneNumber: String) {
        val registrationFlowDetails = RegistrationFlowDetails(country, phoneNumber)
        // The result is handled under REQUEST_REGISTRATION in onActivityResult.
        startActivityForResult(REQUEST_REGISTRATION, RegistrationActivity.getStartIntent(this, registrationFlowDetails))
    }

    override fun showInitialCountry(country: Country) {
        CPLogger.log("Country - ${country.name}", "Login")
        setCountrySelected(country)
    }

    override fun loadCountries() {
        presenter.countriesLoaded(CountryHelper.getCountries(this))
    }

    override fun showBlockedUserScreen() {
        CPLogger.log("Going to show block screen", "Login")
        startActivity(BlockedUserActivity.getStartIntent(this))
        // The number is cleared and the state reset, so coming back shows empty number entry.
        binding.mobileNumberEditText.setText("")
        moveToRecoveryState()
    }

    override fun invokeLanguageChanged(locale: com.melveno.shared.locale.Locale) {
        CLog.i(TAG, "invokeLanguageChanged", "Locale - $locale")

        LocaleHelper.setCurrentLanguage(this, LocaleHelper.getLanguageByLocale(locale))

        val intent = SplashActivity.getStartIntent(this)
        // CLEAR_TASK together with NEW_TASK clears the whole task, so every screen is recreated in
        // the new language.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)

        finish()
    }

    override fun showLogSuccessfullySent() {
        CPDialog.Builder(this)
            .type(CPDialog.Type.SUCCESS)
            .message(getString(R.string.settings_general_log_sent_successfully))
            .show()
    }

    override fun showSuccessfulReferralLogin(message: String) {
        CLog.i(TAG, "showSuccessfulReferralLogin", "enter")

        val button = getString(R.string.account_members_referral_login_go_to_app)
        val viewModel = ReferralLoginViewModel(message, button)

        startActivityForResult(REQUEST_REFERRAL_LOGIN, AccountMembersReferralLoginActivity.getStartIntent(this, viewModel))
    }

    override fun showFailedReferralLogin(message: String) {
        CLog.i(TAG, "showFailedReferralLogin", "enter")

        val button = getString(R.string.account_members_referral_login_go_to_registration)
        val viewModel = ReferralLoginViewModel(message, button)

        startActivityForResult(REQUEST_REFERRAL_LOGIN, AccountMembersReferralLoginActivity.getStartIntent(this, viewModel))
    }

    override fun refreshResendTime(timeLeft: Int) {
        binding.resendText.text = timeLeft.toString()
        // Worked example: 125 gives (125 % 3600) / 60 = 2 and 125 % 60 = 5, which shows "02:05".
        // Whole hours are dropped, so 3725 also shows "02:05".
        binding.resendText.text = String.format(Locale.ENGLISH, RESEND_FORMAT, (timeLeft % 3600) / 60, timeLeft % 60)
        binding.resendText.setTextColor(Resourcer.color4(this))
        // Removing the listener means a resend cannot be requested while the countdown runs.
        binding.resendText.setOnClickListener(null)
    }

    override fun enableResendAfterTimeElapsed() {
        binding.resendText.setTextColor(Resourcer.mainTextColor(this))
        binding.resendText.setText(R.string.login_no_code_resend)
        // This is the only place that makes the resend text request a resend, and it runs after
        // the countdown ends.
        binding.resendText.setOnClickListener {
            presenter.resendRequest()
        }
    }

    override fun countrySelected(country: Country, fragment: CountrySelectionFragment) {
        fragment.dismiss()
        setCountrySelected(country)
        changeConnectButtonState(binding.mobileNumberEditText)
        CPAnalyticsHelper.reportDevEvent(DevEvent.LoginCountrySelected)

        // The keyboard is reopened only if the number field is already revealed and the screen is
        // still in number entry.
        if (loginAnimationToNumberModeFinished && loginState == LoginState.RECOVERY) {
            binding.mobileNumberEditText.postDelayed({
                KeyboardHelper.showKeyboard(binding.mobileNumberEditText)
            }, 250)
        }
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        // Any other request code is ignored, and so is any registration result other than OK or
        // CANCELED.
        when (requestCode) {
            REQUEST_REGISTRATION -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        presenter.registrationCompleted()
                    }

                    Activity.RESULT_CANCELED -> {
                        moveToRecoveryState()
                    }
                }
            }

            REQUEST_REFERRAL_LOGIN -> {
                // Runs whatever the result code is.
                presenter.referralLoginCompleted()
            }
        }
    }

    private fun isIsraeliPhone(): Boolean {
        // The comparison ignores case, and a null country counts as false.
        return currentCountry?.let {
            "il" == it.code.lowercase(Locale.ENGLISH)
        } ?: false
    }

    override fun handleBackPressed(): Boolean {
        // During code entry, back returns to number entry instead of leaving, and returning true
        // marks the press as handled.
        if (loginState == LoginState.CONFIRMATION) {
            moveToRecoveryState()
            return true
        }

        return super.handleBackPressed()
    }

    private fun startSmsRetriever() {
        CLog.i(TAG, "startSmsRetriever", "enter")

        if (didStartSmsRetriever) {
            return
        }

        val client = SmsRetriever.getClient(this)
        // This runs asynchronously. The receiver is registered only on success, and only with
        // SmsRetriever.SEND_PERMISSION, so only senders holding that permission reach it. If the
        // task fails, the flag stays false and no receiver is registered.
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {
            val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
            didStartSmsRetriever = true
        }
    }

    /**
     * name is the label shown in the test dialog, and phone is the text put into the number field.
     */
    private data class Number(val name: String, val phone: String)
}
