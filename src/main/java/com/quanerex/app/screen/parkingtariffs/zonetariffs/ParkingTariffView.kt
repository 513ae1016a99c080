/*
 * Shows one parking tariff as a vertical card: a title line plus a fixed set of labelled rows,
 * each shown only when the tariff supplies a value for it. Row titles are set once at
 * construction. After that, each initByTariff call hides every row and rebuilds the title. It then
 * hands the tariff to one per-type method, which reveals and fills just the rows that type uses.
 * Prices are turned to Float, values at or below 0.01 become 0, and the result is prefixed with
 * the shekel sign.
 */
package com.quanerex.app.screen.parkingtariffs.zonetariffs

import air.com.cellogroup.common.data.entity.TariffDetails
import air.com.cellogroup.common.data.entity.TariffType
import air.com.cellogroup.common.util.NumberUtils
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewParkingTariffBinding
import com.quanerex.app.helper.TariffsHelper

/**
 * Callers must call initByTariff after construction; until then only the row titles are set and no
 * row is hidden.
 */
class ParkingTariffView : LinearLayout {
    
    /**
     * Inflated and attached to this layout as a property initializer, so it runs before any
     * constructor body and is ready when sharedInit runs.
     */
    private val binding = ViewParkingTariffBinding.inflate(LayoutInflater.from(context), this, true)
    
