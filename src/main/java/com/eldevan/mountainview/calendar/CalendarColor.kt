/*
 * Holds the price-tier color pairs for calendar days. COLORS has four normal and faded resource
 * pairs, and DEFAULT uses the price_0 color for both normal and faded.
 */
package com.eldevan.mountainview.calendar

import androidx.annotation.ColorRes
import com.eldevan.mountainview.core.R

internal class CalendarColor(@param:ColorRes val normal: Int, @param:ColorRes val faded: Int) {
    companion object {
        /**
         * The valid indexes run from 0 to 3, so any caller picking an entry by position must stay
         * in that range.
         */
        internal val COLORS = arrayOf(
            CalendarColor(R.color.price_1_color, R.color.price_1_faded_color),
            CalendarColor(R.color.price_2_color, R.color.price_2_faded_color),
            CalendarColor(R.color.price_3_color, R.color.price_3_faded_color),
            CalendarColor(R.color.price_4_color, R.color.price_4_faded_color)
        )
        internal val DEFAULT = CalendarColor(R.color.price_0_color, R.color.price_0_color)
    }
}
