/*
 * Forwards each location service state change into the delegate's service status stream as it
 * arrives.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

internal class OnLocationServiceStateChanged(
    private val receiver: HotelSearchViewModelDelegate
) : (LocationServiceState) -> Unit {
    override fun invoke(state: LocationServiceState) {
        receiver.locationServiceStatus.onNext(state)
    }
}
