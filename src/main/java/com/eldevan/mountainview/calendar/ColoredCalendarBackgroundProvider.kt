/*
 * Builds rounded-rectangle backgrounds for calendar cells and maps price buckets to colors and
 * shades. Backgrounds are made by newBackgroundForColor and cached by color value, so each color
 * is built once. The corner radius is read from getCornerRadius at build time. Bucket lookups
 * clamp large buckets to the last table entry and use a default for null.
 */
package com.eldevan.mountainview.calendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.dropbox.android.external.cache3.Cache
import com.dropbox.android.external.cache3.CacheBuilder
import com.eldevan.mountainview.core.R
import java.util.concurrent.ExecutionException
import kotlin.jvm.JvmStatic
import kotlin.math.min

class ColoredCalendarBackgroundProvider(private val context: Context, private val cornerRadius: Int? = null) {

    private val backgroundDrawableCache: Cache<Int, Drawable> = CacheBuilder.newBuilder().build()

    /**
     * Uses the given dimension resource when one is supplied; otherwise one thirty-second of the
     * screen width, so 1080 px gives 33.75 px.
     */
    fun getCornerRadius(): Float {
        return cornerRadius?.let {
            context.resources.getDimensionPixelSize(it).toFloat()
        } ?: context.resources.displayMetrics.widthPixels.div(ROUNDED_CORNERS_CALCULATION_FACTOR)
    }

    private fun newBackgroundForColor(colorRes: Int): Drawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        val cornerRadius = getCornerRadius()
        // The eight values set the x and y radii of all four corners to the same size.
        shape.cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        shape.setColor(colorRes)
        return shape
    }

    fun getBackgroundForColor(colorRes: Int): Drawable {
        try {
            // The radius is taken when an entry is first built, so cached drawables keep their
            // corners even if the screen width later changes.
            return backgroundDrawableCache.get(colorRes) { newBackgroundForColor(colorRes) as Drawable }
        } catch (e: ExecutionException) {
            // If loading fails, return an uncached copy of the appropriate Drawable.
            return newBackgroundForColor(colorRes)
        }

    }

    /**
     * If the table held three colors, bucket 7 would clamp to index 2; normalColor false returns
     * that entry's faded variant.
     */
    fun colorForBucket(bucket: Int?, normalColor: Boolean): Int {
        val color: CalendarColor = null ?: bucket?.let { bucket ->
            CalendarColor.COLORS[min(bucket, CalendarColor.COLORS.size - 1)]
        } ?: CalendarColor.DEFAULT
        return when (normalColor) {
            true -> color.normal
            false -> color.faded
        }
    }

    fun shadingForBucket(bucket: Int?): Int {
        val calendarShading: CalendarShading = null ?: bucket?.let { bucket ->
            CalendarShading.COLORS[min(bucket, CalendarShading.COLORS.size - 1)]
        } ?: CalendarShading.DEFAULT
        return calendarShading.shade
    }

    companion object {

        @JvmStatic
        val InvalidDepartureColor = R.color.calendar_invalid_departure
        @JvmStatic
        val Price0Color = R.color.price_0_color

        const val ROUNDED_CORNERS_CALCULATION_FACTOR = 32f
    }

}
