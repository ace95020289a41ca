/*
 * Forwards each location permission change to the delegate by pushing it into its permission
 * status stream.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

internal class OnLocationPermissionChanged(
    private val receiver: HotelSearchViewModelDelegate
) : (PermissionState) -> Unit {
    override fun invoke(locationPermissionState: PermissionState) {
        receiver.locationPermissionsStatus.onNext(locationPermissionState)
    }
}
