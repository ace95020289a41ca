/*
 * Handles an action link click by queuing, on the delegate, the change that emits an OpenURL
 * effect for the clicked URL.
 */
package com.eldevan.air.search.flights.list.fragment

class `NGSFlightListFragmentViewModelDelegate$onActionLinkClicked$1`(
    private val delegate: NGSFlightListFragmentViewModelDelegate
) : (String) -> Unit {

    override fun invoke(url: String) =
        delegate.enqueue(`NGSFlightListFragmentViewModelDelegate$onActionLinkClicked$1$1`(delegate, url))

}
