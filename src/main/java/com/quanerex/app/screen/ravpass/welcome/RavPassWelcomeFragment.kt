/*
 * Shows a welcome screen whose start button is reported to the hosting activity through a
 * listener, and whose terms link opens a web page in a separate activity. The view binding is
 * created in onCreateView and filled in onViewCreated. The listener is held only between onAttach
 * and onDetach.
 */
package com.quanerex.app.screen.ravpass.welcome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.common.widget.SizeAwareTextView
import com.quanerex.app.databinding.FragmentRavPassWelcomeBinding
import com.melveno.shared.configuration.AppConfigurationHelper

class RavPassWelcomeFragment : BaseFragment() {

    companion object {
        fun newInstance() = RavPassWelcomeFragment()
    }

    private lateinit var binding: FragmentRavPassWelcomeBinding
    /**
     * Null when the host does not implement the interface or the fragment is detached; the start
     * button then does nothing.
     */
    private var listener: RavPassWelcomeFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface causes no error; the fragment simply has no
        // listener.
        if (context is RavPassWelcomeFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRavPassWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        // Runs after initUI, so all four texts are bound before they are passed together to
        // syncTextSizes.
        SizeAwareTextView.syncTextSizes(arrayOf<SizeAwareTextView>(binding.firstText, binding.secondText, binding.thirdText, binding.fourthText))
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initUI() {
        // Fills the placeholder in the terms string with the contact number from the app
        // configuration.
        binding.ravPassWelcomeEvmetecTermsText.text = getString(R.string.rav_pass_welcome_evmetec_terms, AppConfigurationHelper.getEvmetecContactNumber())
        binding.ravPassWelcomeStartButton.setOnClickListener {
            listener?.startDrivePressed()
        }
        binding.ravPassWelcomeTerms.setOnClickListener {
            // Skipped when the fragment has no activity, because the web intent and its start need
            // one.
            activity?.let { activity ->
                val title = getString(R.string.rav_kav_welcome_evmetec_terms_title)
                val evmetecSubscriptionTermsUrl = "https://evmetec.co.il/termsC.html"
                val webActivityIntent = CommonWebActivity.getStartIntent(activity, evmetecSubscriptionTermsUrl, title)
                activity.startActivity(webActivityIntent)
            }
        }
    }

    interface RavPassWelcomeFragmentListener {
        fun startDrivePressed()
    }

}
