/*
 * Turns any load error into a ShareLinkFailedEffect; nothing from the Throwable reaches the
 * effect.
 */
package com.eldevan.air.search.shareitinerary.link

internal class ShareLinkFailedMapper(private val delegate: ShareItineraryLinkLoadingViewModelDelegate) :
    (Throwable) -> Any {
    override fun invoke(error: Throwable) = ShareLinkFailedEffect(delegate)
}
