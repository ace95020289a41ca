/*
 * Suspends while animating the given list back to its first item.
 */
package com.eldevan.mountainview.launch

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollToTop(lazyListState: LazyListState) {
    lazyListState.animateScrollToItem(0)
}
