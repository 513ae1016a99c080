/*
 * Shows a grid of deposit amounts for a prepaid card and lets the user confirm one, while the
 * presenter does the loading and charging. The card data arrives as a string argument and goes to
 * the presenter once the view exists. The presenter answers with showPrePaidPrices. A tapped
 * amount is kept in selectedPrice and sent back on confirm. Results go up to a Listener, which is
 * either the parent fragment or the hosting context.
 */
package com.quanerex.app.common.creditcard.prepaid

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentPrepaidBinding

import javax.inject.Inject

/**
 * A prepaid card was entered: the user picks a deposit amount and confirms it.
 */
class PrepaidFragment : BaseMvpFragment(), PrepaidContract.View,
    PrePaidPricesRecyclerAdapter.PrePaidPricesRecyclerAdapterListener {

    companion object {
        private const val EXTRA_DATA = "extra.data"
        private const val COLUMNS = 3

        /**
         * The card data is kept in the arguments, so it survives when the fragment is recreated.
         */
        fun newInstance(data: String): PrepaidFragment = PrepaidFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_DATA, data) }
        }
    }

    interface Listener {
        fun prepaidCancelSelected()
        fun prepaidUpdated()
        fun prepaidUpdateCompleted()
    }

    @Inject
    lateinit var presenter: PrepaidContract.Presenter

    private lateinit var binding: FragmentPrepaidBinding

    private val adapter = PrePaidPricesRecyclerAdapter()

    private var selectedPrice: Float? = null

    /**
     * Looked up on each use: the parent fragment comes first if it implements Listener, then the
     * host context. If neither implements it, callbacks are dropped.
     */
    private val listener: Listener?
        get() = parentFragment as? Listener ?: context as? Listener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPrepaidBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setListener(this)
        binding.prepaidRecycler.layoutManager = GridLayoutManager(view.context, COLUMNS)
        binding.prepaidRecycler.adapter = adapter
        // Stays disabled until an amount is picked, so confirm cannot fire without a price. The
        // null check below also covers that case.
        binding.prepaidConfirmButton.isEnabled = false
        binding.prepaidConfirmButton.setOnClickListener {
            selectedPrice?.let { presenter.priceSelected(it) }
        }
        binding.prepaidCancelButton.setOnClickListener { listener?.prepaidCancelSelected() }

        // The view is attached before the data goes in, because the presenter's first step is to
        // show loading on it. A missing argument is passed on as an empty string.
        presenter.viewCreated(this)
        presenter.dataProvided(requireArguments().getString(EXTRA_DATA).orEmpty())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    override fun showLoading() {
        binding.progressBar.isVisible = true
        binding.detailsContainer.isVisible = false
    }

    override fun hideLoading() {
        binding.progressBar.isVisible = false
        binding.detailsContainer.isVisible = true
    }

    /**
     * Picking another amount replaces the earlier one. Only the latest is sent on confirm.
     */
    override fun priceSelected(price: Float) {
        selectedPrice = price
        binding.prepaidConfirmButton.isEnabled = true
    }

    override fun showPrePaidPrices(prices: Array<Float>, message: String, creditCardData: String) {
        binding.specialMessage.text = message
        // An empty message hides the text. The presenter sends one when the explanation fails to
        // load. The card data is not used here.
        binding.specialMessage.isVisible = message.isNotEmpty()
        adapter.setItems(prices)
    }

    override fun showPrepaidUpdatedMessage(message: String) {
        // The listener hears of the update before the dialog opens, and even when there is no
        // context to show the dialog.
        listener?.prepaidUpdated()
        val context = context ?: return
        CPDialog.Builder(context)
            .type(CPDialog.Type.SUCCESS)
            .message(message)
            .okButton(getString(R.string.common_ok))
            .listener(object : CPDialog.Listener {
                // Runs for whatever button the dialog reports, without checking which one.
                override fun onClick(which: Int, dialog: CPDialog) {
                    listener?.prepaidUpdateCompleted()
                }
            })
            .show()
    }
}
