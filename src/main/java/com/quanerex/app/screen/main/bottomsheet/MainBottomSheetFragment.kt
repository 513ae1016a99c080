package com.quanerex.app.screen.main.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.base.BaseMvpBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.android.support.AndroidSupportInjection

/**
 * The main screen's bottom sheets. A subclass gives its content in provideView and the view whose
 * height is a share of the screen (getHeightRatio); the sheet opens in getInitialState.
 */
abstract class MainBottomSheetFragment : BaseMvpBottomSheetFragment() {

    abstract fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    abstract fun getHeightDeterminedView(): View

    /**
     * A BottomSheetBehavior state.
     */
    open fun getInitialState(): Int = BottomSheetBehavior.STATE_EXPANDED

    open fun getHeightRatio(): Float = 0.5f

    /**
     * Moves the open sheet to a BottomSheetBehavior state.
     */
    fun setBottomSheetState(state: Int) {
        (dialog as? BottomSheetDialog)?.behavior?.state = state
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return provideView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val heightView = getHeightDeterminedView()
        heightView.layoutParams = heightView.layoutParams?.apply {
            height = (resources.displayMetrics.heightPixels * getHeightRatio()).toInt()
        }

        val behavior = (dialog as? BottomSheetDialog)?.behavior ?: return
        val initialState = getInitialState()
        if (initialState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            behavior.isFitToContents = false
        }
        behavior.state = initialState
    }
}
