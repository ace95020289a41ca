/*
 * A FrameLayout that draws its children and then sweeps a tinted, slightly tilted gradient band
 * across them, painted only where the children already put pixels. On attach, an endless linear
 * 0→1 ValueAnimator starts with its phase set from the wall clock. Each update stores the fraction
 * in animatedValue and invalidates the view. dispatchDraw rebuilds the gradient from the current
 * size and angle, draws the children into a saved layer, then shifts the shader by the fraction
 * and paints it with SRC_ATOP. Detaching ends the animator and removes its listener.
 */
package com.eldevan.mountainview.shimmer

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.shimmer.ShimmerUtil.DEFAULT_CENTER_WIDTH
import com.eldevan.mountainview.shimmer.ShimmerUtil.DEFAULT_COLOR
import com.eldevan.mountainview.shimmer.ShimmerUtil.DEFAULT_SHADOW_WIDTH
import java.util.Date
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

class ShimmerLayout : FrameLayout, ValueAnimator.AnimatorUpdateListener {

    // Maps the animation fraction to a horizontal translation of the mask shader.
    private val matrixEvaluator = object {
        // Fraction 0 gives a shift of -2×translateRange, 0.5 gives 0 and 1 gives
        // +2×translateRange. For example, with translateRange 500 the band moves from -1000 px to
        // +1000 px, so each loop starts and ends well to the side of the view.
        fun evaluate(animatedValue: Float): Matrix {
            return Matrix().apply {
                setTranslate((animatedValue * 4f - 2f) * translateRange, 0f)
            }
        }
    }

