/*
 * Welcome screen for car wash. Its button tells the host that the user agreed to the terms, and an
 * underlined terms link opens the car wash terms page in a web activity. The listener is taken
 * from the host in onAttach and cleared in onDetach. As a result, button taps do nothing when the
 * host does not implement Listener or when the fragment is detached. The binding is created in
 * onCreateView and must exist before onViewCreated wires up the clicks.
 */
package com.quanerex.app.screen.carwash.welcome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.web.activity.DynamicWebActivity
import com.quanerex.app.databinding.FragmentCarWashWelcomeBinding
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.web.WebPageType

class CarWashWelcomeFragment : BaseFragment() {

    interface Listener {
        fun userAgreedToTerms()
    }

    companion object {
        fun newInstance() : CarWashWelcomeFragment {
            return CarWashWelcomeFragment()
        }
    }

    private lateinit var binding: FragmentCarWashWelcomeBinding
    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener leaves the listener null.
        if(context is Listener){
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCarWashWelcomeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.hearMoreButton.setOnClickListener {

            listener?.userAgreedToTerms()

        }
        binding.terms.setUnderlineAndOnClickListener {
            // The context is null once the fragment is detached, so no page is launched then.
            context?.let {
                startActivity(DynamicWebActivity.getStartIntent(it,
                    WebPageType.CAR_WASH_TERMS,
                    getString(R.string.car_wash_title)))
            }
        }
    }

    override fun onDetach() {
        super.onDetach()

        // This drops the reference to the host activity so it is not held after detach.
        listener = null
    }

}
