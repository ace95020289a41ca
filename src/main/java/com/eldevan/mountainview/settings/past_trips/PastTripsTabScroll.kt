/*
 * Animates the captured pager to the captured page; scroll suspends until that animation ends.
 */
package com.eldevan.mountainview.settings.past_trips

import com.google.accompanist.pager.PagerState

class PastTripsTabScroll(private val /* captured */ pagerState: PagerState, private val /* captured */ page: Int) {
    suspend fun scroll() {
        pagerState.animateScrollToPage(page)
    }
}
