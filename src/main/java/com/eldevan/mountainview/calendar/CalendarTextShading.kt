/*
 * Wraps a color resource id as a text shade and holds a bucket-indexed table whose last entry
 * switches to the inverse text color.
 */
package com.eldevan.mountainview.calendar

import com.eldevan.mountainview.core.R

internal class CalendarTextShading (val shade: Int) {

    companion object {
        internal val COLORS = arrayOf(
                CalendarTextShading(R.color.text_color),
                CalendarTextShading(R.color.text_color),
                CalendarTextShading(R.color.inverse_text_color)
        )

        internal val DEFAULT = CalendarTextShading(R.color.text_color)
    }
}
