/*
 * Banner tap callback that queues, on the delegate, the change emitting the exclusive fares
 * effect.
 */
package com.eldevan.air.search.flights.list.fragment

class `NGSFlightListFragmentViewModelDelegate$onExclusiveFaresBannerClicked$1`(
    private val delegate: NGSFlightListFragmentViewModelDelegate
) : () -> Unit {

    override fun invoke() =
        delegate.enqueue(`NGSFlightListFragmentViewModelDelegate$onExclusiveFaresBannerClicked$1$1`(delegate))

}
