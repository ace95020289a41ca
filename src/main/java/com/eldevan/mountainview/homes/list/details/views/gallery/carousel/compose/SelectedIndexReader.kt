/*
 * Reads the pager's current page as a no-argument function.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery.carousel.compose

import com.google.accompanist.pager.PagerState

internal class SelectedIndexReader(
    private val pagerState: PagerState,
) : () -> Int {
    /**
     * Reads the page afresh on each call, with no caching.
     */
    override fun invoke(): Int = pagerState.currentPage
}
