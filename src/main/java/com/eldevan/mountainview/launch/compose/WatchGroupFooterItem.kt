/*
 * Composable lazy-list entry that shows one watch-group footer through a data-binding view.
 */
package com.eldevan.mountainview.launch.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem
import com.eldevan.mountainview.composable.DataBindingAndroidView

internal class WatchGroupFooterItem(private val itemModifier: Modifier, private val item: SinglePageItem) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The inflater creates the binding and the binder sets this item on it, while the given
        // modifier is applied to the hosted view.
        DataBindingAndroidView(
            factory = WatchGroupFooterInflater,
            modifier = itemModifier,
            update = WatchGroupFooterBinder(item)
        )
    }
}
