/*
 * Shows one icon that flips between a checked and an unchecked drawable. The drawables come from
 * XML attributes read once at construction, and setChecked both stores the state and swaps the
 * icon.
 */
package com.quanerex.app.screen.main.maplayers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.app.R
import com.quanerex.app.databinding.BtnMapLayerSelectionBinding

/**
 * A compound view for selecting a map layer. Has two icons - checked and unchecked.
 */
class MapLayerButton : ConstraintLayout {
    private var checkedState: Boolean = false
    private lateinit var binding: BtnMapLayerSelectionBinding

    private var uncheckedIcon: Int? = null
    private var checkedIcon: Int? = null

    constructor(context: Context) : super(context) { sharedInit(null) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { sharedInit(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { sharedInit(attrs) }

    /**
     * All three constructors route here; binding must be inflated before setChecked runs, because
     * setChecked uses binding.icon.
     */
    private fun sharedInit(attrs: AttributeSet?) {
        binding = BtnMapLayerSelectionBinding.inflate(LayoutInflater.from(context), this)
        // With no attributes (the one-argument constructor), both icons stay null and setChecked
        // shows resource 0, i.e. no image.
        attrs?.run {
            val styledAttributes = context.obtainStyledAttributes(this, R.styleable.MapLayerButton, 0, 0)

            try {
                // Positions 1 and 0 index into R.styleable.MapLayerButton; an unset attribute
                // falls back to the free-parking drawables.
                uncheckedIcon = styledAttributes.getResourceId(
                    1,
                    R.drawable.layer_free_parking_unchecked
                )
                checkedIcon = styledAttributes.getResourceId(
                    0,
                    R.drawable.layer_free_parking_checked
                )
            } catch (e: Exception) {
                // ignored
            } finally {
                // The TypedArray is recycled even if reading it fails.
                styledAttributes.recycle()
            }
        }

        setChecked(checkedState)
    }

    fun setChecked(checked: Boolean) {
        this.checkedState = checked
        binding.icon.setImageResource(if (checked) checkedIcon ?: 0 else uncheckedIcon ?: 0)
    }

    fun isChecked(): Boolean = checkedState
}
