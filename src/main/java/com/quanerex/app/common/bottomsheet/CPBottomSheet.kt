/*
 * A bottom sheet dialog that offers up to three text options and a cancel entry, and reports the
 * chosen option's index through a listener. Instances come from create, which inflates the binding
 * and sets the content view before anything reads the lateinit binding. Option texts are set next,
 * and show fills in the title and reveals only the entries whose text is non-null. Picking an
 * option dismisses the sheet, and a one-shot dismiss listener delivers the index.
 */
package com.quanerex.app.common.bottomsheet

import air.com.cellogroup.common.util.DimensionUtils
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.quanerex.app.databinding.ViewBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Calling show on an instance built straight from this constructor instead of create would read
 * binding before it is initialized.
 */
class CPBottomSheet(context: Context) : BottomSheetDialog(context) {
    var listener: CPBottomSheetListener? = null

    private lateinit var binding: ViewBottomSheetBinding
    private var title: String = ""
    private var item1: String? = null
    private var item2: String? = null
    private var item3: String? = null
    private var cancel: String? = null

    fun item1(value: String) {
        item1 = value
    }

    fun item2(value: String) {
        item2 = value
    }

    fun cancel(value: String) {
        cancel = value
    }

     override fun show() {
        // Dialog.show runs onCreate on first use, so the window is set up before the views are
        // filled.
        super.show()

         binding.bottomSheetTitleText.text = title

        // Only entries whose text was set become visible; null entries keep the visibility the
        // layout gives them.
        item1?.let {
            binding.bottomSheetItem1Text.visibility = View.VISIBLE
            binding.bottomSheetItem1Text.text = it
            binding.bottomSheetItem1Text.setOnClickListener {
                itemSelected(0)
            }
        }

        item2?.let {
            binding.bottomSheetItem2Text.visibility = View.VISIBLE
            binding.bottomSheetItem2Text.text = it
            binding.bottomSheetItem2Text.setOnClickListener {
                itemSelected(1)
            }
        }

        item3?.let {
            binding.bottomSheetItem3Text.visibility = View.VISIBLE
            binding.bottomSheetItem3Text.text = it
            binding.bottomSheetItem3Text.setOnClickListener {
                itemSelected(2)
            }
        }

        cancel?.let {
            binding.bottomSheetCancelText.visibility = View.VISIBLE
            binding.bottomSheetCancelText.text = it
            binding.bottomSheetCancelText.setOnClickListener {
                // Cancel dismisses without calling the listener.
                dismiss()
            }
        }
    }

    private fun itemSelected(itemIndex: Int) {
        // The callback fires only once the dismissal completes and then removes itself, so a later
        // dismissal does not report the item again. It also replaces any dismiss listener a caller
        // had set.
        setOnDismissListener {
            setOnDismissListener(null)
            listener?.onItemClick(itemIndex)
        }

        dismiss()
    }

    companion object {
        fun create(context: Context, title: String? = null): CPBottomSheet {
            val bottomSheet = CPBottomSheet(context)
            bottomSheet.binding = ViewBottomSheetBinding.inflate(LayoutInflater.from(context))
            bottomSheet.setContentView(bottomSheet.binding.root)

            // A null title leaves the title empty.
            title?.let { bottomSheet.title = title }

            return bottomSheet
        }
    }

    interface CPBottomSheetListener {
        fun onItemClick(itemIndex: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layered window background applies only from API 27; older versions keep the default
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setWhiteNavigationBar(this)
        }
    }

    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window ?: return

        // The first layer has no fill, so it draws nothing over the dimmed area.
        val dimDrawable = GradientDrawable()

        val navigationBarDrawable = GradientDrawable()
        navigationBarDrawable.shape = GradientDrawable.RECTANGLE
        navigationBarDrawable.setColor(Color.WHITE)

        val layers = arrayOf<Drawable>(dimDrawable, navigationBarDrawable)

        val windowBackground = LayerDrawable(layers)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The white layer starts a full screen height down, e.g. 2000 px for a 2000 px screen,
            // so it paints only beyond that edge; the inset call needs API 23.
            windowBackground.setLayerInsetTop(1, DimensionUtils.getScreenHeight())
        }

        window.setBackgroundDrawable(windowBackground)
    }
}
