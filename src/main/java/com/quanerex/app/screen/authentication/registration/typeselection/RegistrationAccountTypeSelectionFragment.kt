/*
 * Lets the user choose a registration account type, or put the choice off, by tapping one of four
 * views. Each tap reports an analytics event and is passed on to the host activity if that
 * activity implements Listener. newInstance stores a flag in the arguments, and onViewCreated
 * reads it to hide the private and later options and pull the small-business trapezoid to the top.
 * The fragment is the click listener for all four views, and onClick tells them apart by comparing
 * the clicked view with the binding's views.
 */
package com.quanerex.app.screen.authentication.registration.typeselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.Event
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.FragmentRegistrationAccountTypeSelectionBinding
import com.quanerex.app.screen.authentication.registration.RegistrationAccountType

class RegistrationAccountTypeSelectionFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so onViewCreated and onClick can rely on it being set.
     */
    private lateinit var binding: FragmentRegistrationAccountTypeSelectionBinding

    /**
     * Read again on every tap. If the activity is not a Listener, the cast gives null, and a tap
     * only reports its analytics event.
     */
    private val listener: Listener? get() = requireActivity() as? Listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reported in onCreate, so it fires once per fragment instance rather than each time the
        // view is recreated.
        CPAnalyticsHelper.reportEvent(Event.ONBR_SCREEN)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegistrationAccountTypeSelectionBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            smbContainer.setOnClickListener(this@RegistrationAccountTypeSelectionFragment)
            privateContainer.setOnClickListener(this@RegistrationAccountTypeSelectionFragment)
            bizContainer.setOnClickListener(this@RegistrationAccountTypeSelectionFragment)
            later.setOnClickListener(this@RegistrationAccountTypeSelectionFragment)

            // Hiding the private option also hides the later option, which leaves only the
            // business choices.
            if (shouldHidePrivate) {
                privateContainer.visibility = View.GONE
                later.visibility = View.GONE

                (smbTrapezoid.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // A bias of 0 pins the trapezoid to the top of its constraints. If the params
                    // are not ConstraintLayout params, the cast fails and the position is left
                    // unchanged.
                    verticalBias = 0f
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // A view that matches none of the four branches is ignored.
        when (v) {
            binding.bizContainer -> {
                CPAnalyticsHelper.reportEvent(Event.ONBR_USERTYPE_BUSINESS)

                listener?.accountTypeSelected(RegistrationAccountType.LARGE_BUSINESS)
            }
            binding.smbContainer -> {
                CPAnalyticsHelper.reportEvent(Event.ONBR_USERTYPE_SMB)

                listener?.accountTypeSelected(RegistrationAccountType.SMALL_BUSINESS)
            }
            binding.privateContainer -> {
                CPAnalyticsHelper.reportEvent(Event.ONBR_USERTYPE_PRIVATE)

                listener?.accountTypeSelected(RegistrationAccountType.PRIVATE)
            }
            binding.later -> {
                CPAnalyticsHelper.reportEvent(Event.ONBR_USERTYPE_SKIP)

                listener?.laterSelected()
            }
        }
    }

    /**
     * requireArguments throws if the fragment was created without arguments, as happens when
     * newInstance is bypassed. A missing key reads as false.
     */
    private val shouldHidePrivate: Boolean get() = requireArguments().getBoolean(EXTRA_HIDE_PRIVATE)

    interface Listener {
        fun accountTypeSelected(registrationAccountType: RegistrationAccountType)

        fun laterSelected()
    }

    companion object {
        private const val EXTRA_HIDE_PRIVATE = "extra.hide.private"

        /**
         * Builds the fragment with its arguments already attached, which is what shouldHidePrivate
         * requires.
         */
        fun newInstance(hidePrivateAccount: Boolean) = RegistrationAccountTypeSelectionFragment().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_HIDE_PRIVATE, hidePrivateAccount)
            }
        }
    }
}
