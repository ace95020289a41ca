/*
 * Adds spacing around RecyclerView items along one axis, and also gives adapter position 0 a
 * leading margin, so the first item has the same gap before it as every item has after it.
 */
package com.eldevan.mountainview.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.databinding.DimenResource
import com.eldevan.databinding.Bindings.resolve

class FirstItemMarginDecorator(
    margin: DimenResource.Id,
    val orientation: Int = RecyclerView.HORIZONTAL
) : RecyclerView.ItemDecoration() {

    val margin: DimenResource = margin

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)

        // A null resolution sets no offsets, and neither does an orientation other than the two
        // handled. With an 8px margin laid out horizontally, item 0 gets left=8 and right=8, and
        // item 1 gets left=0 and right=8.
        margin.resolve(view.context)?.toInt()?.let { margin ->
            when (orientation) {
                RecyclerView.HORIZONTAL -> {
                    outRect.left = if (position == 0) margin else 0
                    outRect.right = margin
                }
                RecyclerView.VERTICAL -> {
                    outRect.top = if (position == 0) margin else 0
                    outRect.bottom = margin
                }
            }
        }
    }
}
