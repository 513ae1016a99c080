/*
 * Draws one horizontal tariff row with a title text on one side and a value text on the other,
 * inflated from ViewParkingTariffRowBinding. Callers fill it through setTitle and setValue.
 */
package com.quanerex.app.screen.parkingtariffs.zonetariffs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.quanerex.app.databinding.ViewParkingTariffRowBinding
import com.quanerex.app.helper.Resourcer

class ZoneTariffsRow : LinearLayout {

    constructor(context: Context) : super(context) {
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        sharedInit()
    }

    /**
     * Property initializers run after the super call but before a constructor body, so the views
     * are inflated into this row before sharedInit pads it.
     */
    private val binding: ViewParkingTariffRowBinding = ViewParkingTariffRowBinding.inflate(LayoutInflater.from(context), this)

    private fun sharedInit() {
        orientation = HORIZONTAL
        val padding = Resourcer.smallPadding(context)
        // Vertical padding is twice the horizontal one: a small padding of 8 px gives 8 px left
        // and right and 16 px top and bottom.
        setPadding(padding, padding * 2, padding, padding * 2)
    }

    fun setTitle(text: String) {
        binding.tariffRowTitle.text = text
    }

    fun setValue(text: String) {
        binding.tariffRowValue.text = text
    }
}
