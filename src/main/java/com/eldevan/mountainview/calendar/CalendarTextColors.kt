/*
 * Supplies text colors for shaded calendar cells. All three tiers in COLORS use the inverse text
 * color, and DEFAULT uses the regular text color.
 */
package com.eldevan.mountainview.calendar

import androidx.annotation.ColorRes
import com.eldevan.mountainview.core.R

internal class CalendarTextColors(@get:ColorRes val shade: Int) {
    companion object {

        /**
         * All entries are identical, so any index from 0 to 2 gives the same inverse text color.
         */
        internal val COLORS = arrayOf(
            CalendarTextShading(R.color.inverse_text_color),
            CalendarTextShading(R.color.inverse_text_color),
            CalendarTextShading(R.color.inverse_text_color)
        )
        internal val DEFAULT = CalendarTextShading(R.color.text_color)
    }
}
