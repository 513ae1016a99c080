/*
 * Shows a bottom sheet that edits a TransactionListFilter for transaction history: time period
 * type, transaction types, year and month. Every button and spinner changes the one filter field
 * in place, and the refresh methods then set each view's selection state from that filter.
 * onViewCreated first swaps in the filter from the arguments, then init wires the listeners and
 * calls the refresh methods, so the controls open showing that filter's values. The confirm button
 * passes the filter to the listener found in onAttach, but only when at least one transaction type
 * is selected.
 */
package com.quanerex.app.screen.transactionhistory.transactionhistorylist

import air.com.cellogroup.common.extension.toggle
import air.com.cellogroup.common.util.DateTimeUtils
import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.content.Context
import com.quanerex.app.R
import com.quanerex.app.base.BottomSheetFragment
import com.quanerex.app.common.snackbar.SnackBarHelper
import com.quanerex.app.databinding.FragmentTransactionHistoryFilterBinding
import com.quanerex.app.screen.transactionhistory.transactionhistorylist.TransactionListFilter.TimePeriod.CALENDAR
import com.quanerex.app.screen.transactionhistory.transactionhistorylist.TransactionListFilter.TimePeriod.INVOICE
import com.melveno.shared.configuration.AppConfigurationHelper
import com.melveno.shared.transaction.ILTransactionType.OFF_STREET
import com.melveno.shared.transaction.ILTransactionType.ON_STREET
import com.melveno.shared.transaction.ILTransactionType.TOLL_ROAD
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class TransactionHistoryFilterFragment: BottomSheetFragment(), View.OnClickListener {

    private lateinit var binding: FragmentTransactionHistoryFilterBinding

    /**
     * Set in onAttach and cleared in onDetach; while it is null, confirming does nothing.
     */
    private var listener: TransactionHistoryFilterFragmentListener? = null
    /**
     * Default used when the arguments carry no filter; the click and spinner handlers change this
     * object directly, and this same object is what filterApproved receives.
     */
    private var filter: TransactionListFilter = TransactionListFilter()
    /**
     * Month names in spinner order; the month handler maps position 0 to month 1.
     */
    private var monthArray = DateTimeUtils.getMonthsArray()

    companion object {
        private const val EXTRA_FILTER = "EXTRA_FILTER"

        // Puts the filter in the arguments under EXTRA_FILTER, the key onViewCreated reads it back
        // from.
        fun newInstance(filter: TransactionListFilter): TransactionHistoryFilterFragment {
            val fragment = TransactionHistoryFilterFragment()
            val args = Bundle().apply { putSerializable(EXTRA_FILTER, filter) }
            fragment.arguments = args
            return fragment
        }
    }

    interface TransactionHistoryFilterFragmentListener {
        fun filterApproved(filter: TransactionListFilter, fragment: TransactionHistoryFilterFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An activity that implements the interface wins over a parent fragment; if neither does,
        // the current value is kept.
        listener = when {
            context is TransactionHistoryFilterFragmentListener -> context
            parentFragment is TransactionHistoryFilterFragmentListener -> parentFragment as TransactionHistoryFilterFragmentListener
            else -> listener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // On show, the sheet is forced to the expanded state; if no design_bottom_sheet view is
        // found, the dialog keeps its default state.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener {
                val bottomSheet = findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTransactionHistoryFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and later use the typed getSerializable, older versions the untyped one; the safe
        // cast yields null on a missing or mismatched value, which keeps the default filter.
        val receivedFilter: TransactionListFilter? =
            arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(
                        EXTRA_FILTER,
                        TransactionListFilter::class.java
                    )
                } else {
                    it.getSerializable(EXTRA_FILTER)
                }
            } as? TransactionListFilter

        if (receivedFilter != null) {
            filter = receivedFilter
        }

        // Runs after the filter is replaced, because init's refresh calls set the controls from
        // it; binding is already set by onCreateView.
        init()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun init() {
        // With no context, init returns before wiring any listener or adapter.
        val context = context ?: return
        binding.apply {
            transactionHistoryFilterCalendar.apply {
                setOnClickListener(this@TransactionHistoryFilterFragment)
                setText(getString(R.string.transaction_history_filter_calendar_period))
            }
            transactionHistoryFilterInvoice.apply {
                setOnClickListener(this@TransactionHistoryFilterFragment)
                setText(getString(R.string.transaction_history_filter_invoice_period))
            }
            transactionHistoryFilterTransactionTypeOnStreet.apply {
                setOnClickListener(this@TransactionHistoryFilterFragment)
                setText(getString(R.string.transaction_history_filter_transaction_type_on_street))

            }
            transactionHistoryFilterTransactionTypeOffStreet.apply {
                setOnClickListener(this@TransactionHistoryFilterFragment)
                setText(getString(R.string.transaction_history_filter_transaction_type_off_street))

            }
            transactionHistoryFilterTransactionTypeTollRoad.apply {
                setOnClickListener(this@TransactionHistoryFilterFragment)
                setText(getString(R.string.transaction_history_filter_transaction_type_toll_roads))

            }
            transactionHistoryFilterConfirmationButton.setOnClickListener(this@TransactionHistoryFilterFragment)

            // Set year spinner data, newest year first
            val year = DateTimeUtils.getCurrentYear()
            val yearCount = AppConfigurationHelper.getParkingHistoryYearCount()
            val years = mutableListOf<Int>()
            // Newest first, so with current year Y and a count of 3 the list is [Y, Y-1, Y-2]; a
            // count of zero or less leaves it empty.
            for (i in 0 until yearCount) {
                years.add(year - i)
            }

            val yearAdapter = object : ArrayAdapter<Int>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                years
            ) {
                // Only the dropdown rows get a white background; the closed spinner view keeps the
                // default look.
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val v = super.getDropDownView(position, convertView, parent)
                    v.setBackgroundColor(Color.WHITE)
                    return v
                }
            }
            transactionFragmentFilterYearSpinner.adapter = yearAdapter
            transactionFragmentFilterYearSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    // The spinner position indexes straight into years, so position 1 sets the
                    // year before the current one.
                    filter.year = years[i]
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

            // Set month spinner data
            val monthAdapter = object : ArrayAdapter<String>(
                context,
                android.R.layout.simple_spinner_dropdown_item,
                monthArray
            ) {
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val v = super.getDropDownView(position, convertView, parent)
                    v.setBackgroundColor(Color.WHITE)
                    return v
                }
            }
            transactionFragmentFilterMonthSpinner.adapter = monthAdapter
            transactionFragmentFilterMonthSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                    // Positions are zero-based and months one-based: position 0 gives 1, position
                    // 11 gives 12.
                    filter.month = i + 1
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }

            // Runs after the adapters and listeners are set, so the selections made by refreshYear
            // and refreshMonth start the spinners at the filter's year and month.
            refreshPeriodTypeUI()
            refreshTransactionType()
            refreshYear()
            refreshMonth()
        }
    }

    override fun onClick(view: View) {
        with(binding) {
            // Matches the clicked view by identity against the bound views; a view not listed here
            // is ignored.
            when (view) {
                transactionHistoryFilterCalendar -> {
                    filter.timePeriod = CALENDAR
                    refreshPeriodTypeUI()
                }
                transactionHistoryFilterInvoice -> {
                    filter.timePeriod = INVOICE
                    refreshPeriodTypeUI()
                }
                transactionHistoryFilterTransactionTypeOnStreet -> {
                    // toggle adds the type if absent and removes it if present, and the new set is
                    // assigned back before the buttons are repainted.
                    filter.transactionTypes = filter.transactionTypes.toggle(ON_STREET)
                    refreshTransactionType()
                }
                transactionHistoryFilterTransactionTypeOffStreet -> {
                    filter.transactionTypes = filter.transactionTypes.toggle(OFF_STREET)
                    refreshTransactionType()
                }
                transactionHistoryFilterTransactionTypeTollRoad -> {
                    filter.transactionTypes = filter.transactionTypes.toggle(TOLL_ROAD)
                    refreshTransactionType()
                }
                transactionHistoryFilterConfirmationButton -> {
                    // An empty type set blocks confirmation: a snackbar explains why, the listener
                    // is not called and the sheet stays open.
                    if (filter.transactionTypes.isEmpty()) {
                        showTransactionTypeMustSelectFilter()
                        return
                    }
                    // The fragment does not dismiss itself; the listener gets the filter together
                    // with this fragment.
                    listener?.filterApproved(filter, this@TransactionHistoryFilterFragment)
                }
            }
        }
    }

    private fun refreshPeriodTypeUI() {
        binding.apply {
            // Only CALENDAR and INVOICE change the buttons; any other period leaves both selection
            // states as they were.
            when (filter.timePeriod) {
                CALENDAR -> {
                    transactionHistoryFilterCalendar.isSelected = true
                    transactionHistoryFilterInvoice.isSelected = false
                }
                INVOICE -> {
                    transactionHistoryFilterCalendar.isSelected = false
                    transactionHistoryFilterInvoice.isSelected = true
                }
                else -> {}
            }
        }
    }

    private fun refreshTransactionType() {
        binding.apply {
            // Each type button is selected exactly when its type is in the set, so this matches
            // the filter after any number of toggles.
            transactionHistoryFilterTransactionTypeOnStreet.isSelected = filter.transactionTypes.contains(ON_STREET)
            transactionHistoryFilterTransactionTypeOffStreet.isSelected = filter.transactionTypes.contains(OFF_STREET)
            transactionHistoryFilterTransactionTypeTollRoad.isSelected = filter.transactionTypes.contains(TOLL_ROAD)
        }
    }

    private fun showTransactionTypeMustSelectFilter() {
        // Without a view there is nowhere to anchor the snackbar, so nothing is shown.
        val view = view ?: return
        SnackBarHelper.show(
            view = view,
            type = SnackBarHelper.Type.INFO,
            text = getString(R.string.transaction_history_filter_must_select_at_least_one),
            duration = SnackBarHelper.Duration.LONG,
        )
    }

    private fun refreshYear() {
        val currentYear = DateTimeUtils.getCurrentYear()
        // The position is how many years the filter lies before the current one, matching the
        // newest-first list: a filter year of Y-2 selects position 2.
        binding.transactionFragmentFilterYearSpinner.setSelection(currentYear - filter.year)
    }

    private fun refreshMonth() {
        // Maps month 1–12 to positions 0–11; month 3 selects position 2.
        binding.transactionFragmentFilterMonthSpinner.setSelection(filter.month - 1)
    }
}
