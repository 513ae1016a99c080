/*
 * Shows a running on-street parking session. The fragment reads the serialized session and
 * transaction id from its arguments, builds a subtitle with the city, zone and car highlighted,
 * and hands both values to the injected presenter. The presenter then pushes remaining seconds
 * back through showParkingSessionTimeRemaining, which formats them as hours, minutes and seconds.
 * The presenter is attached in onViewCreated and detached in onDestroyView, so its view callbacks
 * land while the binding exists. After whitelisting, a success dialog tells the host activity that
 * the step is done, if the host implements the listener interface.
 */
package com.quanerex.app.screen.starter.pushflow.activeparking

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentStarterActiveParkingBinding
import com.quanerex.app.extension.getDisplayText
import com.quanerex.app.helper.Resourcer
import com.melveno.shared.onstreet.OnStreetSession
import java.util.Locale
import javax.inject.Inject

class StarterActiveParkingFragment : BaseMvpFragment(), StarterActiveParkingContract.View {

    private lateinit var binding: FragmentStarterActiveParkingBinding

    /**
     * Set only in onAttach, and only when the host context implements the listener interface.
     * Otherwise it stays null and the completion call is skipped.
     */
    private var listener: StarterActiveParkingFragmentListener? = null

    @Inject
    lateinit var presenter: StarterActiveParkingContract.Presenter


    companion object {

        private const val PARKING_SESSION = "parking_session"
        private const val TRANSACTION_ID = "transaction_id"

        /**
         * Packs the session as a Serializable and the transaction id as a string. onViewCreated
         * reads them back under the same keys.
         */
        fun newInstance(session: OnStreetSession, transactionId: String): StarterActiveParkingFragment {
            val bundle = Bundle()
            bundle.putSerializable(PARKING_SESSION, session)
            bundle.putString(TRANSACTION_ID, transactionId)

            val fragment = StarterActiveParkingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is StarterActiveParkingFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStarterActiveParkingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching the view first lets the immediate showParkingSessionTimeRemaining call inside
        // parkingSessionProvided reach this fragment.
        presenter.viewCreated(this)

        // API 33 and later use the typed getSerializable overload, and older versions use the
        // untyped one with a safe cast. A missing or wrong-typed value becomes null, and then both
        // the UI setup and the presenter hand-off are skipped.
        val parkingSession = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(PARKING_SESSION, OnStreetSession::class.java)
        } else {
            arguments?.getSerializable(PARKING_SESSION) as? OnStreetSession
        }
        if (parkingSession != null) {
            initUI(parkingSession)
            presenter.parkingSessionProvided(parkingSession)
        }

        // A missing transaction id means transactionIdProvided is never called.
        arguments
            ?.getString(TRANSACTION_ID)
            ?.let(presenter::transactionIdProvided)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The presenter stops its timer here, so no further tick writes to this view.
        presenter.viewDestroyed()
    }

    private fun initUI(parkingSession: OnStreetSession) {
        val cityAndZoneText = parkingSession.city.title + " - " + parkingSession.zone?.title
        val registrationText = parkingSession.car.getDisplayText()
        val subtitle = getString(R.string.starter_active_parking_subtitle, cityAndZoneText, registrationText)
        val spannableSubtitle = SpannableStringBuilder(subtitle as CharSequence)

        // indexOf finds only the first occurrence, and -1 (text absent) is filtered out so no span
        // is set. For example, if the city and zone text starts at index 10 and is 12 characters
        // long, the span covers 10 to 22.
        subtitle.indexOf(cityAndZoneText).takeIf { it != -1 }?.let {
            spannableSubtitle.setSpan(
                ForegroundColorSpan(Resourcer.color1(requireContext())),
                it,
                it + cityAndZoneText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        subtitle.indexOf(registrationText).takeIf { it != -1 }?.let {
            spannableSubtitle.setSpan(
                ForegroundColorSpan(Resourcer.color1(requireContext())),
                it,
                it + registrationText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        binding.subtitle.text = spannableSubtitle
    }

    override fun showParkingSessionTimeRemaining(secondsLeft: Int) {
        // Splits total seconds into clock parts. For example, 3725 gives 3725 % 60 = 5 seconds, 62
        // % 60 = 2 minutes and 1 hour, shown as "01 : 02 : 05". Hours are not wrapped, so 100
        // hours prints as 100.
        val seconds = secondsLeft % 60
        val minutes = secondsLeft / 60 % 60
        val hours = secondsLeft / 60 / 60

        // A fixed Locale.ENGLISH keeps the digit formatting the same whatever the device locale.
        val timeFormatString = String.format(Locale.ENGLISH, "%02d : %02d : %02d", hours, minutes, seconds)
        binding.timeRemainingText.text = timeFormatString
    }

    override fun zoneAddedToWhitelistSuccessfully() {
        // Returns early when the fragment is no longer attached to a context.
        val context = context ?: return
        CPDialog.Builder(context)
            .type(CPDialog.Type.SUCCESS)
            .title(getString(R.string.common_info_title_success))
            .listener(object : CPDialog.Listener {
                // Any button click on the dialog reports completion to the host.
                override fun onClick(which: Int, dialog: CPDialog) {
                    listener?.starterActiveParkingFragmentCompleted()
                }
            }).show()
    }

    interface StarterActiveParkingFragmentListener {
        fun starterActiveParkingFragmentCompleted()
    }
}
