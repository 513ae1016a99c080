package com.quanerex.app.common.widget.progressheader

import air.com.cellogroup.common.util.DimensionUtils

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PointF
import android.graphics.Shader

import androidx.core.content.ContextCompat

import com.quanerex.app.R

/**
 * The geometry and paints of [CPProgressHeaderView]: the wave's lower curve for the view's size,
 * and the stretch of that curve the stage bar runs along (lengths along the curve, as
 * PathMeasure gives them).
 */
class CPProgressHeaderHelper(context: Context) {

    companion object {
        /** Share of the curve's length left free at each end of the stage bar. */
        private const val PROGRESS_MARGIN = 0.1F
    }

    var width: Int = 0
        private set
    var height: Int = 0
        private set

    val curveStartPoint = PointF()
    val curve1stControlPoint = PointF()
    val curve2ndControlPoint = PointF()
    val curveEndPoint = PointF()

    val bgPath = Path()
    val progressPath = Path()
    val progressCompletePath = Path()
    val progressStagePath = Path()
    val progressPathMeasure = PathMeasure()

    var progressStartPoint: Float = 0F
        private set
    var progressEndPoint: Float = 0F
        private set
    val progressPathLength: Float
        get() = progressEndPoint - progressStartPoint

    val progressStageIndicatorPoint = FloatArray(2)

    val animationDuration: Long = 400L

    private val color1 = ContextCompat.getColor(context, R.color.color_1)
    private val color2 = ContextCompat.getColor(context, R.color.color_2)

    val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = color1
    }

    val bgPaintGradient = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    val progressBorderPaint = strokePaint(DimensionUtils.dpToPx(10F).toFloat(), Color.WHITE)

    val progressFillPaint = strokePaint(DimensionUtils.dpToPx(8F).toFloat(), ContextCompat.getColor(context, R.color.color_1_10))

    val progressStagePaint = strokePaint(DimensionUtils.dpToPx(8F).toFloat(), color2)

    val progressIndicatorPaint = strokePaint(DimensionUtils.dpToPx(16F).toFloat(), color2)

    private fun strokePaint(strokeWidth: Float, color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        this.strokeWidth = strokeWidth
        this.color = color
    }

    /** Works the curve and the bar out again for a view of [width] by [height]. */
    fun invalidate(width: Int, height: Int) {
        this.width = width
        this.height = height
        val w = width.toFloat()
        val h = height.toFloat()

        curveStartPoint.set(0F, h * 0.75F)
        curve1stControlPoint.set(w * 0.35F, h)
        curve2ndControlPoint.set(w * 0.65F, h * 0.5F)
        curveEndPoint.set(w, h * 0.7F)

        bgPaintGradient.shader = LinearGradient(
            0F, 0F, 0F, h,
            Color.TRANSPARENT, Color.argb(40, 0, 0, 0),
            Shader.TileMode.CLAMP
        )

        progressCompletePath.reset()
        progressCompletePath.moveTo(curveStartPoint.x, curveStartPoint.y)
        progressCompletePath.cubicTo(
            curve1stControlPoint.x, curve1stControlPoint.y,
            curve2ndControlPoint.x, curve2ndControlPoint.y,
            curveEndPoint.x, curveEndPoint.y
        )
        progressPathMeasure.setPath(progressCompletePath, false)
        val length = progressPathMeasure.length
        progressStartPoint = length * PROGRESS_MARGIN
        progressEndPoint = length * (1F - PROGRESS_MARGIN)
    }
}
