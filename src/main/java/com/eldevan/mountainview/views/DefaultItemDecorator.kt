/*
 * Reads the theme's divider once and uses it both to reserve room after each item and to paint
 * into that room. getItemOffsets adds the divider's intrinsic height below an item in a VERTICAL
 * list, or its intrinsic width to the right in any other orientation. onDraw paints it over the
 * same strip of each visible child. Without a divider drawable, no room is reserved and nothing is
 * drawn.
 */
package com.eldevan.mountainview.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the theme's list divider (android:listDivider) between the items of a list laid out in
 * [orientation]. The divider after the last item is drawn only with [showLastDivider].
 */
class DefaultItemDecorator(
    context: Context,
    private val orientation: Int,
    private val showLastDivider: Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Recycled even if getDrawable throws; null when the theme sets no divider.
     */
    private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        try {
            getDrawable(0)
        } finally {
            recycle()
        }
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Items without an adapter position get no divider. Example: with 5 items, positions 0 to
        // 3 qualify, and 4 only with showLastDivider.
        return position != RecyclerView.NO_POSITION && (showLastDivider || position < count - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider
        if (divider == null || !hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == RecyclerView.VERTICAL) {
                // Adding the translation keeps the divider with a child that is being moved by an
                // animation.
                val bottom = bounds.bottom + Math.round(child.translationY)
                // Fills the last intrinsicHeight pixels of the decorated bounds, the room
                // getItemOffsets reserved, across the parent's width inside its padding.
                divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + Math.round(child.translationX)
                divider.setBounds(right - divider.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            divider.draw(canvas)
        }
    }
}
