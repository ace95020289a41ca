/*
 * Maps the app bar's vertical scroll offset onto MotionLayout progress. The toolbar registers as a
 * listener only when its direct parent is an AppBarLayout, and only while it is attached to the
 * window.
 */
package com.dranebex.ui.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Toolbar whose motion follows the scroll of the app bar it sits in: expanded at progress 0,
 * collapsed at progress 1.
 */
class KusCollapsibleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // verticalOffset runs from 0 down to -range, so an offset of -75 with a range of 150 gives
        // progress 0.5. A zero range gives 0 instead of dividing by zero.
        progress = if (range == 0) 0f else -verticalOffset / range.toFloat()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
        super.onDetachedFromWindow()
    }
}
