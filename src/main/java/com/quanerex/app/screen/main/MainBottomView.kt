/*
 * Hosts three bottom panels in a content container that slides vertically by translationY between
 * three positions: collapsed (the smallest translation), anchored and expanded (pushed down by the
 * full view height). Layout derives these positions from the view height and the values passed to
 * setValues. Touch handling intercepts vertical drags, moves the container with the finger and, on
 * release, picks a neighbouring state from the drag direction. setState animates toward a state
 * through a Scroller that computeScroll steps every frame, then reports the state and runs queued
 * completion callbacks. The topmost visible ChildInterceptor child can claim touches and veto
 * states.
 */
package com.quanerex.app.screen.main

import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.Scroller
import com.quanerex.app.databinding.ViewMainBottomContentBinding
import com.quanerex.app.screen.main.maplayers.MapLayerItemInfoView
import com.quanerex.app.screen.main.onstreet.MainOnStreetView
import com.quanerex.app.screen.main.parkinglots.MainParkingLotsView
import kotlin.math.abs

class MainBottomView : FrameLayout {

    constructor(context: Context) : super(context) {
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        sharedInit()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        sharedInit()
    }

    /**
     * Inflating with this as parent attaches the content layout directly to this FrameLayout, so
     * the views below exist before any constructor body runs sharedInit.
     */
    private val binding = ViewMainBottomContentBinding.inflate(LayoutInflater.from(context), this)

    val mainParkingLotsView: MainParkingLotsView = binding.mainParkingLotsView
    val mainOnStreetParkingView: MainOnStreetView = binding.mainOnStreetParkingView
    val mainMapLayersView: MapLayerItemInfoView = binding.mainMapLayersView

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = Scroller(context)
    /**
     * Completion callbacks from smooth setState calls, run once the Scroller finishes, or dropped
     * if computeScroll runs while no animation is pending.
     */
    private val changeStateBlocks = mutableListOf<() -> Unit>()

    /**
     * Translation targets for each state; expanded and anchored are only recomputed in onLayout,
     * while collapsed is set directly by setValues.
     */
    private var collapsedValue: Float = 0F
    private var expandedValue: Float = 0F
    private var anchoredValue: Float = 0F
    private var anchoredSheetHeight: Float = 0F

    /**
     * Cache the last height and offset so layout work and background updates are skipped when
     * nothing changed.
     */
    private var previousHeight = 0F
    private var previousOffset = 0F

    var state: State = State.Anchored
        private set
    /**
     * Set by setState so computeScroll keeps stepping the Scroller until it reports completion.
     */
    private var shouldDraw = false

    private var isDragging = false
    private var isDraggingUp: Boolean = false

    /**
     * Raw screen Y values: downY marks the gesture start for the slop check, dragY the previous
     * event for per-move deltas.
     */
    private var downY = 0
    private var dragY = 0

    var listener: MainBottomViewListener? = null

    /**
     * In the layout editor height is still 0, so setState only records Anchored and returns before
     * animating.
     */
    private fun sharedInit() {
        if (isInEditMode) {
            setState(State.Anchored)
        }
    }

    interface MainBottomViewListener {
        fun offsetChanged(
            totalHeight: Float,
            topOffset: Float,
            newOffset: Float,
            anchored: Float,
            expanded: Float
        )

        fun stateChanged(state: State)
    }

    interface ChildInterceptor {
        fun interceptTouch(x: Int, y: Int): Boolean
        fun allowedToMoveToState(state: State): Boolean
    }

