/*
 * Lists three price-tier shading colors in COLORS and a DEFAULT using the price_0 color. Each
 * entry wraps one color resource.
 */
package com.eldevan.mountainview.calendar

import androidx.annotation.ColorRes
import com.eldevan.mountainview.core.R

internal class CalendarShading(@get:ColorRes val shade: Int) {
    companion object {

        /**
         * The valid indexes run from 0 to 3 fewer than CalendarColor's tiers, covering 0 to 2.
         */
        internal val COLORS = arrayOf(
            CalendarShading(R.color.price_1_shading),
            CalendarShading(R.color.price_2_shading),
            CalendarShading(R.color.price_3_shading)
        )
        internal val DEFAULT = CalendarShading(R.color.price_0_color)
    }
}