    constructor(context: Context) : super(context) {
        sharedInit()
    }
    
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        sharedInit()
    }
    
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        sharedInit()
    }
    
    private fun sharedInit() {
        // The inflated rows stack top to bottom in this layout.
        orientation = VERTICAL
        
        initTitles()
    }
    
    /**
     * hourPriceRow gets a default title here, but the hourly, daily and period methods each set
     * its title again before showing it.
     */
    private fun initTitles() {
        binding.timeRangeRow.setTitle(context.getString(R.string.parking_tariffs_time))
        binding.hourPriceRow.setTitle(context.getString(R.string.parking_tariffs_hour_price))
        binding.freeTimeRow.setTitle(context.getString(R.string.parking_tariffs_free_time))
        binding.totalDaysRow.setTitle(context.getString(R.string.parking_tariffs_total_days))
        binding.firstHourRow.setTitle(context.getString(R.string.parking_tariffs_first_hour_price))
        binding.secondHourRow.setTitle(context.getString(R.string.parking_tariffs_second_hour_price))
        binding.thirdHourRow.setTitle(context.getString(R.string.parking_tariffs_third_hour_price))
        binding.dailyCapRow.setTitle(context.getString(R.string.parking_tariffs_daily_cap_price))
        binding.maxTimeRow.setTitle(context.getString(R.string.parking_tariffs_max_time))
    }
    
    /**
     * Can be called again on the same view with another tariff; the resets below make that work.
     */
    fun initByTariff(tariff: TariffDetails) {
        // Hiding all nine rows first keeps rows filled for a previous tariff from showing through
        // when the new tariff lacks those fields.
        binding.timeRangeRow.visibility = View.GONE
        binding.hourPriceRow.visibility = View.GONE
        binding.freeTimeRow.visibility = View.GONE
        binding.totalDaysRow.visibility = View.GONE
        binding.firstHourRow.visibility = View.GONE
        binding.secondHourRow.visibility = View.GONE
        binding.thirdHourRow.visibility = View.GONE
        binding.dailyCapRow.visibility = View.GONE
        binding.maxTimeRow.visibility = View.GONE
        
        // A null daysOfWeek is passed as 0. For example, an hourly tariff gives "<hourly name>
        // (<days text>)", with both parts coming from TariffsHelper.
        binding.tariffTitle.text = "${TariffsHelper.getTariffName(
            context, tariff.type)} (${TariffsHelper.getTariffDays(context, tariff.daysOfWeek ?: 0)})"
        
        when (tariff.type) {
            TariffType.HOURLY -> setHourlyParkingDetails(tariff)
            TariffType.DAILY -> setDailyParkingDetails(tariff)
            TariffType.PERIOD -> setPeriodParkingDetails(tariff)
            // FREE and FORBIDDEN share the same handling, which only shows a time range.
            TariffType.FREE, TariffType.FORBIDDEN -> setFreeAndForbiddenDetails(tariff)
            else -> {}
        }
    }
    
    private fun setFreeAndForbiddenDetails(tariff: TariffDetails) {
        val beginAt = tariff.beginAt
        val endAt = tariff.endAt
        // The range row is shown only when both ends are present; a tariff with one end gives no
        // partial range.
        if (beginAt != null && endAt != null) {
            binding.timeRangeRow.visibility = View.VISIBLE
            binding.timeRangeRow.setValue("$beginAt - $endAt")
        }
    }
    
    private fun setHourlyParkingDetails(tariff: TariffDetails) {
        val beginAt = tariff.beginAt
        val endAt = tariff.endAt
        if (beginAt != null && endAt != null) {
            binding.timeRangeRow.visibility = View.VISIBLE
            binding.timeRangeRow.setValue("$beginAt - $endAt")
        }
        
        val hourPrice = tariff.hourPrice
        if (hourPrice != null) {
            val hourPriceValue = hourPrice.toFloat()
            binding.hourPriceRow.visibility = View.VISIBLE
            // Restores the hour-price title, because the daily or period methods may have renamed
            // this row on an earlier call.
            binding.hourPriceRow.setTitle(context.getString(R.string.parking_tariffs_hour_price))
            binding.hourPriceRow.setValue("₪${hourPriceValue.getFixedPrice()}")
        }
        
        // The first, second and third hour prices and the daily cap each fill their own row on
        // their own, so any mix of them can show.
        val firstHourPrice = tariff.firstHourPrice
        if (firstHourPrice != null) {
            val firstHourPriceValue = firstHourPrice.toFloat()
            binding.firstHourRow.visibility = View.VISIBLE
            binding.firstHourRow.setValue("₪${firstHourPriceValue.getFixedPrice()}")
        }
        
        val secondHourPrice = tariff.secondHourPrice
        if (secondHourPrice != null) {
            val secondHourPriceValue = secondHourPrice.toFloat()
            binding.secondHourRow.visibility = View.VISIBLE
            binding.secondHourRow.setValue("₪${secondHourPriceValue.getFixedPrice()}")
        }
        
        val thirdHourPrice = tariff.thirdHourPrice
        if (thirdHourPrice != null) {
            val thirdHourPriceValue = thirdHourPrice.toFloat()
            binding.thirdHourRow.visibility = View.VISIBLE
            binding.thirdHourRow.setValue("₪${thirdHourPriceValue.getFixedPrice()}")
        }
        
        val dailyCapPrice = tariff.dailyCapPrice
        if (dailyCapPrice != null) {
            val dailyCapPriceValue = dailyCapPrice.toFloat()
            binding.dailyCapRow.visibility = View.VISIBLE
            binding.dailyCapRow.setValue("₪${dailyCapPriceValue.getFixedPrice()}")
        }
        
        val freeTimeDescription = tariff.freeTimeFullDescription
        if (freeTimeDescription != null) {
            binding.freeTimeRow.visibility = View.VISIBLE
            binding.freeTimeRow.setValue(freeTimeDescription)
        }
        
        val maxTimeDescription = tariff.maxTimeFullDescription
        if (maxTimeDescription != null) {
            binding.maxTimeRow.visibility = View.VISIBLE
            binding.maxTimeRow.setValue(maxTimeDescription)
        }
    }
    
    private fun setPeriodParkingDetails(tariff: TariffDetails) {
        
        // The day count is shown as a plain number, with no currency or unit added.
        val totalDays = tariff.totalDaysForPeriodPark
        if (totalDays != null) {
            binding.totalDaysRow.visibility = View.VISIBLE
            binding.totalDaysRow.setValue(totalDays.toString())
        }
        
        val hourPrice = tariff.hourPrice
        if (hourPrice != null) {
            val hourPriceValue = hourPrice.toFloat()
            binding.hourPriceRow.visibility = View.VISIBLE
            // The hour-price field is reused for the period price, so the same row is shown under
            // the period title.
            binding.hourPriceRow.setTitle(context.getString(R.string.parking_tariffs_period_price))
            binding.hourPriceRow.setValue("₪${hourPriceValue.getFixedPrice()}")
        }
        
        val freeParkingTime = tariff.freeTimeFullDescription
        if (freeParkingTime != null) {
            binding.freeTimeRow.visibility = View.VISIBLE
            binding.freeTimeRow.setValue(freeParkingTime)
        }
    }
    
    private fun setDailyParkingDetails(tariff: TariffDetails) {
        val beginAt = tariff.beginAt
        val endAt = tariff.endAt
        if (beginAt != null && endAt != null) {
            binding.timeRangeRow.visibility = View.VISIBLE
            binding.timeRangeRow.setValue("$beginAt - $endAt")
        }
        
        val freeTimeDescription = tariff.freeTimeFullDescription
        if (freeTimeDescription != null) {
            binding.freeTimeRow.visibility = View.VISIBLE
            binding.freeTimeRow.setValue(freeTimeDescription)
        }
        
        val hourPrice = tariff.hourPrice
        if (hourPrice != null) {
            val hourPriceValue = hourPrice.toFloat()
            binding.hourPriceRow.visibility = View.VISIBLE
            // Daily tariffs also reuse the hour-price row under the period title.
            binding.hourPriceRow.setTitle(context.getString(R.string.parking_tariffs_period_price))
            binding.hourPriceRow.setValue("₪${hourPriceValue.getFixedPrice()}")
        }
    }
    
    // Prices at or below 0.01 are shown as zero
    private fun Float.getFixedPrice() : String {
        // Negative prices also become 0. For example, 0.01 and -3.0 both give 0F, while 0.02 is
        // kept as it is.
        val fixedPrice = if (this <= 0.01) 0F else this
        // Callers put the ₪ sign in front of the returned text, so this function returns only the
        // number.
        return NumberUtils.toIntOrFloat(fixedPrice)
    }
    
}
