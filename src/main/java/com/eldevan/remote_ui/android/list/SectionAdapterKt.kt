/*
 * Sets a section item's bottom margin through a Paris style. An item that is not last gets zero.
 * The last item gets the floating-button padding dimension, changed as the BottomMargin policy
 * says.
 */
@file:JvmName("SectionAdapterKt")

package com.eldevan.remote_ui.android.list

import android.view.View
import android.view.ViewStyleApplier
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.extensions.layoutMarginBottom
import com.eldevan.remote_ui.R

internal fun sectionBottomMarginStyle(itemView: View, bottomMargin: SectionAdapter.BottomMargin, isLast: Boolean) {
    val viewStyleApplier = ViewStyleApplier(itemView)
    val styleBuilderBlock = ExtendableStyleBuilder<View>()
    if (isLast) {
        val resources = itemView.context.resources
        // For example, if the padding is 56 px and the ExtraMargin dimension is 16 px, the last
        // item gets 72 px, while None gives 0; each float dimension is truncated by toInt.
        val dimensionPixelSizeAppBar = resources.getDimension(R.dimen.scroll_view_below_floating_button_padding).toInt()
        when (bottomMargin) {
            is SectionAdapter.BottomMargin.None -> styleBuilderBlock.layoutMarginBottom(0)
            is SectionAdapter.BottomMargin.Default -> styleBuilderBlock.layoutMarginBottom(dimensionPixelSizeAppBar)
            is SectionAdapter.BottomMargin.ExtraMargin -> styleBuilderBlock.layoutMarginBottom(
                dimensionPixelSizeAppBar + resources.getDimension(bottomMargin.extraMargin).toInt()
            )
        }
    } else {
        // Setting zero here clears the margin a recycled view may keep from when it was last.
        styleBuilderBlock.layoutMarginBottom(0)
    }
    viewStyleApplier.apply(styleBuilderBlock.build())
}
