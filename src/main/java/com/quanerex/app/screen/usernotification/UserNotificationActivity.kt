/*
 * Displays one notification, passed in through the start intent, as web, text or image content
 * with a single action button. Lifecycle and button events go to an injected presenter.
 * getStartIntent stores the notification as an extra. onCreate reads it back, hands it to the
 * presenter and builds the layout for its content type. The View methods at the end either open a
 * browser, show a success dialog or finish the activity. One of them also puts an AppScreen in the
 * result intent, which the caller reads back with getAppScreenResult.
 */
package com.quanerex.app.screen.usernotification

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.util.IntentUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatButton

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.quanerex.app.base.BaseMvpInjectionActivity
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.web.fragment.CommonWebFragment
import com.quanerex.app.databinding.ActivityUserNotificationBinding
import com.quanerex.app.databinding.ViewUserNotificationImageBinding
import com.quanerex.app.databinding.ViewUserNotificationTextBinding
import com.quanerex.app.databinding.ViewUserNotificationWebBinding
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.messaging.UserNotification

import javax.inject.Inject

internal class UserNotificationActivity : BaseMvpInjectionActivity(), UserNotificationContract.View {

    companion object {
        private const val TAG = "UserNotificationActivity"
        private const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"

        private const val RESULT_OPEN_APP_SCREEN = "RESULT_OPEN_APP_SCREEN"

        /**
         * The extra key must match the one onCreate reads. Because onCreate reads it with
         * getSerializableExtra, the notification has to arrive as a Serializable.
         */
        fun getStartIntent(context: Context, notification: UserNotification): Intent {
            return Intent(context, UserNotificationActivity::class.java).apply{
                putExtra(EXTRA_NOTIFICATION, notification)
            }
        }

        /**
         * Returns null when the result intent has no such extra or when it holds something that is
         * not an AppScreen. API 33 and later use the typed overload; older versions use the
         * untyped call with a safe cast.
         */
        fun getAppScreenResult(intent: Intent): AppScreen? {
            return if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(RESULT_OPEN_APP_SCREEN, AppScreen::class.java)
            } else {
                intent.getSerializableExtra(RESULT_OPEN_APP_SCREEN) as? AppScreen
            }
        }
    }

    @Inject
    lateinit var presenter: UserNotificationContract.Presenter

    private var notification: UserNotification? = null
    private lateinit var binding: ActivityUserNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUserNotificationBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The presenter gets the view before notificationProvided, so the view is already attached
        // when the notification arrives.
        presenter.viewCreated(this)

        val providedNotification = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(EXTRA_NOTIFICATION, UserNotification::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_NOTIFICATION) as? UserNotification
        }
        // If the extra is missing or of the wrong type, nothing is built and the activity closes
        // at once. onDestroy still calls presenter.viewDestroyed.
        if (providedNotification != null) {
            notification = providedNotification
            presenter.notificationProvided(providedNotification)
            initUIByNotification(providedNotification)
        } else {
            CLog.e(TAG, "onCreate", "Notification not provided")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.viewDestroyed()
    }

    private fun initUIByNotification(notification: UserNotification) {
        val type = notification.contentType
        // Any content type other than the three handled here leaves the container empty, and no
        // action button is set up.
        when (type) {
            UserNotification.PageContentType.WEB_CONTENT -> showBrowserUi(notification)
            UserNotification.PageContentType.TEXT -> showTextualUi(notification)
            UserNotification.PageContentType.IMAGE -> showImageUi(notification)
            else -> {}
        }
    }

    private fun showBrowserUi(notification: UserNotification) {
        CLog.i(TAG, "showBrowserUi", "enter")

        val bind = ViewUserNotificationWebBinding.inflate(LayoutInflater.from(this))
        // The web layout has to be added to the hierarchy before the fragment replacement below,
        // because that replacement targets a container inside it. The fragment receives
        // notification.content as its source.
        binding.notificationActivityViewContainer.addView(bind.root)

        replaceFragment(bind.userNotificationWebContainer.id, CommonWebFragment.newInstance(notification.content))

        val button = bind.userNotificationButton

        initButtonByNotification(button, notification)
    }

    private fun showImageUi(notification: UserNotification) {
        CLog.i(TAG, "showImageUi", "enter")

        val bind = ViewUserNotificationImageBinding.inflate(LayoutInflater.from(this))
        binding.notificationActivityViewContainer.addView(bind.root)

        // The spinner stays visible while Glide loads notification.content. Both the success and
        // failure callbacks hide it, so it goes away in either case once the request finishes.
        binding.notificationProgressBar.visibility = android.view.View.VISIBLE

        Glide.with(this)
            .load(notification.content)
            .into(object : DrawableImageViewTarget(bind.userNotificationImage) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    super.onResourceReady(resource, transition)
                    binding.notificationProgressBar.visibility = android.view.View.GONE
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    binding.notificationProgressBar.visibility = android.view.View.GONE
                }
            })

        val button = bind.userNotificationButton

        initButtonByNotification(button, notification)
    }

    private fun showTextualUi(notification: UserNotification) {
        CLog.i(TAG, "showTextualUi", "enter")

        val bind = ViewUserNotificationTextBinding.inflate(LayoutInflater.from(this))
        binding.notificationActivityViewContainer.addView(bind.root)

        bind.userNotificationTextTitleMessage.text = notification.content
        // Without a movement method, text longer than the view would be cut off instead of
        // scrolling inside the TextView.
        bind.userNotificationTextTitleMessage.movementMethod = ScrollingMovementMethod()

        bind.userNotificationTextTitle.text = notification.title

        val button = bind.userNotificationButton

        initButtonByNotification(button, notification)
    }

    private fun initButtonByNotification(button: AppCompatButton, notification: UserNotification) {
        CLog.i(TAG, "showConfirmationButton", "Text - ${notification.buttonActionType}")

        button.text = notification.buttonText
        // All three layouts route the click to presenter.actionButtonPressed, so what happens next
        // depends on the presenter. The button label comes from notification.buttonText.
        button.setOnClickListener {
            CPLogger.log("User pressed on notification button", "General")
            presenter.actionButtonPressed()
        }
    }

    override fun showActionSuccessMessage(message: String) {
        CLog.i(TAG, "showSuccessMessage", "enter")
        // The dialog cannot be cancelled, so its button is the only way out. The listener ignores
        // which button was pressed and always finishes the activity.
        CPDialog.Builder(this)
            .type(CPDialog.Type.SUCCESS)
            .message(message)
            .cancelable(false)
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    finish()
                }
            })
            .show()
    }

    override fun openBrowser(url: String) {
        CLog.i(TAG, "openBrowser", url)
        IntentUtils.openBrowser(this, url)
    }

    /**
     * Finishes without calling setResult, so the caller gets RESULT_CANCELED and no AppScreen.
     */
    override fun invokeCompletion() {
        CLog.i(TAG, "invokeCompletion", "enter")
        finish()
    }

    override fun invokeCompletionWithOpenScreen(screen: AppScreen) {
        CLog.i(TAG, "invokeCompletionWithOpenScreen", "enter")
        val intent = Intent()
        // Uses the same key that getAppScreenResult reads, so the caller can recover the screen
        // from the returned intent.
        intent.putExtra(RESULT_OPEN_APP_SCREEN, screen)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getAnalyticsScreenName() = "Push notification"
}
