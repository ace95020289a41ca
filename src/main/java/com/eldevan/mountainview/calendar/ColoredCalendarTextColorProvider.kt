/*
 * Picks a text color resource for a calendar bucket from one of two tables. Large buckets clamp to
 * the last entry, and a null bucket falls back to the default.
 */
package com.eldevan.mountainview.calendar

import android.content.Context
import kotlin.math.min

class ColoredCalendarTextColorProvider(private val context: Context) {

    fun textColorForBucket(bucket: Int?): Int {
        val color: CalendarTextShading? = null ?: bucket?.let {
            CalendarTextColors.COLORS[min(it, CalendarTextColors.COLORS.size - 1)]
        }
        return  (color ?: CalendarTextColors.DEFAULT).shade
    }

    fun textShadeForBucket(bucket: Int?): Int {
        val shading: CalendarTextShading?  = null ?: bucket?.let {
            // Buckets 0 and 1 give text_color; buckets 2 and above clamp to index 2 and give
            // inverse_text_color.
            CalendarTextShading.COLORS[min(it, CalendarTextShading.COLORS.size - 1)]
        }
        return  (shading ?: CalendarTextShading.DEFAULT).shade
    }

}
