/*
 * Connects the product presenter to two child pages that share one container and relays their
 * callbacks. Presses on the offer page and the plan page go to the presenter, which answers
 * through showPlan and invokeProductItemSelected. Info presses skip the presenter and go straight
 * to the host. When the host activity implements Listener, it hears about plan changes, chosen
 * items, info presses and back presses handled here.
 */
package com.quanerex.app.screen.product

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melveno.shared.product.ProductOffer
import com.melveno.shared.product.ProductPlan
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentProductItemBinding
import com.quanerex.app.screen.product.offer.ProductOfferFragment
import com.quanerex.app.screen.product.plan.ProductItemPlanFragment

import javax.inject.Inject

/**
 * Hosts the product offer and then the chosen plan as child pages. Back from a plan returns to the
 * offer.
 */
class ProductItemFragment : BaseMvpFragment(), ProductItemContract.View,
    ProductOfferFragment.Listener, ProductItemPlanFragment.Listener {

    companion object {
        fun newInstance() = ProductItemFragment()
    }

    interface Listener {
        fun planSelected()
        fun productItemSelected(id: Int)
        fun infoSelected()
        fun onBackInternallyHandled()
    }

    @Inject
    lateinit var presenter: ProductItemContract.Presenter

    private lateinit var binding: FragmentProductItemBinding

    private var listener: Listener? = null

    /**
     * Derived from whichever child sits in the container; before the offer arrives, both modes are
     * false.
     */
    val isInOfferMode: Boolean
        get() = findFragment(R.id.fragmentContainer) is ProductOfferFragment

    val isInPlanMode: Boolean
        get() = findFragment(R.id.fragmentContainer) is ProductItemPlanFragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    override fun handleBackPress(): Boolean {
        // Consumes back only on a plan page that has a back stack entry; otherwise returns false
        // and leaves back handling to the caller.
        if (isInPlanMode && childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            listener?.onBackInternallyHandled()
            return true
        }
        return false
    }

    // region View

    override fun showOfferLoading() {
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideOfferLoading() {
        binding.progress.visibility = View.GONE
    }

    override fun showOffer(offer: ProductOffer) {
        // Not added to the back stack, so the offer is the bottom page that a back press returns
        // to.
        replaceFragment(R.id.fragmentContainer, ProductOfferFragment.newInstance(offer))
    }

    override fun showPlan(plan: ProductPlan) {
        // Added to the back stack so handleBackPress can pop back to the offer; the host is then
        // told that a plan is showing.
        replaceFragment(R.id.fragmentContainer, ProductItemPlanFragment.newInstance(plan), addToBackStack = true)
        listener?.planSelected()
    }

    override fun invokeProductItemSelected(id: Int) {
        listener?.productItemSelected(id)
    }

    // endregion

    override fun planSelected(plan: ProductPlan) {
        // A round trip: the presenter answers by calling showPlan.
        presenter.planSelected(plan)
    }

    override fun infoSelected() {
        listener?.infoSelected()
    }

    override fun purchasePlanConfirmed(id: Int) {
        // The presenter answers with invokeProductItemSelected, which passes the id to the host.
        presenter.purchasePlanConfirmed(id)
    }
}
