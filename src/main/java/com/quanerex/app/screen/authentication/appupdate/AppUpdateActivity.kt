/*
 * Shows a screen whose single button hands the application context and this app's own package name
 * to IntentUtils.startPlayStoreIntent.
 */
package com.quanerex.app.screen.authentication.appupdate

import air.com.cellogroup.common.util.IntentUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.databinding.ActivityAppUpdateBinding

class AppUpdateActivity : BaseActivity() {
    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, AppUpdateActivity::class.java)
        }
    }

    private lateinit var binding: ActivityAppUpdateBinding

    override fun getAnalyticsScreenName() = "App update"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppUpdateBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The activity is not finished on tap, so this screen stays in place when the user comes
        // back to it.
        binding.updateAppButton.setOnClickListener {
            IntentUtils.startPlayStoreIntent(applicationContext, packageName)
        }
    }
}
