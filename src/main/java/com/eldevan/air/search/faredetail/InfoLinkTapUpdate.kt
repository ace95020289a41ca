/*
 * State update for a tapped info link: passes the inner state unchanged to the delegate, along
 * with an InfoLinkTapped effect carrying the link.
 */
package com.eldevan.air.search.faredetail

class InfoLinkTapUpdate(private val delegate: FareDetailViewModelDelegate, private val link: String) :
    (FareDetailViewModelDelegate.InnerState) -> Any {

    override fun invoke(state: FareDetailViewModelDelegate.InnerState): Any {
        return delegate.withEffects(state, Effect.InfoLinkTapped(link))
    }

}