    /**
     * Anchored and container height use anchoredSheetHeight only at the next layout pass where the
     * view height differs, so call this before the first layout or the sheet height is ignored.
     */
    fun setValues(visibleSheetHeight: Float, topOffset: Float) {
        collapsedValue = topOffset
        anchoredSheetHeight = visibleSheetHeight
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Offsets depend only on height, so an unchanged height keeps the current translation
        // untouched.
        if (height.toFloat() == previousHeight) {
            return
        }

        previousHeight = height.toFloat()

        expandedValue = previousHeight
        // Example: height 2000, visibleSheetHeight 500, topOffset 100 gives expanded 2000,
        // anchored 1500, collapsed 100 and a container 1900 tall.
        anchoredValue = previousHeight - anchoredSheetHeight
        binding.contentContainer.layoutParams.height =
            (previousHeight - collapsedValue).toInt()
        binding.contentContainer.requestLayout()

        // Snaps the container to the current state's new position without animation, then
        // refreshes background alpha and clickability.
        changeContentTranslation(getStateValue(state))
        handleOffsetChanged(contentTranslation)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        CLog.i(TAG, "onInterceptTouchEvent", "enter")
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.rawY.toInt()
                dragY = downY
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                CLog.i(TAG, "onInterceptTouchEvent", "ACTION_MOVE")
                val currentY = ev.rawY.toInt()
                val differenceBetweenCurrentAndPrevious = currentY - dragY
                dragY = currentY
                // A zero delta counts as upward, i.e. toward a smaller translation.
                isDraggingUp = differenceBetweenCurrentAndPrevious <= 0
                if (abs(currentY - downY) > touchSlop) {
                    isDragging = true
                }
                if (isDragging) {
                    CLog.i(TAG, "onInterceptTouchEvent", "ACTION_MOVE - isDragging")
                    dragY = ev.rawY.toInt()
                    // When collapsed, upward drags go to the children, and downward drags are
                    // intercepted unless the active ChildInterceptor claims the point; in other
                    // states every drag past slop is taken.
                    if (state == State.Collapsed) {
                        if (isDraggingUp) {
                            CLog.i(TAG, "onInterceptTouchEvent", "ACTION_MOVE - isDraggingUp")
                            return super.onInterceptTouchEvent(ev)
                        }
                        val shouldChildIntercept =
                            letChildIntercept(ev.x.toInt(), ev.y.toInt())
                        if (!shouldChildIntercept) return true
                    } else {
                        return true
                    }
                }
            }
            else -> {
                // Do nothing
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        CLog.i(TAG, "onTouchEvent", "enter")
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val currentY = ev.rawY.toInt()
                val differenceBetweenCurrentAndPrevious = currentY - dragY
                // Adds the finger's movement since the last event to the current translation, so
                // the container follows the finger one-to-one.
                val targetOffset = contentTranslation + differenceBetweenCurrentAndPrevious
                setDraggingNewOffset(targetOffset)
                dragY = currentY
                isDraggingUp = differenceBetweenCurrentAndPrevious <= 0
                CLog.i(TAG, "onTouchEvent", "ACTION_MOVE - " + isDraggingUp)
            }
            MotionEvent.ACTION_UP -> {
                // On release the container moves to a state chosen from position and last drag
                // direction, unless the active child refuses it.
                settleInState()
                isDragging = false
            }
        }
        return super.onTouchEvent(ev)
    }

    private fun settleInState() {
        val nextState = getNextState()
        CLog.i(TAG, "settleInState", "nextState - $nextState")
        val childInterceptor = getChildInterceptor()
        if (childInterceptor == null) {
            setState(nextState)
            return
        }
        if (childInterceptor.allowedToMoveToState(nextState)) {
            setState(nextState)
        }
    }

    private fun getNextState(): State {
        CLog.i(
            TAG, "getNextState",
            "ContentTranslation - " + contentTranslation + ", collapsedValue: " + collapsedValue + ", anchoredValue: " + anchoredValue + ", isDraggingUp - " + isDraggingUp
        )
        // With collapsed 100 and anchored 1500: at 800, an upward drag picks Collapsed and a
        // downward one Anchored; at 1700, upward picks Anchored and downward Expanded.
        return if (isDraggingUp) {
            if (contentTranslation >= collapsedValue && contentTranslation < anchoredValue) State.Collapsed
            else State.Anchored
        } else {
            if (contentTranslation >= collapsedValue && contentTranslation < anchoredValue) State.Anchored
            else State.Expanded
        }
    }

    private fun getStateValue(state: State): Float =
        when (state) {
            State.Collapsed -> collapsedValue
            State.Anchored -> anchoredValue
            State.Expanded -> expandedValue
        }

    /**
     * Only an exact match gives Anchored, so mid-drag positions beyond anchored are treated as
     * Expanded when a child is asked for permission.
     */
    private fun getStateByValue(value: Float): State =
        when {
            value >= collapsedValue && value < anchoredValue -> State.Collapsed
            value == anchoredValue -> State.Anchored
            else -> State.Expanded
        }

    private fun letChildIntercept(x: Int, y: Int): Boolean {
        CLog.i(TAG, "letChildIntercept", "enter")
        val childInterceptor = getChildInterceptor()
        return childInterceptor?.interceptTouch(x, y) ?: false
    }

    private fun getChildInterceptor(): ChildInterceptor? {
        CLog.i(TAG, "getChildInterceptor", "enter")
        // Children are scanned from last to first, so the topmost visible ChildInterceptor wins;
        // invisible or gone children are skipped.
        for (i in binding.contentContainer.childCount - 1 downTo 0) {
            val child = binding.contentContainer.getChildAt(i)
            if (child.visibility == VISIBLE) {
                if (child is ChildInterceptor) {
                    CLog.i(TAG, "getChildInterceptor", "returning " + child.javaClass.simpleName)
                    return child
                }
            }
        }
        return null
    }

    fun setState(
        state: State,
        smooth: Boolean = true,
        duration: Int = ANIMATION_DURATION,
        completion: (() -> Unit)? = null
    ) {
        this.state = state
        // Without a height the state is only stored; the next onLayout applies its offset.
        if (height == 0) return
        if (smooth) {
            if (completion != null) {
                changeStateBlocks.add(completion)
            }
            // The fling only starts the Scroller from the current translation; finalY then
            // retargets it to the state's offset and extendDuration makes it run for duration from
            // now.
            scroller.fling(
                0,
                binding.contentContainer.translationY.toInt(),  //Y Offset,
                0,  //X velocity
                1000,  //Y velocity
                0, 0, 0, Integer.MAX_VALUE
            )
            scroller.finalY = getStateValue(state).toInt()
            scroller.extendDuration(duration)
        } else {
            // Stops any running animation so computeScroll, triggered by invalidate below,
            // finishes immediately and reports the new state.
            scroller.forceFinished(true)
            val targetOffsetInPx = getStateValue(state)
            settleInState(targetOffsetInPx)
        }
        shouldDraw = true
        invalidate()
    }

    private fun settleInState(offset: Float) {
        changeContentTranslation(offset)
        handleOffsetChanged(offset)
    }

    private fun setDraggingNewOffset(offset: Float) {
        // Drags outside the range between collapsed and expanded are dropped rather than clamped,
        // so a fast move past a limit leaves the container where it was.
        if (!isNextOffsetAllowed(offset)) return
        val childInterceptor = getChildInterceptor()
        if (childInterceptor != null) {
            val nextState = getStateByValue(offset)
            if (!childInterceptor.allowedToMoveToState(nextState)) {
                return
            }
        }
        changeContentTranslation(offset)
        handleOffsetChanged(offset)
    }

    override fun computeScroll() {
        // No pending animation, so stale callbacks are discarded.
        if (!shouldDraw) {
            changeStateBlocks.clear()
            return
        }

        if (scroller.computeScrollOffset()) {
            // Each frame applies the Scroller's interpolated position and schedules another frame
            // until the animation ends.
            val newOffsetInPx = scroller.currY.toFloat()
            settleInState(newOffsetInPx)
            invalidate()
        } else {
            // After the final frame the listener learns the state once, and queued completions run
            // in the order they were added.
            shouldDraw = false
            listener?.stateChanged(state)
            changeStateBlocks.forEach { it() }
            changeStateBlocks.clear()
        }
    }

    private fun handleOffsetChanged(offset: Float) {
        if (previousOffset == offset) return
        previousOffset = offset

        val range = anchoredValue - collapsedValue
        // Alpha fades linearly over the collapsed-to-anchored range: with collapsed 100 and
        // anchored 1500 the range is 1400, so offset 700 gives 0.5.
        binding.bottomViewBackground.alpha = 1 - offset / range

        // This view is clickable only at or above the collapsed position.
        isClickable = offset <= collapsedValue
    }

    private fun isNextOffsetAllowed(offset: Float): Boolean =
        offset >= collapsedValue && offset <= expandedValue

    private fun changeContentTranslation(topOffset: Float) {
        // Skipping equal values keeps listener callbacks to real movements; newOffset is read back
        // from the container after the change.
        if (binding.contentContainer.translationY != topOffset) {
            binding.contentContainer.translationY = topOffset
            listener?.offsetChanged(
                totalHeight = height.toFloat() - collapsedValue,
                topOffset = collapsedValue,
                newOffset = contentTranslation,
                anchored = anchoredValue,
                expanded = expandedValue
            )
        }
    }

    private val contentTranslation: Float
        get() = binding.contentContainer.translationY

    enum class State {
        Collapsed, Expanded, Anchored
    }

    companion object {
        private const val TAG = "MainBottomView"
        private const val ANIMATION_DURATION = 300
    }
}
