package com.eldevan.mountainview.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cards of a horizontal list: every item gets the horizontal space on both sides, the
 * first and last items get the extra space on their outer side too, and every item gets the
 * bottom space. All values are in pixels.
 */
class SideSpacedItemDecoration(
    private val horizontalSpace: Int,
    private val extraHorizontalSpace: Int,
    private val bottomSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val last = state.itemCount - 1

        outRect.left = horizontalSpace + if (position == 0) extraHorizontalSpace else 0
        outRect.right = horizontalSpace + if (position == last) extraHorizontalSpace else 0
        outRect.bottom = bottomSpace
    }
}
