/*
 * Draws a filled, round-cornered quadrilateral with a soft shadow behind its child views, each
 * corner placed by a fraction of the view's width and height read from XML. sharedInit fills the
 * eight corner fields and the fill colour once at construction, and draw rebuilds the path from
 * them on every frame, mirrors it for right-to-left layouts, and paints it before the children.
 */
package com.quanerex.app.common.widget

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.DimensionUtils
import air.com.cellogroup.common.util.LanguageUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.app.R

class CPTrapezoidView : ConstraintLayout {
    /**
     * Corners are fractions of width or height; left and top values count from the left and top
     * edges, right and bottom values from the right and bottom edges, as draw applies them.
     */
    private var topLeftX = 0f
    private var topLeftY = 0f
    private var topRightX = 0f
    private var topRightY = 0f
    private var bottomLeftX = 0f
    private var bottomLeftY = 0f
    private var bottomRightX = 0f
    private var bottomRightY = 0f
    private val cornerSize = DimensionUtils.dpToPx(10f)
    private val shadowColor = Color.parseColor("#33000000")
    private val shadowRadius = DimensionUtils.dpToPx(3f).toFloat()
    private val shadowXOffset = DimensionUtils.dpToPx(-1f).toFloat()
    private val shadowYOffset = DimensionUtils.dpToPx(1f).toFloat()
    private val path: Path = Path()
    private val isRTL = LanguageUtils.isRTL()
    /**
     * Declared after the shadow and corner fields because its initializer reads them;
     * setWillNotDraw and clipChildren inside it are calls on this view, not on the Paint, and
     * setWillNotDraw(false) lets this ViewGroup run draw.
     */
    private val paint: Paint = object : Paint() {
        init {
            style = Style.FILL_AND_STROKE
            color = 0xFFFFFFFF.toInt()
            pathEffect = CornerPathEffect(cornerSize.toFloat())
            setWillNotDraw(false)

            setShadowLayer(shadowRadius, shadowXOffset, shadowYOffset, shadowColor)
            clipChildren = false
        }
    }

    constructor(context: Context) : super(context) { sharedInit(null) }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { sharedInit(attrs) }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) { sharedInit(attrs) }

    private fun sharedInit(attrs: AttributeSet?) {
        if(attrs == null) {
            return
        }

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CPTrapezoidView,
            0,
            0
        )
        try {
            topLeftX = typedArray.getFloat(R.styleable.CPTrapezoidView_trapezoidTopLeftX, 0f)
            topLeftY = typedArray.getFloat(R.styleable.CPTrapezoidView_trapezoidTopLeftY, 0f)
            topRightX = typedArray.getFloat(R.styleable.CPTrapezoidView_trapezoidTopRightX, 0f)
            topRightY = typedArray.getFloat(R.styleable.CPTrapezoidView_trapezoidTopRightY, 0f)
            bottomRightX = typedArray.getFloat(R.styleable.CPTrapezoidView_trapezoidBottomRightX, 0f)
            bottomRightY = typedArray.getFloat(R.styleable.CPTrapezoidView_trapezoidBottomRightY, 0f)
            bottomLeftX = typedArray.getFloat(R.styleable.CPTrapezoidView_trapezoidBottomLeftX, 0f)
            bottomLeftY = typedArray.getFloat(R.styleable.CPTrapezoidView_trapezoidBottomLeftY, 0f)

            // Reads the attribute at index 0 of the styleable as the fill colour, keeping opaque
            // white when it is unset.
            paint.color = typedArray.getColor(0, 0xFFFFFFFF.toInt())
        }
        catch (ex: Exception) {
            CLog.w("CPProgressBar", "init", ex.message ?: "")
        }
        finally {
            typedArray.recycle()
        }
    }

    override fun draw(c: Canvas) {
        if (c == null) return
        // Saved and restored around the shape so the mirroring scale does not reach the children
        // drawn by super.draw.
        c.save()

        // Mirror the shape horizontally for right-to-left layouts
        if(isRTL) {
            c.scale(-1f, 1f, width / 2f, height / 2f)
        }

        path.reset()
        path.moveTo(width * topLeftX, height * topLeftY)
        // Right and bottom fractions are subtracted from the far edge: with width 200, topRightX
        // 0.1 puts this corner at x 180, while topLeftX 0.1 puts the top-left at x 20.
        path.lineTo(width - width * topRightX, height * topRightY)
        path.lineTo(width - width * bottomRightX, height - height * bottomRightY)
        path.lineTo(width * bottomLeftX, height - height * bottomLeftY)
        path.close()
        c.drawPath(path, paint)
        c.restore()
        // Called last so the children are drawn over the shape and without the mirror.
        super.draw(c)
    }

}
