/*
 * Draws a half-ring gauge: a grey background arc, a gradient arc that fills it from the left end,
 * and number labels around the outside. Callers set the min, max and unit name, then call
 * setFillValue. That stores a target sweep, rebuilds the gradient through refreshSizes, and starts
 * a ValueAnimator whose updates write currentSweepAngle and invalidate, so onDraw repaints all
 * three layers. A size change reruns refreshSizes, because stroke width, gradient and arc bounds
 * all come from width and height, and it restarts an unfinished fill. Detaching from the window
 * cancels the fill.
 */
package com.quanerex.app.screen.passiton.status

import air.com.cellogroup.common.util.DimensionUtils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.quanerex.app.R

import kotlin.math.cos
import kotlin.math.sin

class PassItOnFriendsProgress : View {
    companion object {
        /**
         * Canvas angles run clockwise from 3 o'clock, so 180 is the 9 o'clock end of the
         * half-ring, where both arcs start.
         */
        private const val START_ANGLE: Float = 180F
        /**
         * Used as the full sweep of the half-ring: 180 degrees clockwise from 9 o'clock passes 12
         * and ends at 3 o'clock.
         */
        private const val FINAL_ANGLE: Float = 180F
        /**
         * Only a starting value; refreshSizes replaces it with positions that depend on the fill.
         */
        private val EMPTY_GRADIENT_POSITIONS: FloatArray = floatArrayOf(0F, 0.125F, 1F)
        private const val DEFAULT_ANIMATION_DURATION = 1500L
    }

    private val emptyArcPaint: Paint
    private val gradientArcPaint: Paint
    private val textPaint: TextPaint

    private val archBounds: RectF = RectF()
    private var emptyColor: Int = Color.rgb(241, 242, 243)

    private val gradientMatrix: Matrix = Matrix()
    private var gradient: SweepGradient? = null
    private var gradientPositions: FloatArray = EMPTY_GRADIENT_POSITIONS

    private var animator: ValueAnimator? = null
    private var animationInterpolator: Interpolator = DecelerateInterpolator()
    private var animationDuration: Long = 0L
    /**
     * The sweep onDraw actually paints; it moves from 0 toward finalSweepAngle while the animator
     * runs.
     */
    private var currentSweepAngle: Float = 0F
    /**
     * Target sweep, FINAL_ANGLE times the fill value, so 0..180 for values in 0..1.
     */
    private var finalSweepAngle: Float = 0F

    private var minValue: Int = 0
    private var maxValue: Int = 100
    private var sectionCount: Int = 5
    private var scaleParameterName: String = ""

