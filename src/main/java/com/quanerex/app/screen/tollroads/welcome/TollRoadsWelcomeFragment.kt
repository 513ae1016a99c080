/*
 * Shows the toll roads welcome screen, where an enter button reports agreement to the hosting
 * activity and an underlined terms link opens a web page titled with the toll roads string. The
 * listener comes from the Context in onAttach and is cleared in onDetach, so taps count only while
 * such a host is attached. The binding is created in onCreateView, and onViewCreated then wires
 * both click handlers to it.
 */
package com.quanerex.app.screen.tollroads.welcome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.databinding.FragmentTollRoadsWelcomeBinding
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.web.WebPageType

class TollRoadsWelcomeFragment : BaseFragment() {

    companion object {
        fun newInstance(): TollRoadsWelcomeFragment {
            return TollRoadsWelcomeFragment()
        }
    }

    private lateinit var binding: FragmentTollRoadsWelcomeBinding
    private var listener: TollRoadsWelcomeFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // If the host does not implement the listener, it stays null and taps on the enter button
        // are silently ignored.
        if (context is TollRoadsWelcomeFragmentListener)  {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTollRoadsWelcomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tollRoadsWelcomeEnterButton.setOnClickListener {
            listener?.userAgreedToTerms()
        }

        binding.tollRoadsWelcomeTerms.setUnderlineAndOnClickListener {
            // The terms link does nothing when the fragment has no context, since building the
            // intent needs one.
            val context = context ?: return@setUnderlineAndOnClickListener
            startActivity(DynamicWebActivity.getStartIntent(context, WebPageType.TOLL_ROAD, getString(R.string.toll_roads_title)))
        }
    }

    override fun onDetach() {
        super.onDetach()

        // Clearing the reference keeps the fragment from holding an activity it is no longer
        // attached to.
        listener = null
    }

    interface TollRoadsWelcomeFragmentListener {
        fun userAgreedToTerms()
    }
}
