/*
 * Reports each change of the pager's current page to the carousel's Content state for as long as
 * the calling coroutine runs.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.carousel.compose

import androidx.compose.runtime.snapshotFlow

import com.google.accompanist.pager.PagerState
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.viewmodel.HomesGalleryCarouselView

import kotlinx.coroutines.flow.collectLatest

internal suspend fun syncSelectedPage(
    pagerState: PagerState,
    state: HomesGalleryCarouselView.State.Content,
) {
    // snapshotFlow emits only when the page differs from the last one, and collectLatest cancels
    // an unfinished handler when a newer page arrives.
    snapshotFlow(SnapshotPageReader(pagerState))
        .collectLatest(CarouselStateCollector(state))
}
