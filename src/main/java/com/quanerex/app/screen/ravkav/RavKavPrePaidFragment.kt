/*
 * Embeds a CreditCardWebFragment in its webContainer. It turns that child's callbacks and its own
 * cancel button into the three RavKavPrePaidPopupListener events. Each event passes this fragment
 * along, so the host can remove it. The listener is resolved at attach, first from the host
 * activity and then from the parent fragment, and is cleared on detach. Once the listener is
 * cleared, no event is delivered.
 */
package com.quanerex.app.screen.ravkav

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.web.fragment.CreditCardWebFragment
import com.quanerex.app.databinding.FragmentRavKavPrepaidBinding

class RavKavPrePaidFragment : BaseFragment(), CreditCardWebFragment.CreditCardWebFragmentListener {

    companion object {
        private const val TAG = "RavKavPrePaidFragment"

        fun newInstance(): RavKavPrePaidFragment {
            return RavKavPrePaidFragment()
        }
    }

    private lateinit var binding: FragmentRavKavPrepaidBinding
    private var listener: RavKavPrePaidPopupListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The activity takes precedence, and the parent fragment is checked only as a fallback. If
        // neither implements the interface, listener stays null and all three events are dropped.
        if (context is RavKavPrePaidPopupListener) {
            listener = context
        } else {
            val parentFragment = parentFragment
            if (parentFragment is RavKavPrePaidPopupListener) {
                listener = parentFragment as? RavKavPrePaidPopupListener
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRavKavPrepaidBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation and places the child under the tag "CreditCardWebFragment".
        showCreditCardWebFragment()

        binding.ravKavPrepaidCancelButton.setOnClickListener {
            listener?.creditCardUpdateCancelled(this)
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun showCreditCardWebFragment() {
        CLog.i(TAG, "showCreditCardWebFragment", "enter")
        replaceFragment(
            R.id.webContainer,
            CreditCardWebFragment.newInstance(),
            "CreditCardWebFragment"
        )
    }

    /**
     * Forwards the card data received from the web child without any change.
     */
    override fun creditCardUpdated(data: String) {
        CLog.i(TAG, "creditCardUpdated", "enter")
        listener?.creditCardDataReceived(data, this)
    }

    /**
     * A successful page load needs no action; only failures are reported to the host.
     */
    override fun urlLoaded(url: String) {}

    override fun urlLoadingFailed(error: OpError) {
        CLog.i(TAG, "urlLoadingFailed", "enter")
        listener?.creditCardUpdateFailed(this)
    }

    interface RavKavPrePaidPopupListener {
        fun creditCardDataReceived(data: String, fragment: RavKavPrePaidFragment)
        fun creditCardUpdateCancelled(fragment: RavKavPrePaidFragment)
        fun creditCardUpdateFailed(fragment: RavKavPrePaidFragment)
    }

}
