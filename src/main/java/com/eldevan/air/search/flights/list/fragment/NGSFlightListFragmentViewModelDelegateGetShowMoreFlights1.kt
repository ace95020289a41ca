/*
 * Binds a delegate's onMoreFlights to a one-argument function, so that each call with an Int
 * queues a more-flights action on that delegate.
 */
package com.eldevan.air.search.flights.list.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

class NGSFlightListFragmentViewModelDelegateGetShowMoreFlights1(
    delegate: Any?
) : FunctionReferenceImpl(
    1, delegate, NGSFlightListFragmentViewModelDelegate::class.java, "onMoreFlights", "onMoreFlights(I)V", 0
), Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        // receiver is the object given to the constructor; if it is not this delegate type, the
        // cast throws ClassCastException.
        val delegate = receiver as NGSFlightListFragmentViewModelDelegate
        delegate.enqueue(NGSFlightListFragmentViewModelDelegateOnMoreFlights1(delegate, p1))
    }
}
