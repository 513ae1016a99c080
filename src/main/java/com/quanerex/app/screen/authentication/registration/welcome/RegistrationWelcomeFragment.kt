/*
 * Shows a welcome dialog at the end of registration, adapted to the account type passed in its
 * arguments. newInstance stores the type in the argument bundle, and getAccountType reads it back
 * when the view is built. Pressing the next button and cancelling the dialog both tell the hosting
 * activity through Listener that the step is done.
 */
package com.quanerex.app.screen.authentication.registration.welcome

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.Event
import com.quanerex.app.base.presentation.BaseDialogFragment
import com.quanerex.app.databinding.FragmentRegistrationWelcomeBinding
import com.quanerex.app.screen.authentication.registration.RegistrationAccountType

class RegistrationWelcomeFragment : BaseDialogFragment() {

    companion object {
        private const val EXTRA_TYPE = "extra.type"

        /**
         * The type goes into the arguments bundle rather than a field, so it survives the system
         * recreating the fragment.
         */
        fun newInstance(type: RegistrationAccountType): RegistrationWelcomeFragment {
            return RegistrationWelcomeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_TYPE, type)
                }
            }
        }

        fun getAccountType(fragment: RegistrationWelcomeFragment): RegistrationAccountType {
            val bundle = fragment.requireArguments()
            // API 33 added the class-typed getSerializable; older levels use the untyped call with
            // a safe cast, which gives null for a value of another type.
            val type = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(EXTRA_TYPE, RegistrationAccountType::class.java)
            } else {
                bundle.getSerializable(EXTRA_TYPE) as? RegistrationAccountType
            }
            // Throws if the fragment was not built through newInstance, because the bundle then
            // holds no type.
            return type!!
        }
    }

    private lateinit var binding: FragmentRegistrationWelcomeBinding

    /**
     * Looked up from the activity on every access, so it is null when the host does not implement
     * Listener, and the completion calls then do nothing.
     */
    private val listener: RegistrationWelcomeFragment.Listener?
        get() {
            val activity = requireActivity()
            return if (activity is RegistrationWelcomeFragment.Listener) {
                activity
            } else {
                null
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reported in onCreate, so it fires once per fragment creation rather than on each view
        // rebuild.
        CPAnalyticsHelper.reportEvent(Event.ONBR_COMPLETION_SCREEN)
    }

    override fun getTheme(): Int = R.style.BaseDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegistrationWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.registrationWelcomeNextButton.setOnClickListener {
            listener?.registrationWelcomeCompleted()
        }
        // Only SMALL_BUSINESS swaps the logo and texts; any other type keeps the layout's
        // defaults.
        if (getAccountType(this) == RegistrationAccountType.SMALL_BUSINESS) {
            binding.logo.setImageResource(R.drawable.welcome_biz)
            binding.registrationWelcomeHoorayText.setText(R.string.registration_smb_welcome_title)
            binding.registrationWelcomeContentText.setText(R.string.registration_smb_welcome_sub_title)
        }
    }

    /**
     * Dismissing the dialog by back press or an outside tap finishes the welcome step, the same as
     * the next button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.registrationWelcomeCompleted()
    }

    interface Listener {
        fun registrationWelcomeCompleted()
    }

}