    constructor(context: Context) : super(context) {
        emptyArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = emptyColor
        }
        gradientArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
        }
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = DimensionUtils.dpToPx(12F).toFloat()
            textAlign = Paint.Align.CENTER
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        emptyArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = emptyColor
        }
        gradientArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
        }
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = DimensionUtils.dpToPx(12F).toFloat()
            textAlign = Paint.Align.CENTER
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        emptyArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = emptyColor
        }
        gradientArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
        }
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = DimensionUtils.dpToPx(12F).toFloat()
            textAlign = Paint.Align.CENTER
        }
    }

    /**
     * Stroke width, gradient centre and arc bounds all scale with the view, so they must be
     * rebuilt before the next draw.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        refreshSizes()
        rescheduleAnimationIfNeeded()
    }

    /**
     * Order matters: the fill arc is painted over the grey arc, and the labels go on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawEmptyArc(canvas)
        drawFillArc(canvas)
        drawTextMarks(canvas)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimation()
    }

    private fun drawEmptyArc(canvas: Canvas) {
        canvas.drawArc(archBounds, START_ANGLE, FINAL_ANGLE, false, emptyArcPaint)
    }

    private fun drawFillArc(canvas: Canvas) {
        canvas.drawArc(archBounds, START_ANGLE, currentSweepAngle, false, gradientArcPaint)
    }

    private fun drawTextMarks(canvas: Canvas) {
        textPaint.color = ContextCompat.getColor(context, R.color.color_black)

        val centerX = width / 2F
        val bottomY = height
        val padding = DimensionUtils.dpToPx(16F)
        // width / 2 uses integer division before the padding is added.
        val arcRadius = width / 2 + padding

        // With sectionCount 5 and a 0..100 scale, angleStep is 36 and valueStep is 20, so labels
        // 0, 20, 40, 60, 80, 100 sit at -90, -54, -18, 18, 54 and 90 degrees.
        val angleStep = 180 / sectionCount
        var startAngle = -90

        val valueStep = (maxValue - minValue) / sectionCount
        var value = minValue
        while (startAngle <= 90) {
            val angle = Math.toRadians(startAngle.toDouble()).toFloat()
            // Angles are measured from straight up around the bottom-centre point: sin moves x
            // sideways and cos lifts y. At -90 the label sits level with the bottom on the left;
            // at 0 it would sit at the top.
            val x: Float = (centerX + (arcRadius - padding / 6) * sin(angle.toDouble())).toFloat()
            val y: Float = (bottomY - (arcRadius - padding / 2) * cos(angle.toDouble())).toFloat()
            val valueText = value.toString()

            // Only the label whose value equals maxValue is drawn in bold.
            if (value == maxValue) {
                textPaint.typeface = ResourcesCompat.getFont(context, R.font.open_sans_bold)
            } else {
                textPaint.typeface = ResourcesCompat.getFont(context, R.font.open_sans)
            }

            canvas.drawText(valueText, x, y, textPaint)

            // The unit name is placed under the two end labels, 1.5 label heights below their
            // baseline.
            if (value == minValue || value == maxValue) {
                val bounds = Rect()
                textPaint.getTextBounds(valueText, 0, valueText.length, bounds)
                canvas.drawText(scaleParameterName, x, y + bounds.height() * 1.5f, textPaint)
            }

            startAngle += angleStep
            value += valueStep
        }
    }

    private fun refreshSizes() {
        // Both arcs share a stroke of 55% of the height, so the grey arc stays fully under the
        // fill.
        gradientArcPaint.strokeWidth = height * 0.55F
        emptyArcPaint.strokeWidth = height * 0.55F

        // The gradient reaches its end color where the fill ends
        gradientPositions = floatArrayOf(0F, (finalSweepAngle / FINAL_ANGLE) / 2F, 1F)

        // Sweep positions are fractions of a full turn, hence the halving: a fill of 0.5 gives 90
        // degrees and position 0.25. Rotating 180 degrees about (width/2, height/2) moves the
        // centre from (width/2, 0) to (width/2, height), the arc's centre. It also turns the
        // gradient's zero direction to 9 o'clock, where the arc starts.
        gradient = SweepGradient(width / 2F, 0F, colors, gradientPositions)
        gradientMatrix.setRotate(START_ANGLE, width / 2F, height / 2F)
        gradient?.setLocalMatrix(gradientMatrix)
        gradientArcPaint.shader = gradient

        // Bounds inset by half the stroke; twice the view's height so the upper half of the oval fills the view
        val padding: Float = gradientArcPaint.strokeWidth / 2
        archBounds.set(0F + padding, 0F + padding, width - padding, height * 2F - padding)
    }

    /**
     * Set unit of scale
     *
     * @param text - Any string
     */
    fun setScaleParameterName(text: String) {
        // The setters here do not invalidate, so a new value shows only on the next draw.
        scaleParameterName = text
    }

    /**
     * Set min scale value
     *
     * @param value - Any Int
     */
    fun setMinValue(value: Int) {
        minValue = value
    }

    /**
     * Set max scale value
     *
     * @param value - Any Int
     */
    fun setMaxValue(value: Int) {
        maxValue = value
    }

    /**
     * Sets the fill value. [value] must be in [0..1] range.
     */
    fun setFillValue(
        value: Float,
        duration: Long = DEFAULT_ANIMATION_DURATION,
        interpolator: Interpolator = DecelerateInterpolator()
    ) {
        // For example, 0.4 gives 72 degrees. refreshSizes runs next so the gradient positions
        // match the new target before the animation starts.
        finalSweepAngle = FINAL_ANGLE * value
        refreshSizes()
        this.animationDuration = duration
        this.animationInterpolator = interpolator
        rescheduleAnimationIfNeeded()
    }

    private fun rescheduleAnimationIfNeeded() {
        // Skips the restart when the fill is already at its target, e.g. a resize after the
        // animation has finished.
        if (currentSweepAngle == finalSweepAngle) {
            return
        }
        cancelAnimation()
        startAnimation()
    }

    private fun startAnimation() {
        val animator = ValueAnimator().apply {
            // Each run starts from 0, not from the current sweep, so a new value replays the fill
            // from empty.
            setFloatValues(0F, finalSweepAngle)

            addUpdateListener {
                // If the animated value is not a Float, the sweep falls back to 0.
                currentSweepAngle = (it.animatedValue as? Float) ?: 0F
                invalidate()
            }

            duration = animationDuration
            interpolator = animationInterpolator
        }
        animator.start()
        this.animator = animator
    }

    private fun cancelAnimation() {
        // Listeners are removed first so the cancelled animator can no longer write
        // currentSweepAngle or invalidate.
        animator?.removeAllUpdateListeners()
        animator?.removeAllListeners()
        animator?.cancel()
    }

    /**
     * Resolved on every read. The second color is repeated so the gradient is solid from the fill
     * end onward.
     */
    private val colors: IntArray
        get() {
            val color1 = ContextCompat.getColor(context, R.color.color_5)
            val color2 = ContextCompat.getColor(context, R.color.color_2)
            return intArrayOf(color1, color2, color2)
        }
}
