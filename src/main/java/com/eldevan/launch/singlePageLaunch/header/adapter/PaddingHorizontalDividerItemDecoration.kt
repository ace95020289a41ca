/*
 * Draws vertical divider lines on the right edge of list cells, inset at top and bottom by a fixed
 * padding, and skips the last cell of each grid row. The drawable is loaded once from resources,
 * and one Rect is reused for every child's bounds on each draw pass.
 */
package com.eldevan.launch.singlePageLaunch.header.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eldevan.launch.R

import kotlin.math.roundToInt

class PaddingHorizontalDividerItemDecoration(
    context: Context,
    private val padding: Int
) : DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL) {

    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.list_divider)
    private val bounds = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || divider == null) return

        c.save()

        val layoutManager = parent.layoutManager
        if (layoutManager == null) return
        val childCount = parent.childCount
        // Any layout manager other than GridLayoutManager counts as one span, and with spanCount 1
        // every (i + 1) % 1 is 0, so no dividers are drawn.
        val spanCount = if (layoutManager is GridLayoutManager) layoutManager.spanCount else 1
        for (i in 0 until childCount) {
            // No divider after the last item of each row
            if ((i + 1) % spanCount == 0) {
                // With spanCount 3, children 2 and 5 are skipped; i is the child's index within
                // the parent, not its adapter position.
                continue
            }
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding the translation keeps the divider on a child that has been translated, for
            // example during an animation. The divider ends at the child's right edge and reaches
            // left by its intrinsic width.
            val right = bounds.right + child.translationX.roundToInt()
            val left = right - divider.intrinsicWidth
            val bottom = bounds.bottom + child.translationY.roundToInt()

            divider.setBounds(left, bounds.top + padding, right, bottom - padding)
            divider.draw(c)
        }
        c.restore()
    }
}
