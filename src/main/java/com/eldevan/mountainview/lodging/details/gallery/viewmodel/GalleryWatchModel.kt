/*
 * Pairs a watch button view model with the headline and body that suit its current watch state.
 */
package com.eldevan.mountainview.lodging.details.gallery.viewmodel

import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.LodgingWatchDetails
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel

data class GalleryWatchModel (
    val watchViewModel: WatchButtonViewModel,
    val watchTitle: String?,
    val watchBody: String?
) {
    /**
     * Title and body come from two separate watchDetails calls, each reading the watch state. A
     * null lodging or null watches leaves both null.
     */
    constructor(watchViewModel: WatchButtonViewModel, lodging: Lodging?) : this (
        watchViewModel,
        watchDetails(watchViewModel, lodging)?.headline,
        watchDetails(watchViewModel, lodging)?.body
    )
}

// Picks the watching or not-watching details depending on the current watch state.
private fun watchDetails(watchViewModel: WatchButtonViewModel, lodging: Lodging?): LodgingWatchDetails? {
    return lodging?.watches?.let {
        if (watchViewModel.watchState.isWatchActive)
            it.watching
        else
            it.notWatching
    }
}
