/*
 * A ConstraintLayout header that paints a curved background and a stage progress bar along the
 * same cubic curve, beneath its inflated text, image, logo and back button. Curve points, paths,
 * paints and lengths come from CPProgressHeaderHelper, which is recomputed on every size change.
 * draw() mirrors the canvas for RTL, paints background then progress, restores, and only then
 * calls super.draw so the children are not mirrored. Callers call showStages before moveToStage;
 * setStage turns a stage index into start, end and indicator distances along the curve, which are
 * then set directly or animated into currentStageValue, and every draw reads them.
 */
package com.quanerex.app.common.widget.progressheader

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.LanguageUtils

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.quanerex.app.databinding.ViewCpProgressHeaderBinding

class CPProgressHeaderView : ConstraintLayout {

    companion object {
        @Deprecated("Use CLog")
        private const val TAG = "CPProgressHeaderView"
    }

    /**
     * backPressed is invoked from the back button's click handler installed by showBackButton.
     */
    interface Listener {

        fun backPressed()
    }

    /**
     * progressWithPercent is this stage's share of the path length, for example 25 for a quarter;
     * when null the stage gets an equal share. A null text is shown as an empty string.
     */
    data class Stage(

        val progressWithPercent: Int? = null,
        val text: String? = null
    )

    /**
     * Distances along progressCompletePath as measured by progressPathMeasure, not pixel
     * coordinates; the fields are mutable so the animator and setStage can update them in place.
     */
    private data class StageValue(

        internal var start: Float,
        internal var end: Float,
        internal var indicator: Float
    )

    /**
     * Read once at construction, so a later language change does not flip the drawing of an
     * existing view.
     */
    private val isRtl: Boolean

    private val helper: CPProgressHeaderHelper

    private val binding: ViewCpProgressHeaderBinding

    private var stages: List<Stage>? = null
    /**
     * Index into stages, or null when no stage is placed; moveToStage uses null to decide that the
     * move is not animated.
     */
    private var currentStage: Int? = null
    private var currentStageValue: StageValue = StageValue(0F, 0F, 0F)

    /**
     * Applied to every progress paint before drawing; showStages fades it from 0 to 255.
     */
    private var progressAlpha: Int = 255

    private var stageAnimator: ValueAnimator? = null

    /**
     * Size at which the stage segment was last placed; drawProgress compares it with the helper
     * size to re-place the stage after a resize.
     */
    private var currHeight: Int? = null
    private var currWidth: Int? = null

    var listener: Listener? = null

    constructor(context: Context) : super(context) {
        // Without this the ViewGroup may skip draw() entirely and none of the custom painting
        // would appear.
        setWillNotDraw(false)
        helper = CPProgressHeaderHelper(getContext())
        binding = ViewCpProgressHeaderBinding.inflate(LayoutInflater.from(getContext()), this)
        isRtl = LanguageUtils.isRTL()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
        helper = CPProgressHeaderHelper(getContext())
        binding = ViewCpProgressHeaderBinding.inflate(LayoutInflater.from(getContext()), this)
        isRtl = LanguageUtils.isRTL()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setWillNotDraw(false)
        helper = CPProgressHeaderHelper(getContext())
        binding = ViewCpProgressHeaderBinding.inflate(LayoutInflater.from(getContext()), this)
        isRtl = LanguageUtils.isRTL()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recomputes the helper geometry before the next draw; width and height already equal w
        // and h here.
        helper.invalidate(width, height)
    }

    override fun draw(canvas: Canvas) {
        canvas.save()

        if (isRtl) {
            // A horizontal flip around the centre, so the curve and progress run right to left.
            canvas.scale(-1F, 1F, helper.width / 2F, helper.height / 2F)
        }

        drawBackground(canvas)
        drawProgress(canvas)

        canvas.restore()

        super.draw(canvas)
    }

    private fun drawBackground(canvas: Canvas) {
        val startPoint = helper.curveStartPoint
        val firstControlPoint = helper.curve1stControlPoint
        val secondControlPoint = helper.curve2ndControlPoint
        val endPoint = helper.curveEndPoint

        helper.bgPath.reset()
        // Traces top right, top left, down to the curve start, along the curve to its end, then
        // closes back to the top right, filling the region above the curve.
        helper.bgPath.moveTo(helper.width.toFloat(), 0F)
        helper.bgPath.lineTo(0F, 0F)
        helper.bgPath.lineTo(startPoint.x, startPoint.y)
        helper.bgPath.cubicTo(
            firstControlPoint.x, firstControlPoint.y,
            secondControlPoint.x, secondControlPoint.y,
            endPoint.x, endPoint.y
        )
        helper.bgPath.close()
        canvas.drawPath(helper.bgPath, helper.bgPaint)
        // The same path is filled twice, solid first and the gradient over it.
        canvas.drawPath(helper.bgPath, helper.bgPaintGradient)
    }

