/*
 * An image span that draws its drawable centred vertically in the line and sizes the line so the
 * icon fits. The getSize and draw methods both read cachedDrawable, which keeps the drawable in a
 * weak reference and fetches it again from the superclass only after it has been collected.
 */
package com.eldevan.mountainview.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable

import java.lang.ref.WeakReference

class CenteredImageSpan : IconSpan {
    var mDrawableRef: WeakReference<Drawable>? = null

    constructor(drawable: Drawable, iconName: String, tintColor: Int?) : super(drawable, ALIGN_BOTTOM, iconName, tintColor)
    constructor(context: Context, resourceId: Int, iconName: String, tintColor: Int?) : super(context, resourceId, iconName, tintColor)

    override fun draw(
        canvas: Canvas, text: CharSequence,
        start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val drawable = cachedDrawable
        canvas.save()

        // Integer maths centres the icon in the line box; for example, with top 0, bottom 60 and
        // icon height 30, this gives 30 - 15 = 15, so the icon covers 15..45.
        val transY = (bottom - top) / 2 + top - drawable.bounds.height() / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint, text: CharSequence,
        start: Int, end: Int, fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        val drawable = cachedDrawable
        val rect = drawable.bounds
        if (fontMetricsInt != null) {
            // Two thirds of the icon sit above the baseline, one third below
            val margin = rect.height() / 3
            // For example, an icon height of 30 gives a margin of 10, so ascent and top are -20
            // and descent and bottom are 10.
            fontMetricsInt.ascent = -margin * 2
            fontMetricsInt.descent = margin
            fontMetricsInt.top = -margin * 2
            fontMetricsInt.bottom = margin
        }
        // The width reported is the right edge of the bounds, not their width.
        return rect.right
    }

    val cachedDrawable: Drawable
        get() {
            // A null here means nothing is cached yet or the drawable was collected; either way
            // the reference is rebuilt.
            var d = mDrawableRef?.get()
            if (d == null) {
                d = drawable
                mDrawableRef = WeakReference(d)
            }
            return d
        }

}
