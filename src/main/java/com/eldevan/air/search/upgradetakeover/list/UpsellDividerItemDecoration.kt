/*
 * Draws a horizontal line along the bottom of each visible row, spanning the list's width inside
 * its paddings, except under the final item.
 */
package com.eldevan.air.search.upgradetakeover.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a thin line under every row of the fare comparison list except the last one.
 */
class UpsellDividerItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = 0x1F000000
        // Density in pixels equals one dp, so the line is one dp thick; without a context it falls
        // back to one pixel.
        strokeWidth = context?.resources?.displayMetrics?.density ?: 1f
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Checks adapter position, not child index: with five items, the row at position 4 is
            // skipped wherever it sits on screen.
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            val y = child.bottom.toFloat()
            c.drawLine(parent.paddingLeft.toFloat(), y, (parent.width - parent.paddingRight).toFloat(), y, paint)
        }
    }
}
