/*
 * Renders one loyalty level row with a title, points, an icon and a diagonal road with a car that
 * crosses the view from corner to corner. setupWithModel stores the model and sets texts,
 * visibility and activated state. The model's direction later sets the sign of the road rotation
 * and of the car's translations. refreshSizes derives road and car dimensions from a given height,
 * while onSizeChanged stretches the road to the view's diagonal and rotates road, dash and car to
 * match. The exit and enter animations move the car out toward one corner and in from the opposite
 * one, cancel any running animation first, and report completion through the listener.
 */
package com.quanerex.app.screen.loyalty

import air.com.cellogroup.common.log.CLog
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.quanerex.app.R
import com.quanerex.app.bl.loyalty.getDrawable
import com.quanerex.app.bl.loyalty.getPointsTitle
import com.quanerex.app.bl.loyalty.titleResource
import com.quanerex.app.databinding.ViewLoyaltyRecyclerItemBinding
import com.quanerex.app.helper.Resourcer
import kotlin.math.atan2
import kotlin.math.sqrt

class LoyaltyRecyclerItemView(context: Context) : FrameLayout(context) {

    /**
     * Inflating with attachToRoot true adds the layout's children directly to this FrameLayout.
     */
    private val binding = ViewLoyaltyRecyclerItemBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        private const val TAG = "LoyaltyRecyclerView"
        // Used by changeCarSize: a car height of 52 px gives a width of (52 * 1.7).toInt() = 88
        // px.
        private var CAR_WIDTH_TO_HEIGHT_RATIO = 1.7 // car icon width to height ratio
    }

    /**
     * Fired from onAnimationEnd of the exit animator and of the enter AnimatorSet; their cancel
     * handlers strip all listeners from the animator.
     */
    interface LoyaltyLevelRecyclerItemViewListener {
        fun upgradeAnimationExitCompleted()
        fun upgradeAnimationEnterCompleted()
    }

    /**
     * Until setupWithModel runs this is null, and the direction helpers fall back to a pivot of -1
     * and isRtl false.
     */
    private var viewModel: LoyaltyAdapterViewModel? = null
    /**
     * Both animator references are kept only so cancelAnimations can stop a running run before
     * another starts.
     */
    private var carExitAnimator: ValueAnimator? = null
    private var carEnterAnimator: AnimatorSet? = null
    private var listener: LoyaltyLevelRecyclerItemViewListener? = null

    val loyaltyRecyclerItemRoadView: View get() = binding.loyaltyRecyclerItemRoadView
    val loyaltyRecyclerItemLevelIcon: AppCompatImageView get() = binding.loyaltyRecyclerItemLevelIcon

    /**
     * The road is rotated and stretched to the diagonal and the car is translated past the edges,
     * so clipping is disabled to let them draw outside this view's bounds.
     */
    init { setClipChildren(false) }

    fun setListener(listener: LoyaltyLevelRecyclerItemViewListener?) { this.listener = listener }

    /**
     * The direction used by fixAngels and the animations comes from this model; angles computed
     * before this call use the -1 fallback.
     */
    fun setupWithModel(model: LoyaltyAdapterViewModel) {
        viewModel = model
        binding.loyaltyRecyclerItemLevelTitle.setText(model.level.titleResource)
        binding.loyaltyRecyclerItemLevelPoints.text = model.level.getPointsTitle(context)
        binding.loyaltyRecyclerItemLevelIcon.setImageDrawable(model.level.getDrawable(context))
        // The car is hidden by alpha, not visibility, so it keeps its layout; the enter animation
        // sets alpha back to 1 when the car starts moving.
        if(model.showCar) binding.loyaltyRecyclerItemCarView.alpha = 1f
        else binding.loyaltyRecyclerItemCarView.alpha = 0f
        // Deactivated sets the icon alpha to 0, which animateLevelUpgradeEnter later fades back to
        // 1.
        if(model.isLevelActive) setViewsActivated() else setViewsDeactivated()
        if(model.showScore) binding.loyaltyRecyclerItemLevelPoints.visibility = View.VISIBLE else binding.loyaltyRecyclerItemLevelPoints.visibility = View.GONE
        if(model.showRoad) binding.loyaltyRecyclerItemRoadView.visibility = View.VISIBLE else binding.loyaltyRecyclerItemRoadView.visibility = View.GONE
    }

    /**
     * Order matters: changeCarSize reads the road height that changeRoadSize just wrote. A height
     * of 200 gives a road 40 px high and a car 52 x 88 px.
     */
    fun refreshSizes(height: Float) {
        changeRoadSize(height)
        changeCarSize()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The road length and rotations depend on width and height, so they are recomputed whenever the size changes.
        binding.loyaltyRecyclerItemRoadView.layoutParams.width = getDiagonalSize()
        // Layout params are edited in place, so a layout pass is requested, posted to run after
        // the current size change.
        post { binding.loyaltyRecyclerItemRoadView.requestLayout() }
        // Rotation uses the new width and height, so it is redone on every size change.
        fixAngels()
    }

    private fun changeRoadSize(height: Float) {
        binding.loyaltyRecyclerItemRoadView.layoutParams.height = (height.toInt() / 5) // road height scales with the view height
        binding.loyaltyRecyclerItemRoadView.layoutParams.width = getDiagonalSize()
    }

    private fun changeCarSize() {
        val height = (binding.loyaltyRecyclerItemRoadView.layoutParams.height * 1.3).toInt() // car icon height is a bit bigger than dashed line height
        binding.loyaltyRecyclerItemCarView.layoutParams.height = height
        binding.loyaltyRecyclerItemCarView.layoutParams.width = (height * CAR_WIDTH_TO_HEIGHT_RATIO).toInt()
    }

    private fun fixAngels() {
        binding.loyaltyRecyclerItemCarView.rotation = getDrawingAngle()
        binding.loyaltyRecyclerItemRoadView.rotation = getDrawingAngle()
        binding.loyaltyRecyclerItemRoadViewDash.rotation = getDrawingAngle()
    }

    /**
     * Width and height are squared as Int before converting, so a 300 x 400 view gives
     * sqrt(250000) = 500.
     */
    private fun getDiagonalSize() : Int {
        val sumSquare = width*width + height*height // hypotenuse^2 = z1^2 + z2^2
        return sqrt(sumSquare.toDouble()).toInt()
    }

    // angle of the view's diagonal, mirrored for right-to-left drawing
    private fun getDrawingAngle() : Float {
        // atan2 gives radians; a 400 x 300 view gives atan2(300, 400) ≈ 0.6435 rad, which is
        // 36.87°, or -36.87° for RTL or without a model.
        val angle = atan2(height.toFloat(), width.toFloat())
        return (Math.toDegrees(angle.toDouble()) * getPivotByDirection().toDouble()).toFloat()
    }

    /**
     * Sign factor for angles and translations: 1 for left-to-right, -1 for RTL or when no model is
     * set.
     */
    private fun getPivotByDirection() : Int {
        val model = viewModel ?: return -1
        return if(model.direction == DrawDirection.RTL) -1 else 1
    }

    /**
     * Unlike getPivotByDirection, a missing model counts as left-to-right here.
     */
    private fun isRtl() : Boolean {
        val model = viewModel ?: return false
        return model.direction == DrawDirection.RTL
    }

    private fun setViewsActivated() {
        binding.loyaltyRecyclerItemLevelIcon.alpha = 1f
        binding.loyaltyRecyclerItemLevelTitle.isActivated = true
        binding.loyaltyRecyclerItemLevelPoints.isActivated = true
        binding.loyaltyRecyclerItemLevelLine.isActivated = true
        binding.loyaltyLevelItemLevelDot.isActivated = true
    }

    private fun setViewsDeactivated() {
        binding.loyaltyRecyclerItemLevelIcon.alpha = 0f
        binding.loyaltyRecyclerItemLevelTitle.isActivated = false
        binding.loyaltyRecyclerItemLevelPoints.isActivated = false
        binding.loyaltyRecyclerItemLevelLine.isActivated = false
        binding.loyaltyLevelItemLevelDot.isActivated = false
    }

    /**
     * Translates the car from wherever it is to half the width sideways and half the height down
     * over 1100 ms; a 400 x 300 left-to-right view ends at (200, 150).
     */
    fun animateLevelUpgradeExit() {
        CLog.i(TAG, "animateLevelUpgradeExit", "enter")
        cancelAnimations()
        val pivot = getPivotByDirection()
        val fromXHolder = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, (width/2f)*pivot)
        val fromYHolder = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, (height/2f))
        carExitAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.loyaltyRecyclerItemCarView, fromXHolder, fromYHolder).also {
            it.addListener(
                object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The car view's own animation starts with the direction flag when the move
                    // begins.
                    binding.loyaltyRecyclerItemCarView.startAnimation(isRtl())
                }
                override fun onAnimationCancel(animation: Animator) {
                    CLog.i(TAG, "animateLevelUpgradeExit", "onAnimationCancel")
                    animation.removeAllListeners()
                }
                override fun onAnimationEnd(animation: Animator) {
                    CLog.i(TAG, "animateLevelUpgradeExit", "onAnimationEnd")
                    // Reached only on a normal end; the cancel path removes this listener first.
                    listener?.upgradeAnimationExitCompleted()
                }
            })
            it.duration = 1100
            it.start()
        }
    }

    // this animation fades in the level icon, animates the title and points colors
    // and moves the car into place.
    fun animateLevelUpgradeEnter() {
        CLog.i(TAG, "animateLevelUpgradeExit", "enter")
        val ctx = context ?: return
        cancelAnimations()
        val animatorSet = AnimatorSet()
        val pivot = getPivotByDirection()

        // One resource duration drives the icon fade, both color tweens and the car's start delay,
        // so the car moves only after the fades finish.
        val animationDuration = ctx.resources.getInteger(R.integer.loyalty_fade_duration).toLong()
        val fadeIconAnimator = ObjectAnimator.ofFloat(binding.loyaltyRecyclerItemLevelIcon, View.ALPHA, 0f,1f).also {
            it.duration = animationDuration
        }

        // Line and dot switch state at once, without a tween.
        binding.loyaltyRecyclerItemLevelLine.isActivated = true
        binding.loyaltyLevelItemLevelDot.isActivated = true

        binding.loyaltyRecyclerItemLevelTitle.isActivated = true
        val titleFrom = ContextCompat.getColor(ctx, R.color.loyalty_disabled_color)
        val titleTo = Color.BLACK
        // ofArgb with no target interpolates Int colors per ARGB channel; the update listener
        // applies each frame's value as the title color.
        val titleColorAnimator = ObjectAnimator.ofArgb(titleFrom, titleTo).also {
            it.duration = animationDuration
            it.addUpdateListener { _ ->
                val value = it.animatedValue
                if (value is Int)
                    binding.loyaltyRecyclerItemLevelTitle.setTextColor(value)
            }
        }

        binding.loyaltyRecyclerItemLevelPoints.isActivated = true
        val pointsFrom = ContextCompat.getColor(ctx, R.color.loyalty_disabled_color)
        val pointsTo = Resourcer.color2(ctx)
        // Same tween as the title, ending at the color from Resourcer.color2.
        val pointsColorAnimator = ObjectAnimator.ofArgb(pointsFrom, pointsTo).also {
            it.duration = animationDuration
            it.addUpdateListener { _ ->
                val value = it.animatedValue
                if (value is Int)
                    binding.loyaltyRecyclerItemLevelPoints.setTextColor(value)
            }
        }

        // The car enters from the offset opposite the exit end, (-w/2 * pivot, -h/2), and settles
        // at 0; a 400 x 300 left-to-right view starts at (-200, -150).
        val fromXHolder = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, (-width/2f)*pivot, 0f)
        val fromYHolder = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, (-height/2f), 0f)
        val carMoveAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.loyaltyRecyclerItemCarView, fromXHolder, fromYHolder).also {
            it.duration = 1100
            it.startDelay = animationDuration
            // Called while building the animator, so the car's own animation already runs during
            // the start delay.
            binding.loyaltyRecyclerItemCarView.startAnimation(isRtl())
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    binding.loyaltyRecyclerItemCarView.alpha = 1f
                }
            })
            it.addUpdateListener { _ ->
                if(it.animatedFraction >= 0.95f)
                    binding.loyaltyRecyclerItemCarView.stopAnimation()
            }
        }

        // The listener sits on the set, so completion is reported once, after the longest child,
        // the car move with its delay plus 1100 ms.
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                CLog.i(TAG, "animateLevelUpgradeEnter", "onAnimationCancel")
                animation.removeAllListeners()
            }
            override fun onAnimationEnd(animation: Animator) {
                CLog.i(TAG, "animateLevelUpgradeEnter", "onAnimationEnd")
                listener?.upgradeAnimationEnterCompleted()
            }
        })

        animatorSet.playTogether(fadeIconAnimator, titleColorAnimator, pointsColorAnimator, carMoveAnimator)
        animatorSet.start()
        // Stored so cancelAnimations can reach the running set.
        carEnterAnimator = animatorSet
    }

    /**
     * cancel fires the cancel handlers; listeners are then removed and references cleared, so a
     * second call does nothing.
     */
    fun cancelAnimations() {
        CLog.i(TAG, "cancelAnimations", "enter")
        carEnterAnimator?.cancel()
        carEnterAnimator?.removeAllListeners()
        carEnterAnimator = null

        carExitAnimator?.cancel()
        carExitAnimator?.removeAllListeners()
        carExitAnimator = null
    }
}
