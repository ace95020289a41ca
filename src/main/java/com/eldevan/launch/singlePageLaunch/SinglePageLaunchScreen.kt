package com.eldevan.launch.singlePageLaunch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem
import com.eldevan.launch.singlePageLaunch.search.State
import com.eldevan.mountainview.launch.SinglePageLaunchContent

/**
 * The home screen: the launch page items, with the exposed search bar when [exposedSearchState]
 * is supported. Nothing is drawn until the items are loaded.
 */
@Composable
fun SinglePageLaunchScreen(
    items: List<SinglePageItem>?,
    lazyListState: LazyListState,
    exposedSearchState: State?
) {
    SinglePageLaunchContent(
        rememberUpdatedState(items),
        lazyListState,
        rememberUpdatedState(exposedSearchState)
    ).invoke()
}
