/*
 * Supplies the pager's current page as the block that snapshotFlow observes.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.carousel.compose

import com.google.accompanist.pager.PagerState

internal class SnapshotPageReader(
    private val pagerState: PagerState,
) : () -> Int {
    /**
     * Reading currentPage here makes snapshotFlow run this again when the page changes.
     */
    override fun invoke(): Int = pagerState.currentPage
}
