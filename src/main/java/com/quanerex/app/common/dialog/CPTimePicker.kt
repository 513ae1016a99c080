/*
 * Shows a dialog where the user picks an hour and minute in 24-hour form and passes the choice to
 * a listener. Builder setters fill a BuilderParams holder. build() adds the context and hands the
 * holder to a private constructor, which copies each value into the dialog's own fields. onCreate
 * later inflates the layout and applies those fields to the title and buttons. One shared click
 * listener tells the two buttons apart by comparing the clicked view.
 */
package com.quanerex.app.common.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.base.BaseDialog
import com.quanerex.app.databinding.ViewTimePickerBinding

/**
 * Custom style time picker dialog for the app.
 * Shows an optional title and notifies a listener of positive and negative button clicks.
 *
 */
class CPTimePicker : BaseDialog {

    interface Listener {
        fun onOKClick(hour: Int, minute: Int)
        fun onCancelClick()
    }

    class BuilderParams {
        var title: String? = null
        /**
         * Only build() sets this, so reading it before build() throws.
         */
        lateinit var context: Context
        var positiveButtonText: String? = null
        var negativeButtonText: String? = null
        var listener: Listener? = null
    }

    class Builder(private var ctx: Context) {

        private val builderParams: BuilderParams = BuilderParams()

        fun title(title: String?): Builder {
            builderParams.title = title
            return this
        }

        fun positiveButton(text: String?): Builder {
            builderParams.positiveButtonText = text
            return this
        }

        fun negativeButton(text: String?): Builder {
            builderParams.negativeButtonText = text
            return this
        }

        fun listener(listener: Listener): Builder {
            builderParams.listener = listener
            return this
        }

        /**
         * If would like to set up listeners externally, use this method to create the dialog
         * Dialog won't be shown
         *
         * @return newly created instance of [CPTimePicker]
         */
        fun build(): CPTimePicker {
            // The private constructor reads params.context at once, so the context has to be set
            // before the call.
            builderParams.context = ctx
            return CPTimePicker(builderParams)
        }

        /**
         * If no further setup is needed, use this method to create and show ready to used dialog
         *
         * @return newly created instance of [CPTimePicker]
         */
        fun show(): CPTimePicker {
            // The dialog appears immediately, so any listener must already be set on the Builder.
            return build().also {
                it.show()
            }
        }

    }

    private var title: String? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    private var listener: Listener? = null

    lateinit var binding: ViewTimePickerBinding

    constructor(context: Context) : super(context)

    /**
     * The fields are copied after the base constructor runs. Values the Builder never set stay
     * null.
     */
    private constructor(params: BuilderParams) : this(params.context) {
        title = params.title
        positiveButtonText = params.positiveButtonText
        negativeButtonText = params.negativeButtonText
        listener = params.listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clicks reach onClickListener only after this assignment, so the binding is ready
        // whenever the handler reads it.
        binding = ViewTimePickerBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        applyWindowParameters()

        binding.timePicker.setIs24HourView(true)
        // A null title leaves the title view blank.
        binding.title.text = title
        binding.positiveButton.setOnClickListener(onClickListener)
        binding.negativeButton.setOnClickListener(onClickListener)
        // A null label keeps the text the layout already defines.
        positiveButtonText?.let {
            binding.positiveButton.text = it
        }
        negativeButtonText?.let {
            binding.negativeButton.text = it
        }
    }

    private fun applyWindowParameters() {
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Reassigning attributes makes the window apply the new dim level behind the dialog.
            attributes = attributes.apply {
                dimAmount = 0.4f
            }
        }
    }

    private val onClickListener = View.OnClickListener { v ->
        when (v) {
            binding.positiveButton -> {
                val hours: Int
                val minute: Int
                // hour and minute exist from API 23 on. Older releases use currentHour and
                // currentMinute, which return the same values.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    hours = binding.timePicker.hour
                    minute = binding.timePicker.minute
                } else {
                    hours = binding.timePicker.currentHour
                    minute = binding.timePicker.currentMinute
                }
                listener?.onOKClick(hours, minute)
                // The listener runs before dismiss. The cancel branch reverses this order,
                // dismissing first and then notifying.
                dismiss()
            }
            binding.negativeButton -> {
                dismiss()
                listener?.onCancelClick()
            }
        }
    }

}