    private fun drawProgress(canvas: Canvas) {
        // Only the background is drawn while stages is null, for example after hideStages.
        if (stages == null) {
            CLog.i(TAG, "drawProgress", "Avoid drawing stages - no stages")
            return
        }

        drawProgressBackground(canvas)
        drawProgressStage(canvas)
        drawProgressStageIndicator(canvas)

        // handle size changes
        if (helper.width == currWidth && helper.height == currHeight) {
            return
        }
        currHeight = helper.height
        currWidth = helper.width

        if (currentStage != null) {
            setStage(currentStage!!, false)
        }
    }

    private fun drawProgressBackground(canvas: Canvas) {
        helper.progressPath.reset()

        val startPoint = helper.curveStartPoint
        val firstControlPoint = helper.curve1stControlPoint
        val secondControlPoint = helper.curve2ndControlPoint
        val endPoint = helper.curveEndPoint

        helper.progressCompletePath.reset()
        helper.progressCompletePath.moveTo(startPoint.x, startPoint.y)
        helper.progressCompletePath.cubicTo(
            firstControlPoint.x, firstControlPoint.y,
            secondControlPoint.x, secondControlPoint.y,
            endPoint.x, endPoint.y
        )

        // The measure set here is reused by drawProgressStage and drawProgressStageIndicator, so
        // this method must run before them in each draw.
        helper.progressPathMeasure.setPath(helper.progressCompletePath, false)
        helper.progressPathMeasure.getSegment(
            helper.progressStartPoint,
            helper.progressEndPoint,
            helper.progressPath,
            true
        )
        helper.progressBorderPaint.alpha = progressAlpha
        helper.progressFillPaint.alpha = progressAlpha
        canvas.drawPath(helper.progressPath, helper.progressBorderPaint)
        canvas.drawPath(helper.progressPath, helper.progressFillPaint)
    }

    private fun drawProgressStage(canvas: Canvas) {
        helper.progressStagePath.reset()
        // Cuts the highlighted stage segment from the same measured curve using the current,
        // possibly animating, distances.
        helper.progressPathMeasure.getSegment(
            currentStageValue.start,
            currentStageValue.end,
            helper.progressStagePath,
            true
        )
        helper.progressStagePaint.alpha = progressAlpha
        canvas.drawPath(helper.progressStagePath, helper.progressStagePaint)
    }

    private fun drawProgressStageIndicator(canvas: Canvas) {
        helper.progressStagePath.reset()
        // Writes the x and y of the point at the indicator distance into
        // progressStageIndicatorPoint; the tangent is not needed.
        helper.progressPathMeasure.getPosTan(
            currentStageValue.indicator,
            helper.progressStageIndicatorPoint,
            null
        )
        helper.progressIndicatorPaint.alpha = progressAlpha
        canvas.drawPoint(
            helper.progressStageIndicatorPoint[0],
            helper.progressStageIndicatorPoint[1],
            helper.progressIndicatorPaint
        )
    }

    private fun clearAnimations() {
        stageAnimator?.cancel()
        stageAnimator = null
    }

    private fun moveToFirstStage() {
        setStage(0, false)
    }

    private fun setStage(pos: Int, animated: Boolean) {
        CLog.i("setStage", "pos - $pos", "animated - $animated")
        // With no stages or an index at or past the end, nothing changes, currentStage included.
        val localStages = stages ?: return

        val stage = getStage(pos, localStages) ?: return

        currentStage = pos

        val width = getStageWidth(stage, localStages)
        val newStart: Float
        val newEnd: Float
        val newIndicator: Float

        // pos 0 is matched first, so with a single stage, where the last index is also 0, the
        // segment is pinned to the start.
        when (pos) {
            0 -> {
                newStart = helper.progressStartPoint
                newEnd = newStart + width
                newIndicator = newStart
            }

            // The last stage is pinned to the end of the progress range, with its indicator at
            // that end.
            localStages.size - 1 -> {
                newEnd = helper.progressEndPoint
                newStart = newEnd - width
                newIndicator = newEnd
            }

            else -> {
                // Centres the segment at length * pos / (stages - 1) from the start. For example,
                // with length 300, three stages, pos 1 and width 100: centre +150, start +100, end +200.
                newStart = helper.progressStartPoint + (helper.progressPathLength * pos / (localStages.size - 1)) - (width / 2)
                newEnd = newStart + width
                newIndicator = newStart + (width / 2)
            }
        }

        // When the segment is already in place, only the text is refreshed. When animated, the
        // text switches at once while the segment animates.
        if (newStart != currentStageValue.start || newEnd != currentStageValue.end) {
            clearAnimations()
            if (animated) {
                invalidateStageDrawingAnimated(newStart, newEnd, newIndicator)
            } else {
                invalidateStageDrawing(newStart, newEnd, newIndicator)
                binding.text.text = stage.text ?: ""
                return
            }
        }

        binding.text.text = stage.text ?: ""
    }