    /**
     * Its colour filter is set during construction; its shader is set in dispatchDraw, and it
     * stays null until the view is first drawn while shown.
     */
    val maskPaint: Paint = Paint().apply {
        isDither = true
        isFilterBitmap = true
        // SRC_ATOP Draws only where the mask and bitmap content overlap. Nothing is drawn on the canvas outside of the mask.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }

    val shimmerDuration: Long
    val shimmerAngle: Int

    /**
     * The latest animator fraction, from 0 to 1; dispatchDraw reads it to place the band.
     */
    var animatedValue = 0F

    /**
     * Changed only through setValueAnimator, so that the previous animator is always stopped and
     * unhooked first.
     */
    private var valueAnimator: ValueAnimator? = null

    // how big is the shiny glare in the middle of the shimmer effect
    val shimmerCenterWidth: Int
    /**
     * The full width of the band in pixels, including its fading edges.
     */
    val shimmerWidth: Int

    // larger of width and height, used to scale the horizontal translation of the shimmer
    var translateRange = 0

    /**
     * Passes shimmerLayoutStyle as the default style attribute, so a theme can supply the shimmer
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        R.attr.shimmerLayoutStyle
    )

    @SuppressLint("ResourceType")
    private constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setWillNotDraw(false)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ShimmerLayout, defStyleAttr, 0
        )

        // The finally block recycles the TypedArray even if reading an attribute throws.
        try {
            // angle of the shimmer, in degrees
            shimmerAngle = typedArray.getInteger(R.styleable.ShimmerLayout_shimmer_angle, 3)
            // Milliseconds per sweep, 1200 by default. It is read once here and used when the
            // animator is built on attach.
            shimmerDuration = typedArray.getInteger(R.styleable.ShimmerLayout_shimmer_duration, 1200).toLong()
            val shimmerColor = typedArray.getColor(
                R.styleable.ShimmerLayout_shimmer_color,
                context.getColor(DEFAULT_COLOR)
            )
            // maskPaint is already initialised at this point, because property initialisers run
            // before this constructor body.
            setShimmerColor(shimmerColor)
            shimmerWidth = typedArray.getDimensionPixelSize(
                R.styleable.ShimmerLayout_shimmer_width,
                resources.getDimensionPixelSize(DEFAULT_SHADOW_WIDTH)
            )
            shimmerCenterWidth = typedArray.getDimensionPixelSize(
                R.styleable.ShimmerLayout_shimmer_center_width,
                resources.getDimensionPixelSize(DEFAULT_CENTER_WIDTH)
            )
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * SRC_IN keeps the gradient's alpha but replaces its colour, so the band fades from the
     * shimmer colour to transparent.
     */
    private fun setShimmerColor(@ColorInt color: Int) {
        val filter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        maskPaint.colorFilter = filter
    }

    /**
     * Passing null only stops and unhooks the current animator.
     */
    private fun setValueAnimator(valueAnimator: ValueAnimator?) {
        // Listeners are removed before end() because end() jumps to the final value and notifies
        // listeners, which would trigger one more invalidate.
        this.valueAnimator?.removeAllUpdateListeners()
        this.valueAnimator?.end()
        this.valueAnimator = valueAnimator
        valueAnimator?.addUpdateListener(this)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // A view with no area draws only its children, which also avoids dividing by a zero width
        // below.
        if (width <= 0 || height <= 0) {
            super.dispatchDraw(canvas)
            return
        }

        val maskBitmap = width

        val paint = maskPaint
        // The shader is rebuilt only while the view is shown; otherwise the previous shader, or
        // none, is used.
        if (maskBitmap > 0 && isShown) {
            // The stops are fractions of the gradient's length, which equals width. For example,
            // with width 400, shimmerWidth 200 and shimmerCenterWidth 40, the band fades in over
            // 0.25–0.45, is solid over 0.45–0.55 and fades out over 0.55–0.75.
            val edgeGradient = shimmerWidth / 2f / width
            val centerGradient = shimmerCenterWidth / 2f / width
            // At the default 3° the gradient runs to about (0.9986·width, 0.052·width), giving a
            // nearly vertical band with a slight tilt.
            val radian = Math.toRadians(shimmerAngle.toDouble())
            val shader = LinearGradient(
                0f, 0f,
                cos(radian).toFloat() * width,
                sin(radian).toFloat() * width,
                intArrayOf(
                    Color.TRANSPARENT,
                    Color.BLACK,
                    Color.BLACK,
                    Color.TRANSPARENT
                ),
                floatArrayOf(
                    0.5f - edgeGradient,
                    0.5f - centerGradient,
                    0.5f + centerGradient,
                    0.5f + edgeGradient
                ),
                Shader.TileMode.CLAMP
            )

            paint.shader = shader

            translateRange = max(width, height)
        }

        // The offscreen layer makes SRC_ATOP blend against the children only, not against whatever
        // is behind this view.
        canvas.saveLayer(null, null)
        super.dispatchDraw(canvas)

        // Draw with pre-set shader to create mask shader.
        val shader = paint.shader

        // Use the animated float to create a matrix transformation evaluation to feed into the mask shader.
        val transform = matrixEvaluator.evaluate(animatedValue)
        // The shift is applied in the shader's local space, so the band moves without the gradient
        // being rebuilt each frame.
        shader?.setLocalMatrix(transform)

        // With no shader yet, only the children are drawn.
        if (shader != null) canvas.drawPaint(paint)
        // Restore the layer saved above.
        canvas.restore()
    }

    /**
     * The fraction is stored even while hidden, so the band is in the right place once the view is
     * shown again.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        animatedValue = animation.animatedFraction
        if (isShown) {
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.interpolator = LinearInterpolator()
        animator.duration = shimmerDuration
        animator.repeatCount = ValueAnimator.INFINITE

        // Calculate the start point of the shimmer from the system time,
        // so that multiple shimmers stay in sync with each other.
        val startValue = Date().time % shimmerDuration / shimmerDuration.toFloat()
        // For example, if the time in ms modulo 1200 is 300, the animator starts at fraction 0.25.
        // The phase must be set before start().
        animator.setCurrentFraction(startValue)

        animator.start()
        // The listener is attached right after start(), so frames come in from the first update
        // onward.
        setValueAnimator(animator)
    }

    /**
     * Ends the animator so it does not keep running after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setValueAnimator(null)
    }
}
