/*
 * Composable body of the launch screen. It reads the items state and the exposed-search state and
 * draws the item list inside a Box aligned to the top start. While the item list is null, the Box
 * stays empty.
 */
package com.eldevan.mountainview.launch

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem
import com.eldevan.mountainview.launch.compose.SinglePageItemList

class SinglePageLaunchContent(
    private val itemsState: State<List<SinglePageItem>?>,
    private val lazyListState: LazyListState,
    private val exposedSearchState: State<com.eldevan.launch.singlePageLaunch.search.State?>
) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(contentAlignment = Alignment.TopStart) {
            // An exposed search is passed only when the search state is Supported; a null state or
            // any other subtype passes null.
            itemsState.value?.let { onePageItems ->
                SinglePageItemList(
                    onePageItems,
                    Modifier.fillMaxSize(),
                    (exposedSearchState.value as? com.eldevan.launch.singlePageLaunch.search.State.Supported)?.exposedSearch,
                    lazyListState
                )
            }
        }
    }
}
