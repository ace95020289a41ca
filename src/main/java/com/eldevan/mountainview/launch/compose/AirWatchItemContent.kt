/*
 * Draws one AirWatch entry of a lazy list: DataBindingAndroidView gets AirWatchInflater as
 * factory, an AirWatchBinder over the item as update, and the caller's modifier unchanged.
 */
package com.eldevan.mountainview.launch.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.eldevan.launch.singlePageLaunch.list.SinglePageItem
import com.eldevan.mountainview.composable.DataBindingAndroidView

class AirWatchItemContent(
    private val itemModifier: Modifier,
    private val item: SinglePageItem
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        DataBindingAndroidView(
            factory = AirWatchInflater,
            update = AirWatchBinder(item),
            modifier = itemModifier
        )
    }
}
