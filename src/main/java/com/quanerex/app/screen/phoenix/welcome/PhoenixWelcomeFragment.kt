/*
 * Shows the fixed welcome texts of the Phoenix flow, opens the terms page in a web activity, and
 * reports the next press to the host activity through PhoenixWelcomeFragmentListener. The listener
 * is held only between onAttach and onDetach, and stays null if the host does not implement it.
 */
package com.quanerex.app.screen.phoenix.welcome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.databinding.FragmentPhoenixWelcomeBinding
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.web.WebPageType

/**
 * The first Phoenix screen: what the insurance quote is, its terms, and the way on.
 */
class PhoenixWelcomeFragment : BaseFragment() {

    companion object {
        fun newInstance(): PhoenixWelcomeFragment = PhoenixWelcomeFragment()
    }

    interface PhoenixWelcomeFragmentListener {
        fun welcomeNextButtonPressed()
    }

    private lateinit var binding: FragmentPhoenixWelcomeBinding
    private var listener: PhoenixWelcomeFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? PhoenixWelcomeFragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhoenixWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts are set in code from string resources each time the view is created.
        binding.phoenixWelcomeTitle.setText(R.string.phoenix_welcome_title)
        binding.phoenixWelcomeTitle1.setText(R.string.phoenix_welcome_title1)
        binding.phoenixWelcomeTitle2.setText(R.string.phoenix_welcome_title2)
        binding.phoenixWelcomeTerms.setText(R.string.phoenix_welcome_terms)
        binding.phoenixWelcomeTerms.setUnderlineAndOnClickListener {
            // Ignores the tap when the fragment is no longer attached to an activity.
            val context = activity ?: return@setUnderlineAndOnClickListener
            // Passes the terms page type and the flow's main title to the web activity.
            startActivity(DynamicWebActivity.getStartIntent(context, WebPageType.PHOENIX_TERMS, getString(R.string.phoenix_main_title)))
        }
        binding.phoenixWelcomeNextButton.setOnClickListener {
            listener?.welcomeNextButtonPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs the shield animation on every resume, so it plays again when the user comes back to
        // this screen.
        binding.phoenixWelcomeLogo.animateShield()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
