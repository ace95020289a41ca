/*
 * Fills the combined search header. It sets the item on the binding, supplies two item decorations
 * built from the view's context, takes the grid span count from the item's columnCount, and hands
 * the entry point controls to the adapter created by CombinedSearchHeaderInflater.
 */
package com.eldevan.mountainview.launch.compose

import androidx.recyclerview.widget.DividerItemDecoration

import com.eldevan.ground.api.R
import com.eldevan.launch.databinding.ItemSinglePageCombinedSearchHeaderBinding
import com.eldevan.launch.singlePageLaunch.header.adapter.PaddingHorizontalDividerItemDecoration
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem

class CombinedSearchHeaderBinder(
    val item: SinglePageItem
) : (ItemSinglePageCombinedSearchHeaderBinding) -> Unit {
    override fun invoke(binding: ItemSinglePageCombinedSearchHeaderBinding) {
        val headerItem = item as SinglePageItem.CombinedSearchHeader
        binding.setItem(headerItem)

        val context = binding.root.context
        binding.decorations = listOf(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL),
            PaddingHorizontalDividerItemDecoration(
                context,
                context.resources.getDimensionPixelSize(R.dimen.default_tiny_margin),
            )
        )
        binding.spanCount = headerItem.columnCount
        // The safe call means that if the binding has no adapter, the controls are simply not
        // submitted.
        binding.adapter?.submitList(headerItem.entryPointControls)
    }
}
