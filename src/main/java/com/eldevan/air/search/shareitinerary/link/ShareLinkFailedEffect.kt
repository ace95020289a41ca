/*
 * Keeps the Unit state as it is and asks the delegate to attach a LoadFailed effect through
 * withEffects.
 */
package com.eldevan.air.search.shareitinerary.link

internal class ShareLinkFailedEffect(private val delegate: ShareItineraryLinkLoadingViewModelDelegate) :
    (Unit) -> Any {
    override fun invoke(innerState: Unit) =
        delegate.withEffects(innerState, Effect.LoadFailed)
}
