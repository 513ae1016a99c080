/*
 * Shows one upsell stage in a dialog and reports the user's choice back to the host. newInstance
 * stores the stage and an optional analytics name in the arguments, and onViewCreated reads them
 * back, gives them to the injected presenter and only then calls viewCreated. Later stages arrive
 * through showNextStage, which redraws every field, and button presses go to
 * presenter.actionPressed. Results reach the host through the Listener that its context
 * implements, either from invokeAction or as handleNoAction.
 */
package com.quanerex.app.screen.upsell.stage

import air.com.cellogroup.common.log.CLog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.base.BaseMvpDialogFragment
import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.databinding.FragmentUpsellStageBinding
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.message.ActionData
import com.melveno.shared.message.UpsellStage
import javax.inject.Inject

class UpsellStageFragment(

) : BaseMvpDialogFragment(), UpsellStageContract.View {

    /**
     * Implemented by the host context. handleNoAction is sent when the arguments hold no stage or
     * the root view is tapped, and handleAction is sent whenever the presenter calls invokeAction.
     */
    interface Listener {
        fun handleNoAction()
        fun handleAction(actionData: ActionData)
    }

    /**
     * Resolved from the current context on each access, so it is null while the fragment is
     * detached or when the host does not implement Listener, and every call through it is then
     * skipped.
     */
    private val listener: Listener? get() = context as? Listener

    /**
     * Must be set before onViewCreated runs, since reading an unset lateinit property throws.
     */
    @Inject
    lateinit var presenter: UpsellStageContract.Presenter

    /**
     * Assigned in onCreateView, so every refresh method relies on being called after that.
     */
    private lateinit var binding: FragmentUpsellStageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUpsellStageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no stage the presenter is never started, and the host is told at once that no
        // action was taken.
        val stage = getStage(this)
        if (stage != null) {
            // The stage and analytics name are handed over before viewCreated, so the presenter
            // has both when the view is attached.
            presenter.initialStageProvided(stage)
            getAnalyticsName(this)?.let {
                presenter.analyticsNameProvider(it)
            }
            presenter.viewCreated(this)

            // A tap on the root view closes the stage as "no action" without calling the
            // presenter.
            binding.root.setOnClickListener {
                listener?.handleNoAction()
            }
        } else {
            listener?.handleNoAction()
        }
    }

    override fun onStart() {
        super.onStart()
        // Uses safe calls, so nothing happens when there is no dialog or window.
        dialog?.window?.setWindowAnimations(R.style.CustomDialogAnimation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    override fun showNextStage(stage: UpsellStage) {
        CLog.i(TAG, "showNextStage", "stage - $stage")
        refreshUI(stage)
    }

    override fun invokeAction(actionData: ActionData) {
        listener?.handleAction(actionData)
    }

    override fun reportAnalyticsEvent(name: String, count: Int, userAction: UpsellStageUserAction) {
        CPAnalyticsHelper.reportUpsellStageEvent(name, count, userAction)
    }

    /**
     * Each refresh both fills and shows or hides its own view, so a new stage fully replaces
     * whatever the previous stage displayed.
     */
    private fun refreshUI(stage: UpsellStage) {
        refreshImage(stage.image)
        refreshTitle(stage.title)
        refreshMessage(stage.message)
        refreshDisclaimer(stage.disclaimer)
        refreshInfo(stage.infoUrl)
        refreshConfirmation(stage.confirmation)
        refreshCancellation(stage.cancellation)
    }

    private fun refreshImage(image: String?) {
        if (image != null) {
            binding.image.visibility = View.VISIBLE
            Glide.with(binding.image).load(image).into(binding.image)
        } else {
            binding.image.visibility = View.GONE
        }
    }

    private fun refreshTitle(title: String?) {
        if (title != null) {
            binding.title.visibility = View.VISIBLE
            binding.title.text = title
        } else {
            binding.title.visibility = View.GONE
        }
    }

    private fun refreshMessage(message: String?) {
        if (message != null) {
            binding.message.visibility = View.VISIBLE
            binding.message.text = message
        } else {
            binding.message.visibility = View.GONE
        }
    }

    private fun refreshDisclaimer(title: String?) {
        if (title != null) {
            binding.disclaimer.visibility = View.VISIBLE
            binding.disclaimer.text = title
        } else {
            binding.disclaimer.visibility = View.GONE
        }
    }

    /**
     * The click listener is replaced on every refresh, so the info container always opens the URL
     * of the stage currently shown.
     */
    private fun refreshInfo(info: String?) {
        if (info != null) {
            binding.infoContainer.visibility = View.VISIBLE
            binding.infoContainer.setOnClickListener {
                startActivity(CommonWebActivity.getStartIntent(requireActivity(), info))
            }
        } else {
            binding.infoContainer.visibility = View.GONE
        }
    }

    /**
     * The confirmation is never null, so the OK button is never hidden, unlike the cancel button.
     */
    private fun refreshConfirmation(data: ActionData) {
        binding.okButton.text = data.title

        val checkBoxData = data.checkBoxData
        if (checkBoxData != null) {
            binding.checkboxContainer.visibility = View.VISIBLE
            binding.checkboxMessage.text = checkBoxData.title
        } else {
            binding.checkboxContainer.visibility = View.GONE
        }

        binding.okButton.setOnClickListener {
            // The label follows the checkbox container's visibility, which was set just above from
            // checkBoxData. For example, a shown and checked box gives
            // CONFIRMATION_CHECKBOX_CHECKED, and a hidden box gives plain CONFIRMATION.
            val action = if (binding.checkboxContainer.visibility == View.VISIBLE) {
                if (binding.checkbox.isChecked) {
                    UpsellStageUserAction.CONFIRMATION_CHECKBOX_CHECKED
                } else {
                    UpsellStageUserAction.CONFIRMATION_CHECKBOX_UNCHECKED
                }
            } else {
                UpsellStageUserAction.CONFIRMATION
            }
            // A checked box sends checkBoxData in place of the confirmation, while the analytics
            // label stays data.title. A stage without checkBoxData always sends data, whatever
            // state the hidden box kept.
            val actionToInvoke = if (checkBoxData != null && binding.checkbox.isChecked) checkBoxData else data

            actionToInvoke?.let {
                presenter.actionPressed(it, action, data.title)
            }
        }
    }

    private fun refreshCancellation(data: ActionData?) {
        if (data != null) {
            binding.cancelButton.visibility = View.VISIBLE
            binding.cancelButton.text = data.title

            //Underline and click listener
            binding.cancelButton.setUnderlineAndOnClickListener {
                // Uses the same labels as the confirmation button, but a cancellation always sends
                // its own data, whether or not the box is checked.
                val action = if (binding.checkboxContainer.visibility == View.VISIBLE) {
                    if (binding.checkbox.isChecked) {
                        UpsellStageUserAction.CANCELLATION_CHECKBOX_CHECKED
                    } else {
                        UpsellStageUserAction.CANCELLATION_CHECKBOX_UNCHECKED
                    }
                } else {
                    UpsellStageUserAction.CANCELLATION
                }
                presenter.actionPressed(data, action, data.title)
            }
        } else {
            binding.cancelButton.visibility = View.GONE
        }
    }

    companion object {

        private const val TAG = "UpsellStageFragment"

        private const val EXTRA_STAGE = "extra_stage"
        private const val EXTRA_ANALYTICS_NAME = "extra_analytics"

        /**
         * Both values are stored as Serializable. A null analytics name is stored as well and is
         * read back as null.
         */
        fun newInstance(
            upsellStage: UpsellStage,
            analytics: String?
        ): UpsellStageFragment {
            return UpsellStageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_STAGE, upsellStage)
                    putSerializable(EXTRA_ANALYTICS_NAME, analytics)
                }
            }
        }

        /**
         * On API 33 and above it uses the typed getter, and below that a safe cast. Either way it
         * returns null when there are no arguments or the entry is missing or of another type.
         */
        private fun getStage(fragment: UpsellStageFragment): UpsellStage? {
            return fragment.arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(EXTRA_STAGE, UpsellStage::class.java)
                } else {
                    it.getSerializable(EXTRA_STAGE) as? UpsellStage
                }
            }
        }

        /**
         * A null result here means onViewCreated skips analyticsNameProvider but still starts the
         * presenter.
         */
        private fun getAnalyticsName(fragment: UpsellStageFragment): String? {
            return fragment.arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(EXTRA_ANALYTICS_NAME, String::class.java)
                } else {
                    it.getSerializable(EXTRA_ANALYTICS_NAME) as? String
                }
            }
        }
    }
}
