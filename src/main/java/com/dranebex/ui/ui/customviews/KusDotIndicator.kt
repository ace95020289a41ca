/*
 * Builds a horizontal row of gray round dots in code when the view is created, with each dot's
 * size set from a dp constant.
 */
package com.dranebex.ui.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * The three dots shown while an agent is typing.
 */
class KusDotIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Converts the dp size to pixels by screen density: 6 dp at density 2.0 gives 12 px.
        val size = (DOT_SIZE_DP * resources.displayMetrics.density).toInt()
        // Each dot gets an end margin of half its size, so 12 px dots sit 6 px apart. The last dot
        // keeps that margin as well.
        repeat(DOT_COUNT) {
            addView(View(context).apply {
                background = android.graphics.drawable.GradientDrawable().apply {
                    shape = android.graphics.drawable.GradientDrawable.OVAL
                    setColor(android.graphics.Color.GRAY)
                }
            }, LayoutParams(size, size).apply { marginEnd = size / 2 })
        }
    }

    private companion object {
        const val DOT_COUNT = 3
        const val DOT_SIZE_DP = 6
    }
}
