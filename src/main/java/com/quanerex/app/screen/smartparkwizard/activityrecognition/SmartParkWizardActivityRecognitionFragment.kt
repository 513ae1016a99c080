/*
 * Shows the wizard step that asks for activity recognition permission and passes each tap and
 * lifecycle event to the injected presenter, which answers through the three View methods. The
 * layout is inflated in onCreateView, the click listener is wired and the presenter attached in
 * onViewCreated, the state is checked again in each onResume, and the presenter is detached in
 * onDestroyView. On completion the fragment notifies its hosting context, but only if that context
 * implements Listener.
 */
package com.quanerex.app.screen.smartparkwizard.activityrecognition

import air.com.cellogroup.common.span.SpanCreator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentSmartParkWizardActivityRecognitionBinding

import javax.inject.Inject

class SmartParkWizardActivityRecognitionFragment : BaseMvpFragment(), SmartParkWizardActivityRecognitionContract.View {

    interface Listener {
        fun activityRecognitionResolved()
    }

    /**
     * Evaluated on every access; it is null when the fragment has no context or the context does
     * not implement Listener, and then completion reaches no one.
     */
    private val listener: Listener? get() = context as? Listener

    @Inject
    lateinit var presenter: SmartParkWizardActivityRecognitionContract.Presenter

    private lateinit var binding: FragmentSmartParkWizardActivityRecognitionBinding

    override fun shouldRegisterForPermissionResult(): Boolean = true

    companion object {

        fun newInstance(): SmartParkWizardActivityRecognitionFragment {
            return SmartParkWizardActivityRecognitionFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {

        binding = FragmentSmartParkWizardActivityRecognitionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        // The binding already exists at this point, so the presenter's immediate permission check
        // can set the explanation text and button label.
        presenter.viewCreated(view = this)
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the permission on every resume, which also covers returning from system
        // settings.
        presenter.viewDidAppear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    private fun initUI() {
        binding.actionButton.setOnClickListener {
            presenter.actionButtonPressed()
        }
    }

    override fun showGoToSettingsUI() {

        binding.explanation.setText(R.string.auto_stopper_wizard_physical_activity_go_to_settings_message)
        binding.actionButton.setText(R.string.auto_stopper_wizard_physical_activity_go_to_settings_button)
    }

    override fun showGrantPermissionUI() {

        val title =
            getString(R.string.auto_stopper_wizard_physical_activity_grant_permission_message)
        val spanCreator = SpanCreator(title)
        // When section returns null, no font is set, but the title text is still applied to the
        // explanation below.
        spanCreator.section(getString(R.string.auto_stopper_wizard_physical_activity_grant_permission_message_bold))?.font(
            ResourcesCompat.getFont(
                requireContext(),
                R.font.open_sans_bold
            )
        )

        spanCreator.apply(binding.explanation)

        binding.actionButton.setText(R.string.auto_stopper_wizard_physical_activity_grant_permission_button)
    }

    override fun invokeCompletion() {
        listener?.activityRecognitionResolved()
    }

    /**
     * requestCode and granted are ignored; the presenter re-reads the current permission state
     * instead.
     */
    override fun onRequestPermissionsResult(requestCode: Int, granted: Boolean) {
        presenter.permissionChanged()
    }
}
