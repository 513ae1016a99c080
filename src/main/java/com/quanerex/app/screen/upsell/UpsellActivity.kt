/*
 * Hosts an upsell screen that shows an account message, lets the user confirm, decline or open an
 * info page, and reports a successful promotion back to the caller. The activity is launched with
 * either a serialized AccountMessage or a string key, and onCreate hands whichever is present to
 * the injected presenter before calling viewCreated. From then on the presenter drives the screen
 * through the View callbacks, while click handlers and the stage dialog's listener callbacks
 * forward user input back to it. A successful promotion is announced twice: by a broadcast and by
 * an OK result carrying a boolean extra that didPromoteSucceeded checks.
 */
package com.quanerex.app.screen.upsell

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.MarketingUpsellEvent
import com.quanerex.app.base.BaseMvpFragmentInjectionActivity
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.databinding.ActivityUpsellBinding
import com.quanerex.app.screen.upsell.stage.UpsellStageFragment
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.message.AccountMessage
import com.melveno.shared.message.AccountMessageInfoPage
import com.melveno.shared.message.ActionData
import com.melveno.shared.message.UpsellStage
import javax.inject.Inject

class UpsellActivity : BaseMvpFragmentInjectionActivity(), UpsellContract.View, UpsellStageFragment.Listener {

    private lateinit var binding: ActivityUpsellBinding

    @Inject
    lateinit var presenter: UpsellContract.Presenter

