/*
 * Shows a purchase in progress for one product and hands success back to the hosting activity. The
 * product id goes into the fragment arguments through newInstance. When the view is created, the
 * id is passed to the presenter before the presenter starts the purchase. The presenter then calls
 * back to show or hide the progress indicator and to report the result. The retry button asks the
 * presenter to run the purchase again.
 */
package com.quanerex.app.screen.product.productpurchase

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentProductPurchaseBinding

import javax.inject.Inject

class ProductPurchaseFragment : BaseMvpFragment(), ProductPurchaseContract.View {
    private lateinit var binding: FragmentProductPurchaseBinding

    @Inject
    lateinit var presenter: ProductPurchaseContract.Presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProductPurchaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before viewCreated because the presenter starts buying as soon as the
        // view is attached; if the order were swapped, it would buy with its default id of 0.
        presenter.productIdProvided(getProductId())
        presenter.viewCreated(this)
        initUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    /**
     * requireArguments throws if the fragment was built without newInstance, and getInt returns 0
     * if the key is missing.
     */
    private fun getProductId() = requireArguments().getInt(EXTRA_ID)

    private fun initUI() {
        binding.retryButton.setOnClickListener { presenter.retrySelected() }
    }

    override fun purchaseSucceeded() {
        CLog.i(TAG, "purchaseSucceeded", "enter")
        // The progress indicator stays visible here; once the listener is told, the next step is
        // up to the activity.
        getListener()?.purchaseCompleted()
    }

    override fun purchaseFailed() {
        CLog.i(TAG, "purchaseFailed", "enter")
        binding.progress.visibility = View.GONE
    }

    /**
     * Any operation error is handled here only by hiding the progress indicator.
     */
    override fun showErrorMessage(error: OpError) {
        binding.progress.visibility = View.GONE
    }

    override fun purchaseInProgress() {
        binding.progress.visibility = View.VISIBLE
    }

    /**
     * Returns the host activity only if it implements Listener; otherwise a successful purchase
     * gives no signal outside this fragment.
     */
    private fun getListener(): Listener? {
        return requireActivity().let {
            if (it is Listener) it else null
        }
    }

    /**
     * Returns true for every back press, without checking any state.
     */
    override fun handleBackPress(): Boolean {
        return true
    }

    interface Listener {
        fun purchaseCompleted()
    }

    companion object {
        private const val TAG = "RegistrationProductPurchaseFragment"

        private const val EXTRA_ID = "extra.id"

        fun newInstance(id: Int): ProductPurchaseFragment {
            return ProductPurchaseFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_ID, id)
                }
            }
        }
    }
}
