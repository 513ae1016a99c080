/*
 * Hosts the screen where a start date is chosen, either with the Today button or with a date
 * picker limited to the range from now to the end of next month. The date is passed to the
 * injected presenter, which also gets the price token from the fragment arguments. Tapping Next
 * asks the presenter for an offer, which comes back through offerObtained and is forwarded to the
 * host's listener together with the stored license number. A single cached GradientDrawable styles
 * the Today button and is recoloured to show whether today, another day or no day is selected.
 */
package com.quanerex.app.screen.phoenix.dateselection

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.util.DateTimeUtils
import air.com.cellogroup.common.util.DimensionUtils
import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentPhoenixDateSelectionBinding
import com.quanerex.app.helper.Resourcer
import com.quanerex.app.screen.phoenix.support.PhoenixSupportListener
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.phoenix.PhoenixPriceData
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class PhoenixDateSelectionFragment : BaseMvpFragment(), PhoenixDateSelectionContract.View {

    /**
     * Implemented by the host activity, which onAttach picks up so offers and leave-details taps
     * reach it.
     */
    interface PhoenixDateSelectionFragmentListener : PhoenixSupportListener {
        fun offerObtained(data: PhoenixPriceData, licenseNumber: String)
    }

    @Inject
    lateinit var presenter: PhoenixDateSelectionContract.Presenter

    private lateinit var binding: FragmentPhoenixDateSelectionBinding

    /**
     * Null when the host does not implement the listener, or after onDetach; every call goes
     * through ?. so events are then dropped.
     */
    private var listener: PhoenixDateSelectionFragmentListener? = null
    private var todayButtonBG: GradientDrawable? = null

    private var licenseNumber: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PhoenixDateSelectionFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhoenixDateSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val token = arguments?.getString(EXTRA_PRICE_TOKEN)
        val licenseNumber = arguments?.getString(EXTRA_LICENSE_NUMBER)

        // Both arguments are required; without them the activity is finished and the presenter
        // never receives priceTokenProvided or viewCreated.
        if (token == null || licenseNumber == null) {
            CPLogger.log("Date selection - price token and license number null", "Phoenix")
            activity?.finish()
            return
        }

        init()
        this.licenseNumber = licenseNumber
        presenter.priceTokenProvided(token)
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun init() {
        binding.phoenixDateSelectionTodayButton.setOnClickListener {
            setToday(Date())
        }
        binding.phoenixDateSelectionChooseDateText.setOnClickListener {
            showDateSelection()
        }
        binding.phoenixDateSelectionNextButton.setOnClickListener {
            presenter.getOffer()
        }

        // The click listeners are set before this guard, so without an activity only the colouring
        // and the leave-details link are skipped.
        val activity = activity ?: return
        binding.phoenixDateSelectionTodayButton.background = getTodayButtonBG(Resourcer.color1(activity), Color.WHITE)
        binding.phoenixDateSelectionTodayButton.setTextColor(Resourcer.color1(activity))

        binding.phoenixDateSelectionContactTexts.phoenixContactLeaveDetails.setUnderlineAndOnClickListener {
            listener?.leaveDetailsSelected()
        }
    }

    private fun showDateSelection() {
        val activity = activity ?: return

        val myCalendar: Calendar = Calendar.getInstance()
        // Only year, month and day are overwritten, so the time of day comes from the
        // getFirstDayOfNextMonth value set below, because the listener runs after the dialog
        // opens.
        val dateOnSetListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                myCalendar[Calendar.YEAR] = year
                myCalendar[Calendar.MONTH] = monthOfYear
                myCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                // Picking today's date is styled like a Today-button tap, so both paths give the
                // same filled button.
                if (DateUtils.isToday(myCalendar.timeInMillis)) {
                    setToday(myCalendar.time)
                } else {
                    setOtherDay(myCalendar.time)
                }
            }
        // The picker opens on the first day of next month; minDate and maxDate limit the choice to
        // the range from now through the last day of next month.
        myCalendar.time = DateTimeUtils.getFirstDayOfNextMonth()
        @Suppress("DEPRECATION") val dialog = DatePickerDialog(
            activity, dateOnSetListener,
            myCalendar[Calendar.YEAR], myCalendar[Calendar.MONTH], myCalendar[Calendar.DAY_OF_MONTH]
        )
        dialog.datePicker.minDate = Date().time
        dialog.datePicker.maxDate = DateTimeUtils.getLastDayOfNextMonth().time
        dialog.show()
    }

    /**
     * Outline style for the Today button (white fill, color1 text) while the picked date is shown
     * in DATE_FORMAT and stored in the presenter.
     */
    private fun setOtherDay(date: Date) {
        val activity = activity ?: return
        binding.phoenixDateSelectionTodayButton.background = getTodayButtonBG(Resourcer.color1(activity), Color.WHITE)
        binding.phoenixDateSelectionTodayButton.setTextColor(Resourcer.color1(activity))
        binding.phoenixDateSelectionChooseDateText.text = DateTimeUtils.toRawDate(date.time, DATE_FORMAT)
        binding.phoenixDateSelectionChooseDateBottomLine.setBackgroundColor(Resourcer.color2(activity))
        presenter.dateSelected(date)
    }

    /**
     * Filled style: color1 fill and white text. The Today button passes the current moment,
     * including the time of day.
     */
    private fun setToday(date: Date) {
        val activity = activity ?: return
        binding.phoenixDateSelectionTodayButton.background =
            getTodayButtonBG(Resourcer.color1(activity), Resourcer.color1(activity))
        binding.phoenixDateSelectionTodayButton.setTextColor(Color.WHITE)
        binding.phoenixDateSelectionChooseDateText.text = DateTimeUtils.toRawDate(date.time, DATE_FORMAT)
        binding.phoenixDateSelectionChooseDateBottomLine.setBackgroundColor(Resourcer.color2(activity))
        presenter.dateSelected(date)
    }

    /**
     * Shown when Next is tapped with no date: the Today border and the date underline switch to
     * color6.
     */
    private fun setDayNotSelected() {
        val activity = activity ?: return
        binding.phoenixDateSelectionTodayButton.background = getTodayButtonBG(Resourcer.color6(activity), Color.WHITE)
        binding.phoenixDateSelectionChooseDateBottomLine.setBackgroundColor(Resourcer.color6(activity))
    }

    @Suppress("SameParameterValue")
    private fun getTodayButtonBG(@ColorInt strokeColor: Int, @ColorInt bgColor: Int): GradientDrawable {
        // The drawable is created on first use and recoloured in place afterwards, so every call
        // returns the same instance that is already on the button; the stroke is 1 dp and the
        // corners 5 dp, converted to pixels.
        todayButtonBG?.let {
            it.setColor(bgColor)
            it.setStroke(DimensionUtils.dpToPx(1f), strokeColor)
            return it
        }

        val newBG = GradientDrawable()
        newBG.cornerRadius = DimensionUtils.dpToPx(5f).toFloat()
        newBG.setColor(bgColor)
        newBG.setStroke(DimensionUtils.dpToPx(1f), strokeColor)
        todayButtonBG = newBG
        return newBG
    }

    override fun showDateNotSelected() {
        CLog.i(TAG, "showDateNotSelected", "enter")
        setDayNotSelected()
    }

    override fun offerObtained(data: PhoenixPriceData) {
        CLog.i(TAG, "showDateNotSelected", "data - $data")
        // The offer leaves the fragment paired with the license number from the arguments; if
        // there is no listener, it is dropped.
        listener?.offerObtained(data, licenseNumber)
    }

    companion object {
        private const val TAG = "PhoenixDateSelectionFragment"

        private const val DATE_FORMAT = "dd/MM/yyyy"

        /**
         * Create the fragment through this method, because onViewCreated finishes the activity
         * when either argument is absent.
         */
        fun newInstance(priceToken: String, licenceNumber: String): PhoenixDateSelectionFragment {
            val fragment = PhoenixDateSelectionFragment()
            val args = Bundle()
            args.putString(EXTRA_PRICE_TOKEN, priceToken)
            args.putString(EXTRA_LICENSE_NUMBER, licenceNumber)
            fragment.arguments = args
            return fragment
        }

        private const val EXTRA_PRICE_TOKEN = "EXTRA_PRICE_TOKEN"
        private const val EXTRA_LICENSE_NUMBER = "EXTRA_LICENSE_NUMBER"
    }
}
