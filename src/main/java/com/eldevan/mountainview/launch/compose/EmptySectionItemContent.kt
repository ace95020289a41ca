/*
 * Draws one empty section entry of a lazy list: DataBindingAndroidView receives
 * EmptySectionInflater as factory, an EmptySectionBinder over the item as update, and the caller's
 * modifier as is.
 */
package com.eldevan.mountainview.launch.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem
import com.eldevan.mountainview.composable.DataBindingAndroidView

class EmptySectionItemContent(
    private val itemModifier: Modifier,
    private val item: SinglePageItem
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        DataBindingAndroidView(
            factory = EmptySectionInflater,
            update = EmptySectionBinder(item),
            modifier = itemModifier
        )
    }
}
