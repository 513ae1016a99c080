/*
 * Shows the opening screen of a wizard in one of two text variants, chosen by a boolean argument
 * that newInstance stores in the fragment's arguments. onCreateView inflates the binding, then
 * onViewCreated reports a view event and calls initUI, which wires the start button and fills the
 * title, explanation and button text. The button reports an analytics event and forwards the press
 * to the hosting context when that context implements Listener.
 */
package com.quanerex.app.screen.smartparkwizard.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.SmartParkWizardEvent
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentSmartParkWizardWelcomeBinding
import com.quanerex.app.helper.AutoStopperWizardHelper

class SmartParkWizardWelcomeFragment : BaseMvpFragment() {

    interface Listener {
        fun welcomeScreenContinueButtonPressed()
    }

    /**
     * Looked up from the current context on each access, so it is null while detached or when the
     * host does not implement Listener, and the click is then dropped by the safe call.
     */
    private val listener: Listener?
        get() = context as? Listener

    /**
     * Set in onCreateView; initUI reads it, so initUI must run only after the view has been
     * inflated.
     */
    private lateinit var binding: FragmentSmartParkWizardWelcomeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = FragmentSmartParkWizardWelcomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CPAnalyticsHelper.reportSmartParkWizardEvent(SmartParkWizardEvent.WelcomeScreenView)

        initUI()
    }

    private fun initUI() {
        binding.startButton.setOnClickListener {
            CPAnalyticsHelper.reportSmartParkWizardEvent(SmartParkWizardEvent.WelcomeScreenButtonPressed)
            listener?.welcomeScreenContinueButtonPressed()
        }

        // In update mode the upgrade wizard is marked as seen as soon as the screen is set up, not
        // when the button is pressed, and the mark is repeated on every view creation.
        if (isVersionUpdate(this)) {
            AutoStopperWizardHelper.setDidSeeUpgradeWizard()

            binding.title.text = getString(R.string.smart_park_wizard_version_update_title)
            binding.explanation.text = getString(R.string.smart_park_wizard_version_update_explanation)
            binding.startButton.text = getString(R.string.smart_park_wizard_version_update_action)
        } else {
            binding.title.text = getString(R.string.smart_park_wizard_welcome_title)
            binding.explanation.text = getString(R.string.smart_park_wizard_welcome_explanation)
            binding.startButton.text = getString(R.string.smart_park_wizard_welcome_start)
        }
    }

    companion object {

        private const val IS_VERSION_UPDATE = "is_version_update"

        fun newInstance(isVersionUpdate: Boolean): SmartParkWizardWelcomeFragment {

            val fragment = SmartParkWizardWelcomeFragment()

            val bundle = Bundle().apply {
                putBoolean(IS_VERSION_UPDATE, isVersionUpdate)
            }

            fragment.arguments = bundle

            return fragment
        }

        fun isVersionUpdate(fragment: SmartParkWizardWelcomeFragment): Boolean {
            // Missing arguments or a missing key both give false: a fragment built with
            // newInstance(true) yields true, and one built with the plain constructor yields
            // false.
            return fragment.arguments?.getBoolean(IS_VERSION_UPDATE) ?: false
        }
    }
}
