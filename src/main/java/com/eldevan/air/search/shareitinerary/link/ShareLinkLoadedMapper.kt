/*
 * Turns a successful load result into a ShareLinkSuccessEffect, so the share message is built only
 * later, when that effect is invoked with state.
 */
package com.eldevan.air.search.shareitinerary.link

import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.search.models.PreflightShareLink

internal class ShareLinkLoadedMapper(
    private val delegate: ShareItineraryLinkLoadingViewModelDelegate,
) : (Pair<PreflightShareLink, Trip>) -> Any {
    /**
     * The first element of the pair supplies only its link, and the second supplies the whole
     * trip.
     */
    override fun invoke(pair: Pair<PreflightShareLink, Trip>) =
        ShareLinkSuccessEffect(
            pair.second,
            delegate,
            pair.first.link
        )
}
