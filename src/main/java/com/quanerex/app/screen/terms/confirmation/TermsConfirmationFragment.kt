/*
 * Wires the confirm button to the presenter and reports a successful confirmation to the host
 * activity. The button and web container start hidden. After the presenter gets the view and
 * receives termsOfServiceViewed, showUI reveals both and puts the terms web page into the
 * container.
 */
package com.quanerex.app.screen.terms.confirmation

import air.com.cellogroup.common.log.CLog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.web.fragment.DynamicWebFragment
import com.quanerex.app.databinding.FragmentTermsConfirmationBinding
import com.melveno.shared.web.WebPageType
import javax.inject.Inject

/**
 * Shows the terms of service and a confirm button. The content appears once the presenter has
 * recorded that the user saw the terms.
 */
class TermsConfirmationFragment : BaseMvpFragment(), TermsConfirmationContract.View {

    interface TermsConfirmationFragmentListener {

        fun termsSuccessfullyConfirmed()

        fun termsConfirmationCancelled()
    }

    @Inject
    lateinit var presenter: TermsConfirmationContract.Presenter

    private lateinit var binding: FragmentTermsConfirmationBinding

    /**
     * Read from the activity on every use, so it is null when the fragment is detached or when the
     * activity does not implement the interface; the callback is then dropped.
     */
    private val listener: TermsConfirmationFragmentListener?
        get() = activity as? TermsConfirmationFragmentListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTermsConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden until showUI, so confirming is impossible before the terms are on screen.
        binding.termsConfirmationActionButton.visibility = View.GONE
        binding.termsConfirmationWebContainer.visibility = View.GONE
        binding.termsConfirmationActionButton.setOnClickListener {
            presenter.termsOfServiceConfirmed()
        }

        // The view is attached before termsOfServiceViewed so that the presenter's reply can reach
        // it.
        presenter.viewCreated(this)
        presenter.termsOfServiceViewed()
    }

    override fun onDestroyView() {
        // The presenter lets go of the view before the base class tears it down.
        presenter.viewDestroyed()
        super.onDestroyView()
    }

    override fun showUI() {
        CLog.i(TAG, "showUI", "enter")
        binding.termsConfirmationActionButton.visibility = View.VISIBLE
        binding.termsConfirmationWebContainer.visibility = View.VISIBLE
        replaceFragment(
            binding.termsConfirmationWebContainer.id,
            DynamicWebFragment.newInstance(WebPageType.TERMS_AND_CONDITIONS)
        )
    }

    override fun termsConfirmedSuccessfully() {
        CLog.i(TAG, "termsConfirmedSuccessfully", "enter")
        listener?.termsSuccessfullyConfirmed()
    }

    companion object {
        private const val TAG = "TermsConfirmationFragment"

        fun newInstance(): TermsConfirmationFragment {
            return TermsConfirmationFragment()
        }
    }
}
