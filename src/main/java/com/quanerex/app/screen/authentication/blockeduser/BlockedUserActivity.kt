package com.quanerex.app.screen.authentication.blockeduser

import air.com.cellogroup.common.helper.TimerWrapper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.quanerex.app.base.BaseInjectionActivity
import com.quanerex.app.databinding.ActivityBlockedUserBinding
import com.melveno.shared.storage.Storage
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BlockedUserActivity : BaseInjectionActivity() {
    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, BlockedUserActivity::class.java)
        }
    }

    @Inject
    lateinit var storage: Storage

    /**
     * Holds the single countdown timer that onStart starts and onStop stops, so ticks occur only
     * while the screen is visible.
     */
    private var timerWrapper: TimerWrapper = TimerWrapper()
    /**
     * Whole seconds left until the stored block end date; refreshTime recomputes it and each tick
     * lowers it by one.
     */
    private var remainingTime: Int = 0
    private lateinit var binding: ActivityBlockedUserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlockedUserBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
    }

    override fun onStart() {
        super.onStart()
        // Recomputing before starting the timer makes the countdown resume from the stored end
        // date, not from the count left when onStop paused it.
        refreshTime()
        startTimer()
    }

    override fun onStop() {
        super.onStop()
        stopTimer()

    }

    private fun updateTime() {
        // Decrementing before the check means a block already over, with a zero or negative count,
        // ends on the first tick.
        --remainingTime
        if (remainingTime <= 0) {
            stopTimer()
            storage.blockedUserEndDate = 0L
            finish()
        } else {
            // 125 seconds shows as "02:05"; minutes are not capped, so 4500 seconds shows as
            // "75:00".
            binding.timerText.text = String.format("%02d:%02d", remainingTime / 60, remainingTime % 60)
        }
    }

    private fun startTimer() {
        timerWrapper.startTimer(object : TimerWrapper.TimerWrapperListener {
            override fun timerTicked() {
                updateTime()
            }

        })
    }

    private fun stopTimer() {
        timerWrapper.stopTimer()
    }

    private fun refreshTime() {
        val now = Calendar.getInstance().timeInMillis
        val diff = storage.blockedUserEndDate - now
        // Conversion truncates, so 1500 ms left becomes 1 second.
        remainingTime = TimeUnit.MILLISECONDS.toSeconds(diff).toInt()
    }

    override fun isInternetConnectionAware() = false

    override fun getAnalyticsScreenName() = "Blocked user"

    override fun handleBackPressed() = true

}
