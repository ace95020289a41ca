package com.eldevan.mountainview.views

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.eldevan.mountainview.core.R

/**
 * An extension of [AppCompatImageView] that shows a hopping bunny
 * for users to stare at (seemingly) endlessly while they wait
 */
class RunningBunnyView : AppCompatImageView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initEditModePreview()
    }

    /**
     * Helper function to show a still image of the bunny in edit mode
     */
    private fun initEditModePreview() {
        // The layout preview shows a single still frame instead of the animation.
        if (isInEditMode) {
            val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.running_bunny_13)
            val drawable = BitmapDrawable(context.resources, bitmap)
            background = drawable
        }
    }

    /** The height to width ratio for the gif */
    private var heightToWidth = 0.0

    /**
     * heightToWidth stays 0.0 until the animation is first shown. Until then, a measure with an
     * exact width yields height 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val horizontalMode = MeasureSpec.getMode(widthMeasureSpec)
        val horizontalSize = MeasureSpec.getSize(widthMeasureSpec)
        val verticalMode = MeasureSpec.getMode(heightMeasureSpec)
        val verticalSize = MeasureSpec.getSize(heightMeasureSpec)

        if (horizontalMode == MeasureSpec.EXACTLY && verticalMode == MeasureSpec.EXACTLY) {
            setMeasuredDimension(horizontalSize, verticalSize)
        } else if (horizontalMode == MeasureSpec.EXACTLY) {
            // For example, width 300 with a ratio of 1.5 gives height 450.
            setMeasuredDimension(horizontalSize, (horizontalSize * heightToWidth).toInt())
        } else if (verticalMode == MeasureSpec.EXACTLY) {
            // For example, height 200 with a ratio of 0.5 gives width 400.
            setMeasuredDimension(if (heightToWidth == 0.0) 0 else (verticalSize / heightToWidth).toInt(), verticalSize)
        } else {
            // With no exact dimension, the default width sets the size and the ratio sets the
            // height.
            val between = context.resources.getDimensionPixelSize(R.dimen.running_bunny_default_width)
            setMeasuredDimension(between, (between * heightToWidth).toInt())
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Ensures that the gif is constantly playing when visible and reduces CPU overhead when
        // this view is not visible
        if (visibility == VISIBLE) {
            // Ensures that you do not start the gif twice
            if (background == null) {
                // The cast throws if the resource is not an AnimationDrawable.
                val animationDrawable = ContextCompat.getDrawable(context, R.drawable.running_bunny_animation) as AnimationDrawable
                background = animationDrawable
                // The ratio comes from the drawable's minimum size and is kept for onMeasure.
                heightToWidth = animationDrawable.minimumHeight.toDouble() / animationDrawable.minimumWidth.toDouble()
                animationDrawable.start()
            }
        } else {
            // In edit mode the background is the still bitmap, so it is left in place.
            if (!isInEditMode) {
                val animationDrawable = background as? AnimationDrawable
                if (animationDrawable != null) {
                    // Clearing the background lets the next VISIBLE build and start a fresh
                    // animation.
                    background = null
                    animationDrawable.stop()
                }
            }
        }
    }
}
