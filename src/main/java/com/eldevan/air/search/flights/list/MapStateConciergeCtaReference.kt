/*
 * Maps a concierge link to a click handler; each call builds a new ConciergeCtaClickAction bound
 * to the receiver delegate and that link.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.remote_ui.core.models.RemoteUILink

class MapStateConciergeCtaReference(private val receiver: NGSFlightListViewModelDelegate) :
    Function1<RemoteUILink, () -> Unit> {
    override fun invoke(conciergeLink: RemoteUILink): () -> Unit {
        return ConciergeCtaClickAction(receiver, conciergeLink)
    }
}
