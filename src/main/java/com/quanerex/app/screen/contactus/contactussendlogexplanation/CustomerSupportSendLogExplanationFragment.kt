/*
 * Shows an explanation screen with one confirm button and passes presses of that button to the
 * host context, if the host implements the nested listener interface. The listener is captured in
 * onAttach and cleared in onDetach, so only presses made while the fragment is attached can reach
 * the host.
 */
package com.quanerex.app.screen.contactus.contactussendlogexplanation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.FragmentCustomerSupportSendLogExplantionBinding

class CustomerSupportSendLogExplanationFragment: BaseFragment() {

    private lateinit var binding: FragmentCustomerSupportSendLogExplantionBinding

    private var listener: CustomerSupportSendLogExplanationFragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves adding the returned root to the container to the
        // fragment machinery.
        binding = FragmentCustomerSupportSendLogExplantionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnClickListener {
            listener?.confirmButtonPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves listener null, so confirm presses
        // are silently ignored.
        if (context is CustomerSupportSendLogExplanationFragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference here stops the fragment from holding onto a host it has left.
        listener = null
    }

    companion object {
        fun newInstance(): CustomerSupportSendLogExplanationFragment {
            return CustomerSupportSendLogExplanationFragment()
        }
    }

    interface CustomerSupportSendLogExplanationFragmentListener {
        fun confirmButtonPressed()
    }
}
