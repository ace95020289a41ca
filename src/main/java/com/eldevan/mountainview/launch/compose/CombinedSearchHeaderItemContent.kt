/*
 * Draws the combined search header of a lazy list via DataBindingAndroidView.
 * CombinedSearchHeaderInflater sets up the adapter, and CombinedSearchHeaderBinder fills it from
 * the item.
 */
package com.eldevan.mountainview.launch.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem
import com.eldevan.mountainview.composable.DataBindingAndroidView

class CombinedSearchHeaderItemContent(
    private val itemModifier: Modifier,
    private val item: SinglePageItem
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        DataBindingAndroidView(
            factory = CombinedSearchHeaderInflater,
            update = CombinedSearchHeaderBinder(item),
            modifier = itemModifier,
        )
    }
}
