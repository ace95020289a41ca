package com.eldevan.air.search.flights.list.fragment

class `NGSFlightListFragmentViewModelDelegate$onLinkClicked$1`(
    private val delegate: NGSFlightListFragmentViewModelDelegate
) : (String) -> Unit {

    /**
     * Each tap queues a fresh update that holds its own URL.
     */
    override fun invoke(url: String) =
        delegate.enqueue(`NGSFlightListFragmentViewModelDelegate$onLinkClicked$1$1`(delegate, url))

}
