package com.quanerex.app.common.widget

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A LinearLayoutManager that lets the item animator animate rows moving in and out of view when
 * the list changes (predictive item animations).
 */
class AnimatedLinearLayoutManager @JvmOverloads constructor(
    context: Context?,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun supportsPredictiveItemAnimations(): Boolean = true
}