    private fun invalidateStageDrawing(newStart: Float, newEnd: Float, newIndicator: Float) {
        CLog.i(TAG, "invalidateStageDrawing", "newStart -$newStart. newEnd - $newEnd")

        currentStageValue.start = newStart
        currentStageValue.end = newEnd
        currentStageValue.indicator = newIndicator
        invalidate()
    }

    private fun invalidateStageDrawingAnimated(newStart: Float, newEnd: Float, newIndicator: Float) {
        CLog.i(TAG, "invalidateStageDrawingAnimated", "newStart -$newStart. newEnd - $newEnd")
        clearAnimations()

        // Starts from the current values, which after an interrupted animation are its last frame,
        // so a new move continues smoothly from there.
        val startFrom: Float = currentStageValue.start
        val endFrom: Float = currentStageValue.end
        val indicatorFrom: Float = currentStageValue.indicator

        // The names are only keys for getAnimatedValue; no object property is animated.
        stageAnimator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("start", startFrom, newStart),
            PropertyValuesHolder.ofFloat("end", endFrom, newEnd),
            PropertyValuesHolder.ofFloat("indicator", indicatorFrom, newIndicator)
        )

        stageAnimator?.apply {
            addUpdateListener {
                currentStageValue.start = it.getAnimatedValue("start") as Float
                currentStageValue.end = it.getAnimatedValue("end") as Float
                currentStageValue.indicator = it.getAnimatedValue("indicator") as Float
                invalidate()
            }
            duration = helper.animationDuration
            start()
        }
    }

    private fun getStage(pos: Int, stages: List<Stage>): Stage? {
        CLog.i(TAG, "getStage", "stage - $pos")
        if (pos >= stages.size) {
            CLog.e(TAG, "getStage", "Invalid stages")
            return null
        }

        return stages[pos]
    }

    /**
     * For example, with a path length of 400, 25 percent gives 100; with null and four stages the
     * share is 1/4, also 100.
     */
    private fun getStageWidth(stage: Stage, stages: List<Stage>): Float {
        val stagePartPercent = stage.progressWithPercent?.let { it / 100F } ?: (1F / stages.size)

        return helper.progressPathLength * stagePartPercent
    }

    /**
     * Fades the text in, fades progressAlpha from 0 to 255 over 300 ms, then stores the stages and
     * jumps to stage 0 without animation.
     */
    fun showStages(stages: List<Stage>) {
        ObjectAnimator.ofFloat(binding.text, View.ALPHA.name, 0F, 1F)
            .setDuration(500)
            .start()

        ValueAnimator.ofInt(0, 255).apply {
            duration = 300L

            addUpdateListener {
                progressAlpha = it.animatedValue as Int
                invalidate()
            }

            start()
        }
        this@CPProgressHeaderView.stages = stages
        moveToFirstStage()
    }

    /**
     * Any running stage animation and the stored segment values are left as they are; showStages
     * later repositions through moveToFirstStage.
     */
    fun hideStages() {
        binding.text.text = ""

        stages = null
        currentStage = null
        invalidate()
    }

    /**
     * Asking for the current stage does nothing. The move is animated only when a stage is already
     * placed, so the first move after showing is immediate.
     */
    fun moveToStage(stage: Int) {
        if (currentStage != null && stage == currentStage) {
            return
        }
        clearAnimations()
        setStage(stage, currentStage != null)
    }

    /**
     * ObjectAnimator with a single value animates from the view's current alpha, so repeated calls
     * do not restart from zero.
     */
    fun showWave() {
        ObjectAnimator.ofFloat(binding.image, View.ALPHA.name, 1F)
            .setDuration(300)
            .start()
    }

    fun hideWave() {
        ObjectAnimator.ofFloat(binding.image, View.ALPHA.name, 0F)
            .setDuration(300)
            .start()
    }

    fun showLogo() {
        ObjectAnimator.ofFloat(binding.logo, View.ALPHA.name, 1F)
            .setDuration(300)
            .start()
    }

    fun hideLogo() {
        ObjectAnimator.ofFloat(binding.logo, View.ALPHA.name, 0F)
            .setDuration(300)
            .start()
    }

    /**
     * The button becomes visible at once while its alpha animates with the default duration;
     * clicks are forwarded to listener when one is set.
     */
    fun showBackButton() {
        ObjectAnimator.ofFloat(binding.backButton, View.ALPHA.name, 1F)
            .start()
        binding.backButton.visibility = View.VISIBLE
        binding.backButton.setOnClickListener {
            listener?.backPressed()
        }
    }

    /**
     * Visibility becomes GONE immediately, so the view leaves the layout as soon as the alpha
     * animation starts.
     */
    fun hideBackButton() {
        ObjectAnimator.ofFloat(binding.backButton, View.ALPHA.name, 0F)
            .start()
        binding.backButton.visibility = View.GONE
    }
}
