/*
 * Shows a dialog for picking a year and, if enabled, a month, and passes the pair to a listener
 * when the user confirms. Years appear in two stacked horizontal lists that hold the same labels,
 * one in black and one in a second color. The colored list is clipped to one item width and
 * follows every scroll of the black list, so the year in the middle slot shows in the second
 * color. Months are a row of existing text views whose colors are animated on selection. Setup
 * runs only after the title has been laid out, because the side padding that centers a year is
 * worked out from the title's width.
 */
package com.quanerex.app.common.dialog.dateselection

import air.com.cellogroup.common.util.DateTimeUtils
import air.com.cellogroup.common.util.DimensionUtils
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.base.BaseDialog
import com.quanerex.app.databinding.DialogDateSelectionBinding
import com.quanerex.app.helper.PageSnapHelper
import com.quanerex.app.helper.RecyclerItemClickListener
import com.quanerex.app.helper.Resourcer
import com.quanerex.app.helper.SmoothScrollLinearLayoutManager
import com.quanerex.app.screen.mycars.editcarlist.EditCarListItemDecoration

/**
 * selectedYear only chooses the starting position in the list, and selectedMonth is treated as
 * 1-based. A year outside the listed range starts the list at position 0, which is the current
 * year.
 */
class DateSelectionDialog(
        context: Context,
        private var selectedYear: Int = DateTimeUtils.getCurrentYear(),
        private var selectedMonth: Int = DateTimeUtils.getCurrentMonth(),
        private var showMonthSelection: Boolean = true,
        private var title: String = "",
        private var yearCount: Int = 15,
        private val listener: DateSelectionDialogListener?
) : BaseDialog(context) {

    private lateinit var binding: DialogDateSelectionBinding

    private var prevMonthTextView: TextView? = null

    /**
     * Holds the helper from the most recent initSingleRecycler call, so after setup it is the one
     * attached to the clipped list.
     */
    private lateinit var snapHelper: PageSnapHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogDateSelectionBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Posting defers the work until the title has a measured width, since before layout that
        // width would be 0.
        binding.dateSelectionTitle.post {
            binding.dateSelectionTitle.text = title
            // Padding puts one item in the middle of the title's width. For example, a 700 px
            // title and a 210 px item give 350 - 105 = 245 px on each side.
            val padding: Int = binding.dateSelectionTitle.width / 2 - itemWidth / 2
            if (showMonthSelection) {
                initMonthSelection()
            }
            initYearSelection(padding)
        }
        binding.dateSelectionConfirmationButton.setOnClickListener(dateSelectedOnClickListener)
        binding.dateSelectionCancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun initYearSelection(padding: Int) {
        val years: MutableList<String> = mutableListOf()
        val current = DateTimeUtils.getCurrentYear()
        var selectedPosition = 0
        // Years run downward from the current year. With the default count of 15, index 0 is the
        // current year and index 14 is fourteen years earlier.
        for (index in 0 until yearCount) {
            val year = current - index
            if (selectedYear == year) {
                selectedPosition = index
            }
            years.add(year.toString())
        }
        val yearStrings = years.toTypedArray()
        initSingleRecycler(binding.dateSelectionYearRecyclerView, padding, yearStrings, Resourcer.colorBlack(context), selectedPosition)
        // Both lists get the same data, padding and starting position so that their items line up
        // exactly.
        initSingleRecycler(binding.dateSelectionYearClippedRecyclerView, padding, yearStrings, Resourcer.color2(context), selectedPosition) //using the same padding

        binding.dateSelectionYearClippedRecyclerView.setClippingSize(itemWidth)
        binding.dateSelectionYearClippingView.layoutParams.width = itemWidth

        // Each scroll delta of the touchable list is replayed on the clipped list, which keeps the
        // highlighted label over the black one. Only the black list receives touches.
        binding.dateSelectionYearRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding.dateSelectionYearClippedRecyclerView.scrollBy(dx, dy)
            }
        })
        binding.dateSelectionYearRecyclerView.addOnItemTouchListener(RecyclerItemClickListener(context, recyclerItemTouchListener))
    }

    private val recyclerItemTouchListener = object : RecyclerItemClickListener.OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            scrollSingleRecycler(binding.dateSelectionYearRecyclerView, position)
            scrollSingleRecycler(binding.dateSelectionYearClippedRecyclerView, position)
        }
    }

    /**
     * Jumping to the position first makes sure its view exists. The posted block can then measure
     * the snap distance and smooth-scroll the year list, and that list's scroll listener carries
     * the motion over to the clipped list.
     */
    private fun scrollSingleRecycler(recyclerView: RecyclerView, position: Int) {
        val layoutManager = recyclerView.layoutManager ?: return
        layoutManager.scrollToPosition(position)
        binding.dateSelectionYearRecyclerView.post {
            val clickedView = layoutManager.findViewByPosition(position) ?: return@post
            val distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, clickedView)
            if (distance != null) {
                binding.dateSelectionYearRecyclerView.smoothScrollBy(distance[0], 0)
            }
        }
    }

    private fun initSingleRecycler(recyclerView: RecyclerView, padding: Int, dataSet: Array<String>, @ColorInt color: Int, selectionPosition: Int) {
        val layoutManager = SmoothScrollLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
        snapHelper = PageSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(EditCarListItemDecoration(padding))
        recyclerView.adapter = DateSelectionAdapter(color, itemWidth, dataSet)
        // The padding offset places the selected year in the centered slot rather than at the left
        // edge.
        layoutManager.scrollToPositionWithOffset(selectionPosition, padding)
    }

    private fun initMonthSelection() {
        binding.monthContainer.visibility = View.VISIBLE
        val months = DateTimeUtils.getShortMonthsArray()
        // Months above the number of month views fall back to the current month.
        if (selectedMonth > binding.monthContainer.childCount) {
            selectedMonth = DateTimeUtils.getCurrentMonth()
        }
        val selectionTextView = binding.monthContainer.getChildAt(selectedMonth - 1)
        // Kept so that the first tap on another month can animate this view back to black.
        prevMonthTextView = binding.monthContainer.getChildAt(selectedMonth - 1) as TextView
        months.forEachIndexed { index, month ->
            (binding.monthContainer.getChildAt(index) as TextView).apply {
                text = month
                setTextColor(Resourcer.colorBlack(context))
                setOnClickListener(monthOnClickListener)
            }
        }
        (selectionTextView as TextView).setTextColor(Resourcer.color2(context))
    }

    private val monthOnClickListener = View.OnClickListener { view ->
        val tag = view.tag as? String ?: return@OnClickListener
        val position = tag.toIntOrNull()
        if (position != null) {
            selectedMonth = position
            val previousSelection = prevMonthTextView ?: return@OnClickListener
            val newSelection = view as? TextView ?: return@OnClickListener
            setNewMonth(previousSelection, newSelection)
        }
    }

    private fun setNewMonth(prevTextView: TextView, nextTextView: TextView) {
        // Updated before the animations start, so a quick second tap fades out the newly chosen
        // view.
        prevMonthTextView = nextTextView

        val prevColorAnimation = ObjectAnimator.ofInt(prevTextView, "textColor", Resourcer.color2(context), Resourcer.colorBlack(context))
        // Without ArgbEvaluator the packed color ints would be blended as plain numbers, which
        // produces unrelated colors partway through.
        prevColorAnimation.setEvaluator(ArgbEvaluator())
        prevColorAnimation.start()

        val nextColorAnimation = ObjectAnimator.ofInt(nextTextView, "textColor", Resourcer.colorBlack(context), Resourcer.color2(context))
        nextColorAnimation.setEvaluator(ArgbEvaluator())
        nextColorAnimation.start()
    }

    private val dateSelectedOnClickListener = View.OnClickListener {
        var year = selectedYear
        val recyclerView = binding.dateSelectionYearClippedRecyclerView
        val adapter = recyclerView.adapter
        val layoutManager = binding.dateSelectionYearRecyclerView.layoutManager ?: return@OnClickListener
        // If no item can be found under the snap point, confirm returns early and the dialog stays
        // open.
        val snapView = snapHelper.findSnapView(layoutManager) ?: return@OnClickListener
        val snapPosition = layoutManager.getPosition(snapView)
        if (adapter is DateSelectionAdapter) {
            // The position comes from the black list but is read from the clipped list's adapter.
            // This works because both lists hold the same array.
            val yearItem: String = adapter.getItem(snapPosition)
            year = yearItem.toInt()
        }
        val month = selectedMonth
        listener?.dateSelected(year, month)
        dismiss()
    }

    interface DateSelectionDialogListener {
        fun dateSelected(year: Int, month: Int)
    }

    companion object {
        /**
         * Shared by the adapter's item width, the clipping size, the clipping view's width and the
         * padding calculation.
         */
        private val itemWidth = DimensionUtils.dpToPx(70f)
    }
}
