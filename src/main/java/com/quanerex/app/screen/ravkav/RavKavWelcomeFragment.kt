/*
 * Shows a welcome screen with an underlined terms link and a confirmation button. The confirmation
 * goes to the host activity through the nested listener interface, which is captured in onAttach
 * and released in onDetach. The terms link opens a web screen directly instead. onViewCreated
 * first styles and fills the text, then wires one click handler that both views share.
 */
package com.quanerex.app.screen.ravkav

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.databinding.FragmentRavKavWelcomeBinding
import com.melveno.shared.configuration.AppConfigurationHelper

class RavKavWelcomeFragment: BaseFragment() {

    companion object {
        fun newInstance(): RavKavWelcomeFragment {
            return RavKavWelcomeFragment()
        }
    }

    private lateinit var binding: FragmentRavKavWelcomeBinding

    private var listener: RavKavWelcomeFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is used as the listener only if it implements the interface; otherwise pressing
        // confirm does nothing.
        if (context is RavKavWelcomeFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRavKavWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setOnClickListeners()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initUI() {
        // OR-ing the flag adds the underline while keeping the paint flags the view already had.
        binding.ravKavEvmetecTermsTextLink.paintFlags = binding.ravKavEvmetecTermsTextLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The contact number from the app configuration is formatted into the string resource.
        binding.ravKavEvmetecExtraText.text = getString(R.string.rav_kav_welcome_evmetec_extra, AppConfigurationHelper.getEvmetecContactNumber())
    }

    private fun setOnClickListeners() {
        // One handler serves both views and picks a branch by comparing the clicked view with the
        // bound views; the local name hides the field, hence this.listener below.
        val listener = View.OnClickListener { v ->
            when (v) {
                binding.ravKavConfirmationButton -> {
                    this.listener?.ravKavConfirmationSelected()
                }
                // Skipped when the fragment has no activity.
                binding.ravKavEvmetecTermsTextLink -> activity?.let {
                    val title = getString(R.string.rav_kav_welcome_evmetec_terms_title)
                    it.startActivity(CommonWebActivity.getStartIntent(it, "https://evmetec.co.il/termsC.html", title))
                }
            }
        }
        binding.ravKavConfirmationButton.setOnClickListener(listener)
        binding.ravKavEvmetecTermsTextLink.setOnClickListener(listener)
    }

    interface RavKavWelcomeFragmentListener {
        fun ravKavConfirmationSelected()
    }
}
