/*
 * Shows a promotional message passed in through its start intent: an image loaded with Glide, a
 * button labelled from the message preview, and a close icon. Pressing the button finishes with
 * RESULT_OK and, when the message names an app screen, puts that screen into the result extras.
 * The close icon finishes with RESULT_CANCELED. Callers build the intent with getStartIntent and
 * read the chosen screen back from the result with getAppScreenFromIntent.
 */
package com.quanerex.app.screen.promotion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.databinding.ActivityPromotionBinding
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.startupmessage.PromotionMessage

class PromotionActivity : BaseActivity() {
    companion object {
        private const val EXTRA_PROMOTION_MESSAGE = "EXTRA_PROMOTION_MESSAGE"
        private const val EXTRA_APP_SCREEN = "EXTRA_APP_SCREEN"

        fun getStartIntent(context: Context, message: PromotionMessage): Intent {
            val intent = Intent(context, PromotionActivity::class.java)
            intent.putExtra(EXTRA_PROMOTION_MESSAGE, message)
            return intent
        }

        /**
         * Returns null when the extra is absent or its string is not recognised by
         * AppScreen.fromRawValue.
         */
        fun getAppScreenFromIntent(intent: Intent): AppScreen? {
            val rawValue: String? = intent.getStringExtra(EXTRA_APP_SCREEN)
            if (rawValue != null) {
                val ret = AppScreen.fromRawValue(rawValue)
                if (ret != null) {
                    return ret
                }
            }
            return null
        }
    }

    private lateinit var binding: ActivityPromotionBinding

    private var promotionMessage: PromotionMessage? = null


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityPromotionBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // API 33 added the typed getSerializableExtra overload. Older versions use the untyped
        // call with a safe cast, which yields null for a missing or wrong-typed extra.
        val message = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(EXTRA_PROMOTION_MESSAGE, PromotionMessage::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_PROMOTION_MESSAGE) as? PromotionMessage
        }


        // Without a message no click listeners are set, so the screen shows only the bare layout.
        if (message != null) {
            initWithMessage(message)
        }

    }

    override fun getAnalyticsScreenName(): String {
        return "Start up message"
    }


    private fun initWithMessage(message: PromotionMessage) {
        promotionMessage = message
        // A null preview sets null text, which leaves the button blank.
        binding.mainButton.text = message.preview?.buttonText


        message.preview?.imageUrl?.let {

            Glide.with(this)
                .load(it)
                .listener(object : RequestListener<Drawable> {
                    // Returning true tells Glide the failure is handled, so the target gets no
                    // error callback and the image view is left as it was.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        return true
                    }

                    // Returning true stops Glide from handing the drawable to the target, so it is
                    // set on the image view here by hand.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.promotionImage.setImageDrawable(resource)

                        return true
                    }
                })
                .into(binding.promotionImage)
        }



        binding.mainButton.setOnClickListener(onClickListener)
        binding.closeIcon.setOnClickListener(onClickListener)
    }

    /**
     * One listener serves both views and dispatches by comparing the clicked view with each
     * binding reference.
     */
    private val onClickListener = View.OnClickListener {
        when (it) {
            binding.mainButton -> mainButtonPressed()
            binding.closeIcon -> closeIconPressed()
            else -> {}

        }
    }

    private fun mainButtonPressed() {
        val resultIntent = Intent()
        val appScreen = promotionMessage?.appScreen
        if (appScreen != null) {
            resultIntent.putExtra(EXTRA_APP_SCREEN, appScreen)
        }
        // RESULT_OK is sent even without an app screen, and the caller then gets null from
        // getAppScreenFromIntent.
        setResult(Activity.RESULT_OK, resultIntent)

        finish()
    }

    private fun closeIconPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

}
