/*
 * Shows a full-screen parking summary for an on-street session read from the fragment arguments,
 * and wires it to the injected presenter. Once the view is created, the fragment attaches itself
 * to the presenter and then requests the summary. The presenter then calls back the setters to
 * fill the location, cost, time and banner. The close button, the back press and a banner press
 * all end in the exit animation. The end of that animation informs the host listener, passing an
 * app screen only when a banner was pressed.
 */
package com.quanerex.app.screen.main.parkingsummary

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.DateTimeUtils
import air.com.cellogroup.common.util.setVisible

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.MarketingEvent
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentMainParkingSummaryBinding
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.onstreet.OnStreetSession
import com.melveno.shared.parkingsession.ParkingSession

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

class MainParkingSummaryFragment : BaseMvpFragment(), MainParkingSummaryContract.View {

    private lateinit var binding: FragmentMainParkingSummaryBinding

    @Inject
    lateinit var presenter: MainParkingSummaryContract.Presenter

    /**
     * This is set only when the host context implements the listener interface, and it is cleared
     * in onDetach so that a late animation callback reaches no one.
     */
    var listener: MainParkingSummaryFragmentListener? = null

    /**
     * This is stored by showBanner so the click handler can report the same event name that was
     * reported on view.
     */
    private var bannerAnalyticsEvent: String? = null

    companion object {
        private const val EXTRA_SESSION = "extra_session"

        fun newInstance(session: ParkingSession): MainParkingSummaryFragment {
            return MainParkingSummaryFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(EXTRA_SESSION, session)
                arguments = bundle
            }
        }

        private const val TAG = "MainParkingSummaryFragment"
    }

    interface MainParkingSummaryFragmentListener {
        fun parkingSummaryViewingCompleted(appScreen: AppScreen?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement the interface leave this null, so completion is never
        // delivered to them.
        if (context is MainParkingSummaryFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMainParkingSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val session: OnStreetSession? = arguments?.let {
            // On API 33 and later the typed getSerializable overload is used; older versions use
            // the untyped call with a safe cast, so a value of another type yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(EXTRA_SESSION, OnStreetSession::class.java) else it.getSerializable(EXTRA_SESSION) as? OnStreetSession
        }
        // Without a session the screen slides out immediately, before the presenter is attached,
        // so no presenter callbacks occur.
        if (session == null) {
            CLog.i(TAG, "onViewCreated", "parking session object not passed")
            animateExit()
            return
        }

        // The view is attached before init, because the presenter reaches the view through a
        // nullable reference and would drop calls made earlier; attaching also triggers the banner
        // lookup.
        presenter.viewCreated(this)
        animateEntrance(view)
        init(session)

        binding.banner.setOnClickListener {
            bannerAnalyticsEvent?.let {
                CPAnalyticsHelper.reportParkingSummaryBannerPressed(it)
            }
            presenter.bannerPressed()
        }

        CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.ParkingSummaryView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * This always returns true after starting the slide-out, so the listener is told only once the
     * animation ends.
     */
    override fun handleBackPress(): Boolean {
        animateExit()
        return true
    }

    private fun init(session: OnStreetSession) {
        presenter.showParkingSummaryRequested(session)

        binding.closeButton.setOnClickListener {
            animateExit()
        }
    }

    private fun animateEntrance(view: View) {
        // The view starts enlarged by 20% and is posted so the shrink back to normal size runs
        // over 750 ms after layout.
        view.scaleX = 1.2f
        view.scaleY = 1.2f
        view.post {
            view
                .animate()
                .scaleX(1.0f).scaleY(1.0f)
                .setDuration(750)
                .start()
        }
    }

    private fun animateExit(appScreen: AppScreen? = null) {
        // This does nothing if the view has already been destroyed.
        val view = view ?: return
        view.post {
            view
                .animate()
                .translationY(view.height.toFloat())
                .setDuration(300)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        listener?.parkingSummaryViewingCompleted(appScreen)
                    }
                })
        }
    }

    override fun setLocation(city: City, zone: Zone?) {
        // Produces, for example, "CityTitle - ZoneTitle", or only the city title when the zone is
        // null.
        var location = city.title
        zone?.let {
            location = "$location - ${it.title}"
        }
        binding.locationText.text = location
    }

    override fun setLocationNotAvailable() {
    }

    override fun setTotalCost(totalCost: Float) {
        val amount = "₪$totalCost"
        binding.costText.text = amount
    }

    override fun setTotalSeconds(seconds: Int) {
        val activity = activity ?: return

        // For example, 90000 seconds gives 1 day and 25 % 24 = 1 hour, so both parts are shown;
        // 86400 gives 1 day and 0 hours, so only the days are shown; anything under 86400 falls
        // through to DateTimeUtils.
        val days = TimeUnit.SECONDS.toDays(seconds.toLong())
        if (days > 0) {
            val hours = TimeUnit.SECONDS.toHours(seconds.toLong()) % 24
            if (hours > 0) {
                binding.timeText.text = "$days ${activity.getString(R.string.on_street_days_left_title)}, $hours ${activity.getString(R.string.common_hours)}"
            } else {
                binding.timeText.text = "$days ${activity.getString(R.string.on_street_days_left_title)}"
            }
        } else {
            binding.timeText.text = DateTimeUtils.timePrettyFormatted(seconds, Locale.ENGLISH)
        }
    }

    override fun showBanner(url: String, analyticsEvent: String?) {
        // The banner becomes visible only after a URI is obtained, and Glide loads the image into
        // it.
        val uri = Uri.parse(url) ?: return
        binding.banner.setVisible(true)
        Glide
            .with(binding.root)
            .load(uri)
            .into(binding.banner)

        bannerAnalyticsEvent = analyticsEvent
        analyticsEvent?.let {
            CPAnalyticsHelper.reportParkingSummaryBannerView(it)
        }
    }

    override fun showAppScreen(appScreen: AppScreen) {
        animateExit(appScreen)
    }

    override fun setBalance(balance: Float) {
    }
}
