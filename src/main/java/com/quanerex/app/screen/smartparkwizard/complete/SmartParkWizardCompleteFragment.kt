/*
 * Shows the final screen of the smart park wizard. When the view is created it reports a
 * screen-view analytics event. Tapping the done button reports a finish event and closes the
 * hosting activity, which ends the wizard.
 */
package com.quanerex.app.screen.smartparkwizard.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.SmartParkWizardEvent
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.FragmentSmartParkWizardCompleteBinding

class SmartParkWizardCompleteFragment : BaseFragment() {

    companion object {
        fun newInstance(): SmartParkWizardCompleteFragment {
            return SmartParkWizardCompleteFragment()
        }
    }

    /**
     * This is set in onCreateView, so it must not be read before that runs.
     */
    private lateinit var binding: FragmentSmartParkWizardCompleteBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSmartParkWizardCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CPAnalyticsHelper.reportSmartParkWizardEvent(SmartParkWizardEvent.WizardCompletedScreenView)
        binding.doneButton.setOnClickListener {
            CPAnalyticsHelper.reportSmartParkWizardEvent(SmartParkWizardEvent.WizardCompletedFinishPressed)
            // If the fragment is no longer attached, activity is null and nothing is closed.
            activity?.finish()
        }
    }
}
