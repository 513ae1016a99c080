/*
 * Shows a message and a single button taken from a ReferralLoginViewModel carried in the start
 * intent, and returns RESULT_OK when the button is tapped. getStartIntent and onCreate must use
 * the same extra key. If the extra is absent or is not a ReferralLoginViewModel, the screen closes
 * before inflating its layout.
 */
package com.quanerex.app.screen.accountmembers.referrallogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.databinding.ActivityAccountMembersReferralLoginBinding
import com.melveno.shared.accountmembers.ReferralLoginViewModel
import java.io.Serializable

class AccountMembersReferralLoginActivity : BaseActivity() {
    companion object {
        private const val EXTRA_VIEW_MODEL = "extra_view_model"

        /**
         * The hard cast throws ClassCastException if the given view model is not Serializable, so
         * callers must pass a serialisable instance.
         */
        fun getStartIntent(
            context: Context,
            viewModel: ReferralLoginViewModel
        ): Intent = Intent(context, AccountMembersReferralLoginActivity::class.java)
            .putExtra(EXTRA_VIEW_MODEL, viewModel as Serializable)
    }

    private lateinit var binding: ActivityAccountMembersReferralLoginBinding
    private lateinit var viewModel: ReferralLoginViewModel

    override fun getAnalyticsScreenName() = "Referral Login"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and later use the typed overload. Older versions use the deprecated call with a
        // safe cast, so a wrong type yields null on either path.
        viewModel = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_VIEW_MODEL, ReferralLoginViewModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_VIEW_MODEL) as? ReferralLoginViewModel
        }) ?: kotlin.run {
            // Returning here skips inflation and initUI, so binding is never set on this path.
            finish()
            return
        }

        binding = ActivityAccountMembersReferralLoginBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        initUI()
    }

    private fun initUI() {
        binding.message.text = viewModel.message
        binding.button.text = viewModel.buttonText

        binding.button.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