    companion object {

        private const val EXTRA_MESSAGE = "extra_message"

        // Result extra flag set when the promotion succeeded
        private const val SUCCESSFUL_PROMOTION = "successful_promotion"

        private const val EXTRA_KEY = "extra_key"

        private const val TAG = "UpsellActivity"

        /**
         * The message is stored under EXTRA_MESSAGE and read back by getMessage as a Serializable
         * extra.
         */
        fun getStartIntent(context: Context, message: AccountMessage): Intent {
            val result = Intent(context, UpsellActivity::class.java)
            result.putExtra(EXTRA_MESSAGE, message)
            return result
        }

        /**
         * onCreate forwards this key to presenter.keyProvided. A launch may carry the key, the
         * message, both or neither.
         */
        fun getStartIntent(context: Context, key: String): Intent {
            val result = Intent(context, UpsellActivity::class.java)
            result.putExtra(EXTRA_KEY, key)
            return result
        }

        /**
         * True only for RESULT_OK plus the extra set by handleSuccessfulPromotion.
         * invokeAppHandleEvent also returns RESULT_OK but without that extra, so for it this
         * returns false.
         */
        fun didPromoteSucceeded(resultCode: Int, intent: Intent): Boolean {
            return resultCode == Activity.RESULT_OK && intent.getBooleanExtra(SUCCESSFUL_PROMOTION, false)
        }

        private fun getMessage(intent: Intent): AccountMessage? {
            // API 33 and later use the typed overload, and older releases use the untyped one. The
            // safe cast turns a missing extra or one of another type into null.
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXTRA_MESSAGE, AccountMessage::class.java)
            } else {
                @Suppress("Deprecation")
                intent.getSerializableExtra(EXTRA_MESSAGE)
            }
            return result as? AccountMessage
        }

        /**
         * This is public so receivers can match the action of the broadcast sent on success.
         */
        const val ACTION_SUCCESSFUL_PROMOTION = "action_successful_promotion"
    }

    // region Activity Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpsellBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Listeners are attached before the presenter gets any data, so view calls the presenter
        // makes during viewCreated find the views already bound.
        initUI()

        // The finish branch runs only when intent is null. A launch without either extra still
        // reaches viewCreated, with nothing provided to the presenter.
        intent?.let {
            getMessage(it)?.let { msg -> presenter.messageProvided(msg) }
            it.getStringExtra(EXTRA_KEY)?.let { key -> presenter.keyProvided(key) }
            presenter.viewCreated(this)
        } ?: run {
            CLog.e(TAG, "onCreate", "Message not provided")
            finish()
        }
    }

    /**
     * The presenter is notified after super.onDestroy has returned.
     */
    override fun onDestroy() = super.onDestroy().also { presenter.viewDestroyed() }

    // endregion

    // region private functions

    private fun initUI() {
        binding.closeIcon.setOnClickListener { finish() }
        binding.infoIcon.setOnClickListener { presenter.viewInfoPageRequested() }
        binding.termsText.setOnClickListener { presenter.viewInfoPageRequested() }
        binding.confirmButton.setOnClickListener { presenter.promoteRequested() }
        binding.negativeButton.setUnderlineAndOnClickListener { presenter.negativeActionSelected() }
    }

    private fun handleSuccessfulPromotion() {
        CLog.i(TAG, "handleSuccessfulPromotion", "enter")

        // The same intent is broadcast and then set as the result, so the flag reaches both
        // broadcast receivers and the caller's didPromoteSucceeded.
        val intent = Intent(ACTION_SUCCESSFUL_PROMOTION).apply {
            putExtra(SUCCESSFUL_PROMOTION, true)
        }
        sendBroadcast(intent)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // endregion

    // region UpsellContract.View

    override fun showUI(message: AccountMessage) {
        // With an image URL, the title and description are hidden, and the confirm and negative
        // buttons appear only once the image is ready. Without a URL, the buttons appear at once.
        message.imageUrl?.let {
            binding.titleText.visibility = View.GONE
            binding.descriptionText.visibility = View.GONE

            Glide.with(this).load(it).listener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Returning true tells Glide the resource was handled, so the target does not
                    // set it. That is why the drawable is set on operationImage by hand.
                    if (isFinishing) return true

                    binding.confirmButton.visibility = View.VISIBLE
                    binding.contentLoading.visibility = View.GONE
                    binding.operationImage.setImageDrawable(resource)

                    message.negativeAction?.let { action ->
                        binding.negativeButton.text = action.title
                        binding.negativeButton.visibility = View.VISIBLE
                    }

                    return true
                }

                // Returning true also skips the target's own failure handling. This path leaves
                // contentLoading unchanged and never shows the confirm button.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    val errorMessage = e?.message ?: ""
                    CPLogger.log("GeneralError", "Failed to load image - error message: -$errorMessage")
                    return true
                }
            }).into(binding.operationImage)
        } ?: run {
            binding.contentLoading.visibility = View.GONE
            binding.confirmButton.visibility = View.VISIBLE

            message.negativeAction?.let { action ->
                binding.negativeButton.text = action.title
                binding.negativeButton.visibility = View.VISIBLE
            }
        }

        // These texts are set on both branches, including the title and description even when they
        // are hidden.
        binding.confirmButton.text = message.positiveAction?.title
        binding.titleText.text = message.title
        binding.descriptionText.text = message.text
    }

    override fun genericOperationSucceeded(message: String) {
        // Because the dialog is not cancelable, its button is the only way out, and any click
        // leads to handleSuccessfulPromotion and finish.
        CPDialog.Builder(this).apply {
            type(CPDialog.Type.SUCCESS)
            message(message)
            title(getString(R.string.upsell_success_title))
            okButton(getString(R.string.upsell_success_button))
            listener(
                object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        handleSuccessfulPromotion()
                    }
                }
            )
            cancelable(false)
        }.show()
    }

    override fun reportAnalyticsEvent(name: String, stage: MarketingUpsellEvent.Stage) = CPAnalyticsHelper.reportUpsellEvent(name, stage)

    override fun showInfoButtons(infoPage: AccountMessageInfoPage?) {
        // A null info page leaves the info icon and terms text untouched.
        infoPage ?: return

        binding.infoIcon.visibility = View.VISIBLE
        binding.termsText.visibility = View.VISIBLE

        binding.termsText.text = infoPage.text

        // Underline the link part of text
        val startIndex = infoPage.text.indexOf(infoPage.link)
        if (startIndex != -1) {
            val spannable = SpannableString(infoPage.text)
            spannable.setSpan(UnderlineSpan(), startIndex, startIndex + infoPage.link.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.termsText.text = spannable
        }
    }

    override fun showInfoScreen(url: String) {
        startActivity(CommonWebActivity.getStartIntent(this, url, ""))
    }

    override fun invokeAppHandleEvent() {
        // The result is OK but has no success extra, so callers using didPromoteSucceeded see
        // false.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun getAnalyticsScreenName(): String = "Upsale"

    /**
     * The fragment tag must match the one that handleAction and handleNoAction look up for
     * dismissal.
     */
    override fun showStage(stage: UpsellStage, analyticsName: String?) {
        showDialogFragment(
            UpsellStageFragment.newInstance(stage, analyticsName),
            "UpsellStageFragment"
        )
    }

    override fun invokeNoAction() {
        finish()
    }

    // endregion

    // region UpsellStageListener

    override fun handleAction(actionData: ActionData) {
        (findFragment("UpsellStageFragment") as? UpsellStageFragment)?.dismissAllowingStateLoss()
        // The stage dialog is dismissed before the action reaches the presenter.
        // dismissAllowingStateLoss lets the dismissal go through even after state has been saved.
        presenter.handleStageUserAction(actionData)
    }

    /**
     * This only closes the dialog; the presenter is not informed.
     */
    override fun handleNoAction() {
        (findFragment("UpsellStageFragment") as? UpsellStageFragment)?.dismissAllowingStateLoss()
    }

    // endregion
}
