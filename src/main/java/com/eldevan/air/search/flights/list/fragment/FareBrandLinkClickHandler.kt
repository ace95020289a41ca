/*
 * Turns a fare brand link tap into a queued delegate change that carries the tapped URL.
 */
package com.eldevan.air.search.flights.list.fragment

class FareBrandLinkClickHandler(
    private val delegate: NGSFlightListFragmentViewModelDelegate
) : (String) -> Unit {

    override fun invoke(url: String) =
        delegate.enqueue(FareBrandTappedChange(delegate, url))

}
