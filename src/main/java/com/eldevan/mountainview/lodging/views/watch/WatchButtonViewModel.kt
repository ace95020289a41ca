package com.eldevan.mountainview.lodging.views.watch

import com.eldevan.mountainview.lodging.watch.model.WatchState

data class WatchButtonViewModel(
    val watchState: WatchState,
    val onWatchClicked: () -> Unit = {},
    val onUnwatchClicked: () -> Unit = {},
) {
    // Equality only considers the watch state; the click callbacks are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchButtonViewModel) return false
        return watchState == other.watchState
    }

    // Hashes only watchState to stay consistent with equals; hashing the callbacks would break
    // hash-based collections.
    override fun hashCode(): Int = watchState.hashCode()
}
