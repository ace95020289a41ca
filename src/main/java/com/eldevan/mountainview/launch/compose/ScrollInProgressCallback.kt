/*
 * Wraps a LazyListState as a no-argument function that reads, on every call, whether that list is
 * scrolling right now.
 */
package com.eldevan.mountainview.launch.compose

import androidx.compose.foundation.lazy.LazyListState

class ScrollInProgressCallback(
    private val listState: LazyListState
) : () -> Boolean {
    override fun invoke(): Boolean {
        return listState.isScrollInProgress
    }
}
