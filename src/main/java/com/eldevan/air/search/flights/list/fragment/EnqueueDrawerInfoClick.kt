/*
 * Click callback that, when invoked, enqueues the delegate's drawer-info-clicked intent for the
 * fare captured at construction.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.Fare

class EnqueueDrawerInfoClick(
    private val outer: NGSFlightListFragmentViewModelDelegate,
    private val fare: Fare
) : () -> Unit {
    override fun invoke() {
        outer.run {
            enqueue(onDrawerInfoClicked(fare.id))
        }
    }
}
